/*
 * Answers the privilege-tab requests from in-memory JSON tables of the BackendServer, changing
 * those rows in place. Order creation finds the goods and SKU, checks buyNum against maxLimit and
 * the recharge account, takes the balance part from payWay and refuses it when above leftAmount.
 * Every refusal comes before the order id is taken or any row or balance changes. For example,
 * price 10, buyNum 2 and payWay 40 with deductBalance 5 stores payPrice 15.0 and leaves leftAmount
 * as it was, since only payWay 1 lowers it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The privilege (discount) tab's endpoints: catalogs, ticket detail, order creation (the payment
 * dialog), my tickets, order detail and the member levels. Seed data: stubs/backend/data/discount.json
 * ("privilegeCatalogs", "privilegeGoods", "privilegeOrders", "memberLevels", "memberGrowth").
 *
 * An order row keeps the user, the goods type (1 card coupon, 2 recharge), status (1 待收货,
 * 2 已收货, 3 售后中, 4 已退款) and "paid". Balance pay lowers the user's leftAmount and creates a
 * paid order; WeChat/Alipay pay create it unpaid (no pay notification reaches the stand-in), and
 * my tickets lists only paid orders.
 */
class DiscountEndpoints {

    static final int PAY_BALANCE = 1;
    static final int PAY_ALI = 2;
    static final int PAY_WIXIN = 3;
    static final int PAY_BALANCE_ALI = 30;
    static final int PAY_BALANCE_WX = 40;

    static void register(BackendServer s) {
        // {type}: the catalogs of that type (all when absent).
        s.post("api/v1/privilege/catalog/list", call -> {
            JsonArray catalogs = new JsonArray();
            for (JsonElement e : s.table("privilegeCatalogs")) {
                JsonObject c = e.getAsJsonObject();
                if (call.str("type") == null || call.num("type", 0) == c.get("type").getAsInt()) catalogs.add(c);
            }
            JsonObject data = new JsonObject();
            data.add("catalogList", catalogs);
            return data;
        });
        // {catalogId}: the goods with its SKU groups.
        s.post("api/v1/privilege/goods/detail", call -> goods(s, call.str("catalogId")));
        // PayParamModel: creates the order of buyNum x SKU occId of goods catalogId.
        s.post("api/v1/privilege/order/create", call -> {
            JsonObject user = call.user();
            JsonObject goods = goods(s, call.str("catalogId"));
            JsonObject sku = sku(goods, call.str("occId"));
            int buyNum = call.num("buyNum", 1);
            int type = goods.get("type").getAsInt();
            if (buyNum < 1 || buyNum > sku.get("maxLimit").getAsInt()) {
                throw new BackendServer.ApiError(500, "购买数量超出限制");
            }
            String account = call.str("rechargeAccount");
            if (type == 2 && (account == null || account.isEmpty())) {
                throw new BackendServer.ApiError(500, "请输入充值账号");
            }
            double amount = sku.get("price").getAsDouble() * buyNum;
            double balance = user.get("leftAmount").getAsDouble();
            int payWay = call.num("payWay", 0);
            double deduct;
            if (payWay == PAY_BALANCE) {
                deduct = amount;
            } else if (payWay == PAY_BALANCE_WX || payWay == PAY_BALANCE_ALI) {
                deduct = Double.parseDouble(call.str("deductBalance"));
            } else if (payWay == PAY_WIXIN || payWay == PAY_ALI) {
                deduct = 0;
            } else {
                throw new BackendServer.ApiError(500, "不支持的支付方式");
            }
            if (deduct > balance + 1e-9) {
                throw new BackendServer.ApiError(500, "余额不足");
            }
            JsonObject order = newOrder(s, user, goods, sku, buyNum, account);
            order.addProperty("payWay", payWay);
            order.addProperty("deductBalance", deduct);
            order.addProperty("payPrice", amount - deduct);
            JsonObject payData = new JsonObject();
            if (payWay == PAY_BALANCE) {
                user.addProperty("leftAmount", Math.round((balance - amount) * 100) / 100.0);
                order.addProperty("paid", true);
            } else if (payWay == PAY_WIXIN || payWay == PAY_BALANCE_WX) {
                // These WeChat fields and the Alipay string below are fixed text or built from the
                // order's id, number and amount. No payment provider is called to issue or sign
                // them.
                payData.addProperty("appId", "wx-stand-in");
                payData.addProperty("partnerId", "1900000001");
                payData.addProperty("nonceStr", "nonce" + order.get("id").getAsLong());
                payData.addProperty("prepayId", "prepay-" + order.get("orderNo").getAsString());
                payData.addProperty("paySign", "sign-" + order.get("orderNo").getAsString());
            } else {
                payData.addProperty("alipaySign", "out_trade_no=" + order.get("orderNo").getAsString()
                        + "&total_amount=" + String.format(Locale.US, "%.2f", amount - deduct));
            }
            s.table("privilegeOrders").add(order);
            return payData;
        });
        // DiscountPageModel {pageNum, limit, type, status}: the user's paid orders, newest first;
        // status 0 means every status.
        s.post("api/v1/privilege/order/list", call -> {
            JsonObject user = call.user();
            int type = call.num("type", 1);
            int status = call.num("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("privilegeOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsString().equals(user.get("userId").getAsString())
                        && o.get("paid").getAsBoolean() && o.get("type").getAsInt() == type
                        && (status == 0 || o.get("status").getAsInt() == status)) {
                    rows.add(0, o);
                }
            }
            return BackendServer.page(toArray(rows), call);
        });
        // {orderItemId, orderId, type}: one of the user's orders.
        s.post("api/v1/privilege/order/detail", call -> {
            JsonObject user = call.user();
            JsonObject order = s.find("privilegeOrders", "orderItemId", call.str("orderItemId"));
            if (order == null || !order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new BackendServer.ApiError(500, "订单不存在");
            }
            return order;
        });
        // The five member levels and the user's level and growth.
        s.post("api/v1/privilege/member/level", call -> {
            JsonObject user = call.user();
            String userId = user.get("userId").getAsString();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("level", user.get("level").getAsInt());
            JsonObject growth = s.object("memberGrowth");
            userInfo.addProperty("totalGrowth", growth.has(userId) ? growth.get(userId).getAsInt() : 0);
            JsonObject data = new JsonObject();
            data.add("memberLevels", s.table("memberLevels"));
            data.add("userInfo", userInfo);
            return data;
        });
    }

    private static JsonObject goods(BackendServer s, String catalogId) {
        JsonObject goods = s.find("privilegeGoods", "catalogId", catalogId);
        if (goods == null) throw new BackendServer.ApiError(500, "商品不存在");
        return goods;
    }

    private static JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement group : goods.getAsJsonArray("cardCouponList")) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(skuId)) return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(500, "商品规格不存在");
    }

    /**
     * An unpaid order of the SKU. Card coupons get their code (ccType of the SKU: 0 QR, 1
     * barcode, 2 both, 3 link, 4 key, 5 account and password) and are delivered (2); recharges
     * wait for delivery (1).
     */
    private static JsonObject newOrder(BackendServer s, JsonObject user, JsonObject goods, JsonObject sku, int buyNum, String account) {
        long id = s.nextId("privilegeOrders");
        int type = goods.get("type").getAsInt();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderId", "O" + id);
        order.addProperty("orderItemId", "OI" + id);
        order.addProperty("orderNo", String.format(Locale.US, "FH%08d", id));
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("type", type);
        order.addProperty("catalogId", goods.get("catalogId").getAsString());
        order.addProperty("occId", sku.get("id").getAsString());
        order.addProperty("buyNum", buyNum);
        order.addProperty("name", goods.get("name").getAsString() + sku.get("name").getAsString() + "x" + buyNum);
        order.addProperty("img", goods.get("icon").getAsString());
        order.addProperty("instructions", sku.get("instructions").getAsString());
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        order.addProperty("paid", false);
        if (type == 1) {
            int ccType = sku.get("ccType").getAsInt();
            order.addProperty("status", 2);
            order.addProperty("ccType", ccType);
            order.addProperty("uniqueCode", "6" + String.format(Locale.US, "%011d", id));
            order.addProperty("ccNo", "NO" + String.format(Locale.US, "%08d", id));
            order.addProperty("ccPwd", "PW" + Long.toHexString(id * 7919 + 100000).toUpperCase(Locale.US));
            if (sku.has("linkUrl")) order.addProperty("linkUrl", sku.get("linkUrl").getAsString());
        } else {
            order.addProperty("status", 1);
            order.addProperty("rechargeAccount", account);
        }
        return order;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject o : rows) array.add(o);
        return array;
    }
}
