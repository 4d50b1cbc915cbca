/*
 * Answers the promote-tab requests from in-memory JSON tables. Before it registers any handler,
 * register writes each dated seed row's date from daysAgo, counted back from the current time plus
 * clockSkewMillis, so the report's today and yesterday line up with the seed data on any start
 * day. Counts, lists and sums use only rows whose userId is the caller's. The earning lists sort
 * by comparing the date strings as text, which keeps yyyy-MM-dd order. In the report a row dated
 * today adds to both the total and today's sum, so 3.00 today and 2.00 yesterday give a total of
 * 5.00.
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
 * The promote tab's endpoints: fan counts, the fans list by type and keyword, a fan's detail,
 * the earnings report, the promotion awards and the mall earnings (fans' orders and the team's
 * days). Seed data: stubs/backend/data/recommend.json ("recommendPromoters", "recommendFans",
 * "recommendPromoteAwards", "recommendMallEarnings", "recommendPrivilegeEarnings",
 * "recommendTeamEarnings"); the dated rows carry daysAgo (and time), made into dates when the
 * server starts. Every list is the caller's own rows, newest first, paged.
 *
 * A fan row belongs to userId; relation direct/indirect, effective "1"/"0" and team "1"/"0"
 * give the list types 1 direct, 2 indirect, 3 effective, 4 potential, 5 team. The report sums
 * the stored amounts: promotion awards, the mall orders' preFee (status 5 已失效 left out) and
 * the privilege earnings, each in total, today and yesterday.
 */
class RecommendEndpoints {

    static void register(BackendServer s) {
        String today = day(s, 0);
        for (String table : new String[]{"recommendPromoteAwards", "recommendPrivilegeEarnings"}) {
            for (JsonElement e : s.table(table)) dated(s, e.getAsJsonObject(), "createDate");
        }
        for (JsonElement e : s.table("recommendMallEarnings")) dated(s, e.getAsJsonObject(), "orderTime");
        for (JsonElement e : s.table("recommendTeamEarnings")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("ymd", day(s, o.get("daysAgo").getAsInt()));
        }

        s.post("api/v1/user/fans/main", call -> {
            JsonObject user = call.user();
            String userId = user.get("userId").getAsString();
            JsonObject promoter = s.find("recommendPromoters", "userId", userId);
            int total = 0, direct = 0, effective = 0, team = 0;
            for (JsonObject fan : fans(s, userId)) {
                total++;
                if ("direct".equals(fan.get("relation").getAsString())) direct++;
                if ("1".equals(fan.get("effective").getAsString())) effective++;
                if ("1".equals(fan.get("team").getAsString())) team++;
            }
            JsonObject data = new JsonObject();
            data.add("avatar", user.get("avatar"));
            data.add("nickname", user.get("nickname"));
            data.add("inviteCode", user.get("inviteCode"));
            data.addProperty("agencyLevel", promoter == null ? 1 : promoter.get("agencyLevel").getAsInt());
            data.addProperty("agencyLevelDes", promoter == null ? "推广员" : promoter.get("agencyLevelDes").getAsString());
            data.addProperty("teamTime", promoter == null ? "" : promoter.get("teamTime").getAsString());
            data.addProperty("totalFansNum", String.valueOf(total));
            data.addProperty("directFansNum", String.valueOf(direct));
            data.addProperty("indirectFansNum", String.valueOf(total - direct));
            data.addProperty("effectiveFansNum", String.valueOf(effective));
            data.addProperty("uneffectiveFansNum", String.valueOf(total - effective));
            data.addProperty("teamMemberNum", String.valueOf(team));
            return data;
        });

        s.post("api/v1/user/profit/report", call -> {
            String userId = call.user().get("userId").getAsString();
            String yesterday = day(s, 1);
            double[] promote = sums(mine(s, "recommendPromoteAwards", userId), "createDate", "amount", today, yesterday);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : mine(s, "recommendMallEarnings", userId)) {
                if (o.get("status").getAsInt() != 5) orders.add(o);
            }
            double[] mall = sums(orders, "orderTime", "preFee", today, yesterday);
            double[] privilege = sums(mine(s, "recommendPrivilegeEarnings", userId), "createDate", "amount", today, yesterday);
            JsonObject data = new JsonObject();
            data.addProperty("totalProfit", money(promote[0] + mall[0] + privilege[0]));
            data.addProperty("totalPromoteProfit", money(promote[0]));
            data.addProperty("todayPromoteProfit", money(promote[1]));
            data.addProperty("yesterdayPromoteProfit", money(promote[2]));
            data.addProperty("totalMallProfit", money(mall[0]));
            data.addProperty("todayMallPreProfit", money(mall[1]));
            data.addProperty("yesterdayMallPreProfit", money(mall[2]));
            data.addProperty("totalPrivilegeProfit", money(privilege[0]));
            data.addProperty("todayPrivilegeProfit", money(privilege[1]));
            data.addProperty("yesterdayPrivilegeProfit", money(privilege[2]));
            return data;
        });

        // {pageNum, limit, type, keywords}: keywords match the nickname or the phone.
        s.post("api/v1/user/fans/list", call -> {
            String type = call.str("type");
            String keywords = call.str("keywords");
            JsonArray rows = new JsonArray();
            for (JsonObject fan : fans(s, call.user().get("userId").getAsString())) {
                if (ofType(fan, type) && (keywords == null || keywords.isEmpty()
                        || fan.get("nickname").getAsString().contains(keywords)
                        || fan.get("phone").getAsString().contains(keywords))) {
                    rows.add(fan);
                }
            }
            return BackendServer.page(rows, call);
        });

        // {userId, fanId}: one of the user's fans, with its superior.
        s.post("api/v1/user/fans/info", call -> {
            String userId = call.user().get("userId").getAsString();
            JsonObject fan = s.find("recommendFans", "fanId", call.str("fanId"));
            if (fan == null || !fan.get("userId").getAsString().equals(userId)) {
                throw new BackendServer.ApiError(500, "粉丝不存在");
            }
            String superiorId = fan.get("superiorId").getAsString();
            JsonObject superior = s.find("recommendFans", "fanId", superiorId);
            if (superior == null) superior = s.find("users", "userId", superiorId);
            JsonObject data = fan.deepCopy();
            data.add("superiorNickname", superior.get("nickname"));
            data.add("superiorInviteCode", superior.get("inviteCode"));
            data.add("superiorAvatar", superior.get("avatar"));
            return data;
        });

        s.post("api/v1/user/profit/promote/list", call ->
                BackendServer.page(newestFirst(mine(s, "recommendPromoteAwards", call.user().get("userId").getAsString()), "createDate"), call));

        // {pageNum, limit, keywords}: keywords match the fan's nickname, the goods or the order number.
        s.post("api/v1/user/fans/mall-profit/list", call -> {
            String keywords = call.str("keywords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(s, "recommendMallEarnings", call.user().get("userId").getAsString())) {
                if (keywords == null || keywords.isEmpty() || o.get("nickname").getAsString().contains(keywords)
                        || o.get("goodsName").getAsString().contains(keywords) || o.get("orderNo").getAsString().contains(keywords)) {
                    rows.add(o);
                }
            }
            return BackendServer.page(newestFirst(rows, "orderTime"), call);
        });

        s.post("api/v1/user/team/daily-profit/list", call ->
                BackendServer.page(newestFirst(mine(s, "recommendTeamEarnings", call.user().get("userId").getAsString()), "ymd"), call));
    }

    private static boolean ofType(JsonObject fan, String type) {
        if (type == null || type.isEmpty()) return true;
        switch (type) {
            case "1": return "direct".equals(fan.get("relation").getAsString());
            case "2": return "indirect".equals(fan.get("relation").getAsString());
            case "3": return "1".equals(fan.get("effective").getAsString());
            case "4": return "0".equals(fan.get("effective").getAsString());
            case "5": return "1".equals(fan.get("team").getAsString());
            default: return false;
        }
    }

    private static List<JsonObject> fans(BackendServer s, String userId) {
        return mine(s, "recommendFans", userId);
    }

    private static List<JsonObject> mine(BackendServer s, String table, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonArray newestFirst(List<JsonObject> rows, String dateKey) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> b.get(dateKey).getAsString().compareTo(a.get(dateKey).getAsString()));
        JsonArray array = new JsonArray();
        for (JsonObject o : sorted) array.add(o);
        return array;
    }

    /** {total, today, yesterday} of the amounts, by the day the date starts with. */
    private static double[] sums(List<JsonObject> rows, String dateKey, String amountKey, String today, String yesterday) {
        double[] sums = new double[3];
        for (JsonObject o : rows) {
            double amount = Double.parseDouble(o.get(amountKey).getAsString());
            String date = o.get(dateKey).getAsString();
            sums[0] += amount;
            if (date.startsWith(today)) sums[1] += amount;
            if (date.startsWith(yesterday)) sums[2] += amount;
        }
        return sums;
    }

    private static void dated(BackendServer s, JsonObject row, String dateKey) {
        row.addProperty(dateKey, day(s, row.get("daysAgo").getAsInt()) + " " + row.get("time").getAsString());
    }

    /** The server's day daysAgo days back, yyyy-MM-dd. */
    private static String day(BackendServer s, int daysAgo) {
        long millis = System.currentTimeMillis() + s.clockSkewMillis - daysAgo * 24L * 3600 * 1000;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
