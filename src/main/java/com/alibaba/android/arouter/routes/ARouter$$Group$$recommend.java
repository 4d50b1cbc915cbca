/*
 * Registers the recommend group's routes: four activities and one fragment for the main page.
 * Three of the map keys are written in mixed case, while the path stored inside each RouteMeta is
 * all lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.recommend.RecommendMainFragment;
import com.fh.component.recommend.mvp.earningslist.RecommendPromoteActivity;
import com.fh.component.recommend.mvp.fans.MyFansActivity;
import com.fh.component.recommend.mvp.fansinfo.FansInfoActivity;
import com.fh.component.recommend.mvp.mall.MallEarningsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$recommend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key /recommend/activity/earningList and the stored path
    // /recommend/activity/earninglist differ only in case. String keys compare case-sensitively,
    // so a lookup by the map key needs the exact mixed-case form.
    atlas.put("/recommend/activity/earningList", RouteMeta.build(RouteType.ACTIVITY, RecommendPromoteActivity.class, "/recommend/activity/earninglist", "recommend", null, -1, -2147483648));
    atlas.put("/recommend/activity/fansInfo", RouteMeta.build(RouteType.ACTIVITY, FansInfoActivity.class, "/recommend/activity/fansinfo", "recommend", new HashMap<String, Integer>() {{put("fanId", 8); }}, -1, -2147483648));
    atlas.put("/recommend/activity/mallEarnings", RouteMeta.build(RouteType.ACTIVITY, MallEarningsActivity.class, "/recommend/activity/mallearnings", "recommend", null, -1, -2147483648));
    atlas.put("/recommend/activity/myfans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/recommend/activity/myfans", "recommend", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    atlas.put("/recommend/fragment/main", RouteMeta.build(RouteType.FRAGMENT, RecommendMainFragment.class, "/recommend/fragment/main", "recommend", null, -1, -2147483648));
  }
}
