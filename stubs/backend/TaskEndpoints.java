package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The task tab's endpoints: the task page, the daily sign-in, task awards, finishing a task and
 * the coin exchange. Seed data: stubs/backend/data/task.json ("signinConfig", "taskUsers",
 * "tasks", "taskProgress", "exchangeProducts", "exchangeRecords"; a taskUsers row's
 * lastSigninDaysAgo becomes its lastSigninDay when the server starts); level and growth come from
 * discount.json ("memberLevels", "memberGrowth").
 *
 * Sign-in: once a server day; it adds signinConfig[k] coins, k = the days signed in a row before
 * today (a series restarts after a missed day and after the seventh day). A task's award is taken
 * once, only after the task is finished, and adds its coins and growth. An exchange needs the
 * product's coins and stock, lowers both, adds the product's cash price to the user's balance,
 * records the exchange and finishes the ExchangeCash task.
 */
class TaskEndpoints {

    static void register(BackendServer s) {
        for (JsonElement e : s.table("taskUsers")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("lastSigninDaysAgo")) {
                row.addProperty("lastSigninDay", day(now(s) - row.get("lastSigninDaysAgo").getAsInt() * 24L * 3600 * 1000));
            }
        }
        s.post("api/v1/task/taskPageInfo", call -> {
            JsonObject user = call.user();
            JsonObject taskUser = taskUser(s, user);
            String userId = user.get("userId").getAsString();
            JsonArray config = s.table("signinConfig");
            boolean signedToday = today(s).equals(taskUser.get("lastSigninDay").getAsString());
            int seriesDay = series(s, taskUser);

            JsonObject signin = new JsonObject();
            signin.addProperty("seriesDay", seriesDay);
            JsonArray configList = new JsonArray();
            for (JsonElement value : config) {
                JsonObject day = new JsonObject();
                day.add("value", value);
                configList.add(day);
            }
            signin.add("signinConfigList", configList);
            signin.addProperty("todaySignin", signedToday ? "1" : "0");
            signin.add("nextAward", config.get(seriesDay % config.size()));

            int level = user.get("level").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("leftCoins", String.valueOf(taskUser.get("leftCoins").getAsLong()));
            info.addProperty("level", level);
            info.add("headimgurl", user.get("avatar"));
            info.addProperty("maxGrowth", maxGrowth(s, level));
            info.addProperty("totalGrowth", growth(s, userId));

            JsonArray tasks = new JsonArray();
            for (JsonElement e : s.table("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                JsonObject progress = progress(s, userId, task.get("id").getAsString());
                task.addProperty("isFinish", progress == null ? "0" : progress.get("isFinish").getAsString());
                task.addProperty("isReceive", progress == null ? "0" : progress.get("isReceive").getAsString());
                tasks.add(task);
            }

            JsonObject data = new JsonObject();
            data.add("userSigninInfo", signin);
            data.add("userInfo", info);
            data.add("taskInfo", tasks);
            data.add("cashs", s.table("exchangeProducts"));
            return data;
        });

        // Answers {nextAward}: tomorrow's coins.
        s.post("api/v1/task/signin", call -> {
            JsonObject taskUser = taskUser(s, call.user());
            String today = today(s);
            if (today.equals(taskUser.get("lastSigninDay").getAsString())) {
                throw new BackendServer.ApiError(500, "今日已签到");
            }
            JsonArray config = s.table("signinConfig");
            int before = series(s, taskUser);
            taskUser.addProperty("leftCoins", taskUser.get("leftCoins").getAsLong() + config.get(before).getAsLong());
            taskUser.addProperty("seriesDay", before + 1);
            taskUser.addProperty("lastSigninDay", today);
            JsonObject data = new JsonObject();
            data.add("nextAward", config.get((before + 1) % config.size()));
            return data;
        });

        // {userId, taskId}
        s.post("api/v1/task/receiveAward", call -> {
            JsonObject user = call.user();
            String userId = user.get("userId").getAsString();
            JsonObject task = s.find("tasks", "id", call.str("taskId"));
            if (task == null) throw new BackendServer.ApiError(500, "任务不存在");
            JsonObject progress = progress(s, userId, call.str("taskId"));
            if (progress == null || !"1".equals(progress.get("isFinish").getAsString())) {
                throw new BackendServer.ApiError(500, "任务未完成");
            }
            if ("1".equals(progress.get("isReceive").getAsString())) {
                throw new BackendServer.ApiError(500, "奖励已领取");
            }
            progress.addProperty("isReceive", "1");
            JsonObject taskUser = taskUser(s, user);
            taskUser.addProperty("leftCoins", taskUser.get("leftCoins").getAsLong() + task.get("coins").getAsLong());
            s.object("memberGrowth").addProperty(userId, growth(s, userId) + task.get("growthValue").getAsInt());
            return null;
        });

        // {userId, taskCode}: the task whose jumpParam is taskCode is finished (once).
        s.post("api/v1/task/finishTask", call -> {
            finish(s, call.user().get("userId").getAsString(), call.str("taskCode"));
            return null;
        });

        // ConPageModel: the user's coins and one page of the products.
        s.post("api/v1/exchange/exchangePageInfo", call -> {
            JsonObject taskUser = taskUser(s, call.user());
            JsonObject info = new JsonObject();
            info.addProperty("leftCoins", String.valueOf(taskUser.get("leftCoins").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("userInfo", info);
            data.add("cashs", BackendServer.page(s.table("exchangeProducts"), call).get("list"));
            return data;
        });

        // {userId, type, productId}
        s.post("api/v1/exchange/create", call -> {
            JsonObject user = call.user();
            JsonObject product = s.find("exchangeProducts", "id", call.str("productId"));
            if (product == null) throw new BackendServer.ApiError(500, "商品不存在");
            JsonObject taskUser = taskUser(s, user);
            long coins = taskUser.get("leftCoins").getAsLong();
            long cost = product.get("costCoins").getAsLong();
            if (coins < cost) throw new BackendServer.ApiError(500, "金币不足");
            int stock = product.get("currentNum").getAsInt();
            if (stock <= 0) throw new BackendServer.ApiError(500, "已兑完");
            taskUser.addProperty("leftCoins", coins - cost);
            product.addProperty("currentNum", String.valueOf(stock - 1));
            double balance = Double.parseDouble(user.get("leftAmount").getAsString());
            user.addProperty("leftAmount", String.format(Locale.US, "%.2f", balance + product.get("price").getAsDouble()));
            String userId = user.get("userId").getAsString();
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("exchangeRecords"));
            record.addProperty("userId", userId);
            record.add("productId", product.get("id"));
            record.add("productImg", product.get("listImg"));
            record.add("productName", product.get("name"));
            record.add("coins", product.get("costCoins"));
            record.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now(s))));
            s.table("exchangeRecords").add(record);
            finish(s, userId, "ExchangeCash");
            return null;
        });

        // ConPageModel: the user's exchanges, newest first.
        s.post("api/v1/exchange/exchangeRecords", call -> {
            String userId = call.user().get("userId").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("exchangeRecords")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) rows.add(e);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
            return BackendServer.page(newestFirst, call);
        });
    }

    /** Marks the user's task of that jumpParam finished; other modules' endpoints may call it. */
    static void finish(BackendServer s, String userId, String taskCode) {
        JsonObject task = s.find("tasks", "jumpParam", taskCode);
        if (task == null) throw new BackendServer.ApiError(500, "任务不存在");
        JsonObject progress = progress(s, userId, task.get("id").getAsString());
        if (progress == null) {
            progress = new JsonObject();
            progress.addProperty("userId", userId);
            progress.add("taskId", task.get("id"));
            progress.addProperty("isReceive", "0");
            s.table("taskProgress").add(progress);
        }
        progress.addProperty("isFinish", "1");
    }

    private static JsonObject progress(BackendServer s, String userId, String taskId) {
        for (JsonElement e : s.table("taskProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsString().equals(userId) && p.get("taskId").getAsString().equals(taskId)) return p;
        }
        return null;
    }

    /** The user's coin and sign-in row, created for a user without one. */
    private static JsonObject taskUser(BackendServer s, JsonObject user) {
        String userId = user.get("userId").getAsString();
        JsonObject row = s.find("taskUsers", "userId", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("leftCoins", 0);
            row.addProperty("seriesDay", 0);
            row.addProperty("lastSigninDay", "");
            s.table("taskUsers").add(row);
        }
        return row;
    }

    /**
     * The days signed in a row that count now: all of them when signed today; when last signed
     * yesterday the same, except that a full series starts again at 0; else 0.
     */
    private static int series(BackendServer s, JsonObject taskUser) {
        String last = taskUser.get("lastSigninDay").getAsString();
        int seriesDay = taskUser.get("seriesDay").getAsInt();
        if (last.equals(today(s))) return seriesDay;
        if (last.equals(day(now(s) - 24L * 3600 * 1000))) return seriesDay % s.table("signinConfig").size();
        return 0;
    }

    private static int growth(BackendServer s, String userId) {
        JsonObject growth = s.object("memberGrowth");
        return growth.has(userId) ? growth.get(userId).getAsInt() : 0;
    }

    private static int maxGrowth(BackendServer s, int level) {
        JsonObject row = s.find("memberLevels", "level", level);
        return row == null ? 0 : row.get("maxGrowth").getAsInt();
    }

    private static long now(BackendServer s) {
        return System.currentTimeMillis() + s.clockSkewMillis;
    }

    private static String today(BackendServer s) {
        return day(now(s));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
