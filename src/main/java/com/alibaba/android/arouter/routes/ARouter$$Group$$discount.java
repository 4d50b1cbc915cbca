/*
 * Registers five discount routes in the router's path table: four activities and one fragment,
 * keyed by path. Parameters are declared per route with type codes. The order-detail route mixes
 * codes 8 and 3, and two routes declare none and pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.discount.DiscountDetailTicketActivity;
import com.fh.component.discount.FCDiscountFragment;
import com.fh.component.discount.mvp.lever.VipLeverActivity;
import com.fh.component.discount.mvp.myticket.DiscountMyTicketActivity;
import com.fh.component.discount.mvp.order.OrderTicketActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$discount implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discount/activity/myticket", RouteMeta.build(RouteType.ACTIVITY, DiscountMyTicketActivity.class, "/discount/activity/myticket", "discount", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // type has code 3 here, while the same name under the myticket route has code 8, so the two
    // targets declare it with different types.
    atlas.put("/discount/activity/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderTicketActivity.class, "/discount/activity/order/detail", "discount", new HashMap<String, Integer>() {{put("orderId", 8); put("orderItemId", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/discount/activity/vip/detail", RouteMeta.build(RouteType.ACTIVITY, VipLeverActivity.class, "/discount/activity/vip/detail", "discount", null, -1, -2147483648));
    atlas.put("/discount/fragment/main", RouteMeta.build(RouteType.FRAGMENT, FCDiscountFragment.class, "/discount/fragment/main", "discount", null, -1, -2147483648));
    // The path segment reads fragment, but the route type is ACTIVITY and the target is an
    // activity class, so this path is launched as an activity.
    atlas.put("/discount/fragment/ticket", RouteMeta.build(RouteType.ACTIVITY, DiscountDetailTicketActivity.class, "/discount/fragment/ticket", "discount", new HashMap<String, Integer>() {{put("goodsId", 8); put("discountType", 3); }}, -1, -2147483648));
  }
}
