/*
 * Registers ten routes of the alliance group in the router's path table: eight activity screens
 * and two fragments, each keyed by its own path string. Each entry pairs a route type, a target
 * class, the same path, the group name, an optional map from parameter name to type code, a
 * priority of -1 and an extra value of -2147483648, which is Integer.MIN_VALUE. Routes with no
 * parameters pass null instead of an empty map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.alliance.AllianceMainFragment;
import com.fh.component.alliance.AllianceOptimizationFragment;
import com.fh.component.alliance.mvp.collect.AllianceCollectActivity;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.order.MyOrderActivity;
import com.fh.component.alliance.mvp.rushbuy.AllianceRushBuyActivity;
import com.fh.component.alliance.mvp.search.AllianceSearchActivity;
import com.fh.component.alliance.mvp.search.AllianceSearchResultActivity;
import com.fh.component.alliance.mvp.share.AllianceGoodsShareActivity;
import com.fh.component.alliance.mvp.sub.SubCategoryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every entry carries the group name alliance, which matches both the first path segment and the
 * class name suffix. A route added here must keep all three in step.
 */
public class ARouter$$Group$$alliance implements IRouteGroup {
  /**
   * Only writes into the map it is given and returns nothing. Putting a path that is already
   * present replaces the earlier entry for that path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass filled in its instance initializer.
    // Its three keys name the parameters the target reads, and all three share type code 8.
    atlas.put("/alliance/activity/category/list", RouteMeta.build(RouteType.ACTIVITY, SubCategoryActivity.class, "/alliance/activity/category/list", "alliance", new HashMap<String, Integer>() {{put("mCid", 8); put("mSubCid", 8); put("mSubTitle", 8); }}, -1, -2147483648));
    atlas.put("/alliance/activity/collect", RouteMeta.build(RouteType.ACTIVITY, AllianceCollectActivity.class, "/alliance/activity/collect", "alliance", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // goodsId and goods carry different codes, 8 and 10, so the two parameters are declared with
    // different types.
    atlas.put("/alliance/activity/goods/detail", RouteMeta.build(RouteType.ACTIVITY, AllianceGoodsDetailActivity.class, "/alliance/activity/goods/detail", "alliance", new HashMap<String, Integer>() {{put("goodsId", 8); put("goods", 10); }}, -1, -2147483648));
    atlas.put("/alliance/activity/goods/share", RouteMeta.build(RouteType.ACTIVITY, AllianceGoodsShareActivity.class, "/alliance/activity/goods/share", "alliance", new HashMap<String, Integer>() {{put("goodsDetail", 10); }}, -1, -2147483648));
    atlas.put("/alliance/activity/order", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/alliance/activity/order", "alliance", null, -1, -2147483648));
    atlas.put("/alliance/activity/rushbuy", RouteMeta.build(RouteType.ACTIVITY, AllianceRushBuyActivity.class, "/alliance/activity/rushbuy", "alliance", null, -1, -2147483648));
    atlas.put("/alliance/activity/search", RouteMeta.build(RouteType.ACTIVITY, AllianceSearchActivity.class, "/alliance/activity/search", "alliance", new HashMap<String, Integer>() {{put("key", 8); }}, -1, -2147483648));
    atlas.put("/alliance/activity/search/result", RouteMeta.build(RouteType.ACTIVITY, AllianceSearchResultActivity.class, "/alliance/activity/search/result", "alliance", null, -1, -2147483648));
    // FRAGMENT type, so navigating this path yields a fragment object rather than starting an
    // activity.
    atlas.put("/alliance/fragment/main", RouteMeta.build(RouteType.FRAGMENT, AllianceMainFragment.class, "/alliance/fragment/main", "alliance", null, -1, -2147483648));
    atlas.put("/alliance/fragment/optimization", RouteMeta.build(RouteType.FRAGMENT, AllianceOptimizationFragment.class, "/alliance/fragment/optimization", "alliance", null, -1, -2147483648));
  }
}
