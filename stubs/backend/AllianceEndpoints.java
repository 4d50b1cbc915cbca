package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The backend stand-in's alliance (Taobao goods) endpoints: the home model, goods pages filtered
 * and sorted by the request keys, the daily top-1, guess-you-like, detail, Taobao links (40002
 * while the user's Taobao account is not authorised), favourites and orders per user, hot words,
 * rush-buy rounds and activity topics. Seed data: stubs/backend/data/alliance.json
 * ("allianceHome", "allianceGoods", "allianceFavorites", "allianceOrders", "allianceRushBuy",
 * "allianceHotWords", "allianceTopics", and the "SearchPage" ads).
 */
class AllianceEndpoints {

    static void register(BackendServer s) {
        s.post("api/v1/client/homePageUpgrades", call -> s.object("allianceHome"));

        // The feed's goods below the modules: the goods marked explosive.
        s.post("api/v1/goods/tb/getExplosiveGoods", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goods(s)) {
                if (g.has("explosive") && g.get("explosive").getAsBoolean()) rows.add(card(g));
            }
            return BackendServer.page(rows, call);
        });

        // {cid, subCid, keywords, sort, level}: sort "0" as stored, "1"/"2" commission high/low
        // first, "3"/"4" sales high/low first, "5"/"6" price low/high first.
        s.post("api/v1/goods/tb/list", call -> {
            String cid = call.str("cid");
            String subCid = call.str("subCid");
            String keywords = call.str("keywords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goods(s)) {
                if (!empty(cid) && !cid.equals(g.get("cid").getAsString())) continue;
                if (!empty(subCid) && !subCid.equals(g.get("subCid").getAsString())) continue;
                if (!empty(keywords) && !g.get("title").getAsString().contains(keywords)) continue;
                rows.add(g);
            }
            Comparator<JsonObject> order = null;
            switch (call.str("sort") == null ? "0" : call.str("sort")) {
                case "1": order = byNumber("commission").reversed(); break;
                case "2": order = byNumber("commission"); break;
                case "3": order = byNumber("monthSales").reversed(); break;
                case "4": order = byNumber("monthSales"); break;
                case "5": order = byNumber("actualPrice"); break;
                case "6": order = byNumber("actualPrice").reversed(); break;
                default: break;
            }
            if (order != null) rows.sort(order);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject g : rows) cards.add(card(g));
            return BackendServer.page(cards, call);
        });

        // {cid, level, code}: the category's goods with the most sales today.
        s.post("api/v1/goods/tb/dailyTopOne", call -> {
            JsonObject top = null;
            for (JsonObject g : goods(s)) {
                if (!g.get("cid").getAsString().equals(call.str("cid"))) continue;
                if (top == null || num(g, "dailySales") > num(top, "dailySales")) top = g;
            }
            if (top == null) throw new BackendServer.ApiError(500, "暂无数据");
            JsonObject no1 = card(top);
            no1.add("dailySales", top.get("dailySales"));
            return no1;
        });

        // {goodsId, size, pageNum}: goods of the given goods' category first, then the others
        // (all goods when no goodsId), size per page; a plain list.
        s.post("api/v1/goods/tb/dtkGuessLike", call -> {
            JsonObject like = s.find("allianceGoods", "goodsId", call.str("goodsId"));
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject g : goods(s)) {
                if (g == like) continue;
                if (like != null && like.get("cid").equals(g.get("cid"))) rows.add(card(g));
                else others.add(card(g));
            }
            rows.addAll(others);
            int size = Math.max(1, call.num("size", 20));
            int pageNum = Math.max(1, call.num("pageNum", 1));
            JsonArray list = new JsonArray();
            for (int i = (pageNum - 1) * size; i < Math.min(rows.size(), pageNum * size); i++) list.add(rows.get(i));
            return list;
        });

        // {goodsId}: the goods with its shop, pictures, the user's favourite state ("2" favourite,
        // "1" not) and goods of the same category.
        s.post("api/v1/goods/tb/info", call -> {
            JsonObject g = s.find("allianceGoods", "goodsId", call.str("goodsId"));
            if (g == null) throw new BackendServer.ApiError(500, "商品不存在或已下架");
            JsonObject detail = g.deepCopy();
            detail.remove("explosive");
            JsonObject user = call.userOrNull();
            detail.addProperty("hasFavorite", user != null && favorite(s, user, g.get("goodsId").getAsString()) != null ? "2" : "1");
            JsonArray recommend = new JsonArray();
            for (JsonObject o : goods(s)) {
                if (o != g && o.get("cid").equals(g.get("cid")) && recommend.size() < 6) recommend.add(card(o));
            }
            detail.add("recommendList", recommend);
            return detail;
        });

        // {goodsId, sellerId, shopName}: the user's promotion links of the goods; 40002 while
        // the user's Taobao account is not authorised.
        s.post("api/v1/goods/tb/links", call -> {
            JsonObject user = call.user();
            if (!"1".equals(str(user, "isTaobaoAuth"))) {
                throw new BackendServer.ApiError(BackendServer.TAOBAO_AUTH, "请先授权淘宝账号");
            }
            JsonObject g = s.find("allianceGoods", "goodsId", call.str("goodsId"));
            if (g == null) throw new BackendServer.ApiError(500, "商品不存在或已下架");
            JsonObject links = new JsonObject();
            for (String key : new String[]{"couponClickUrl", "shortUrl", "shopLinks", "tpwd", "shopTpwd"}) {
                links.add(key, g.get(key));
            }
            links.addProperty("itemUrl", "https://item.taobao.example/" + g.get("goodsId").getAsString());
            return links;
        });

        // {goodsId}
        s.post("api/v1/goods/tb/addFavoriteGoods", call -> {
            JsonObject user = call.user();
            String goodsId = call.str("goodsId");
            if (s.find("allianceGoods", "goodsId", goodsId) == null) throw new BackendServer.ApiError(500, "商品不存在或已下架");
            if (favorite(s, user, goodsId) == null) {
                JsonObject row = new JsonObject();
                row.add("userId", user.get("userId"));
                row.addProperty("goodsId", goodsId);
                row.addProperty("time", nextTime(s));
                s.table("allianceFavorites").add(row);
            }
            return null;
        });

        // {ids: [goodsId, ...]}
        s.post("api/v1/goods/tb/delFavoriteGoods", call -> {
            JsonObject user = call.user();
            JsonArray ids = call.body().has("ids") ? call.body().getAsJsonArray("ids") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject row = favorite(s, user, id.getAsString());
                if (row != null) s.table("allianceFavorites").remove(row);
            }
            return null;
        });

        // The user's favourite goods, latest first.
        s.post("api/v1/goods/tb/getFavoriteGoods", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("allianceFavorites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("userId").equals(user.get("userId"))) rows.add(f);
            }
            rows.sort(Comparator.comparingLong((JsonObject f) -> f.get("time").getAsLong()).reversed());
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject f : rows) cards.add(card(s.find("allianceGoods", "goodsId", f.get("goodsId").getAsString())));
            return BackendServer.page(cards, call);
        });

        s.post("api/v1/goods/tb/hotWords", call -> {
            JsonObject words = new JsonObject();
            words.add("hotWords", s.table("allianceHotWords"));
            return words;
        });

        // {status "0".."4" (null or "0": all), keywords (order number or goods name)}: the
        // user's orders, latest first.
        s.post("api/v1/user/goodsOrder/myGoodsOrder", call -> {
            JsonObject user = call.user();
            String status = call.str("status");
            String keywords = call.str("keywords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("allianceOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("userId").equals(user.get("userId"))) continue;
                if (!empty(status) && !"0".equals(status) && !status.equals(o.get("status").getAsString())) continue;
                if (!empty(keywords) && !o.get("orderNo").getAsString().contains(keywords)
                        && !o.get("goodsName").getAsString().contains(keywords)) continue;
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("orderTime").getAsString()).reversed());
            return BackendServer.page(rows, call);
        });

        // {roundTime "yyyy-MM-dd HH:00:00"}: the goods of that hour's rush-buy round; a plain list.
        s.post("api/v1/goods/tb/getPromptGoods", call -> {
            String roundTime = call.str("roundTime");
            JsonArray list = new JsonArray();
            if (roundTime != null && roundTime.length() >= 13) {
                JsonObject rounds = s.object("allianceRushBuy");
                String slot = roundTime.substring(11, 13) + ":00";
                if (rounds.has(slot)) {
                    for (JsonElement id : rounds.getAsJsonArray(slot)) {
                        list.add(card(s.find("allianceGoods", "goodsId", id.getAsString())));
                    }
                }
            }
            return list;
        });

        // {psId}: the activity topic's link; 40002 while the Taobao account is not authorised.
        s.post("api/v1/activityTopic/getActivityTopicLink", call -> {
            JsonObject user = call.user();
            if (!"1".equals(str(user, "isTaobaoAuth"))) {
                throw new BackendServer.ApiError(BackendServer.TAOBAO_AUTH, "请先授权淘宝账号");
            }
            JsonObject topic = s.find("allianceTopics", "psId", call.str("psId"));
            if (topic == null) throw new BackendServer.ApiError(500, "活动已结束");
            return topic;
        });
    }

    private static List<JsonObject> goods(BackendServer s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("allianceGoods")) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The list form of a goods row (what goods cards show). */
    private static JsonObject card(JsonObject g) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"id", "goodsId", "title", "goodsImg", "originalPrice", "actualPrice",
                "couponPrice", "commission", "monthSales", "source"}) {
            c.add(key, g.get(key));
        }
        return c;
    }

    /** Later than every favourite's "time", so the newest comes first. */
    private static long nextTime(BackendServer s) {
        long max = 0;
        for (JsonElement e : s.table("allianceFavorites")) max = Math.max(max, e.getAsJsonObject().get("time").getAsLong());
        return max + 1;
    }

    private static JsonObject favorite(BackendServer s, JsonObject user, String goodsId) {
        for (JsonElement e : s.table("allianceFavorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").equals(user.get("userId")) && f.get("goodsId").getAsString().equals(goodsId)) return f;
        }
        return null;
    }

    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(g -> num(g, key));
    }

    private static double num(JsonObject o, String key) {
        return Double.parseDouble(o.get(key).getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
