package backend;

import com.google.gson.JsonObject;

/**
 * The backend stand-in's common endpoints: app config (with the server time), the update check
 * and the user's info. Seed data: stubs/backend/data/common.json ("users", "config", "update").
 */
class CommonEndpoints {

    static void register(BackendServer s) {
        s.post("api/v1/config/data", call -> {
            JsonObject config = s.object("config").deepCopy();
            config.addProperty("timestamp", System.currentTimeMillis() + s.clockSkewMillis);
            return config;
        });
        // "update" answers with its lastVersion only when that is newer than the caller's versionCode.
        s.post("api/v1/client/checkUpdate", call -> {
            JsonObject update = s.object("update").deepCopy();
            JsonObject last = update.getAsJsonObject("lastVersion");
            if (last == null || last.get("versionCode").getAsInt() <= call.num("versionCode", 0)) {
                update.remove("lastVersion");
            }
            return update;
        });
        // The user row without its token.
        s.post("api/v1/user/info/get", call -> {
            JsonObject info = call.user().deepCopy();
            info.remove("userToken");
            return info;
        });
        // The suggestion host (getUrl): {"result": [[word, count], ...]} of the "hotWords" starting with q.
        s.raw("sug", call -> {
            String q = call.query("q") == null ? "" : call.query("q");
            com.google.gson.JsonArray result = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement w : s.table("suggestWords")) {
                if (w.getAsString().contains(q)) {
                    com.google.gson.JsonArray row = new com.google.gson.JsonArray();
                    row.add(w.getAsString());
                    row.add("1");
                    result.add(row);
                }
            }
            JsonObject out = new JsonObject();
            out.add("result", result);
            return BackendServer.GSON.toJson(out);
        });
    }
}
