package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP backend (https://api.example/ and the search suggestion host), for
 * tests and the start command. A JDK HttpServer on 127.0.0.1 (port 0 = any free port) that keeps
 * real state in memory, seeded from stubs/backend/data/*.json (each file is a JSON object; its
 * top-level keys become the tables/objects of {@link #db}; a key in several files: arrays are
 * joined, objects merged). "users" (common.json) holds the users with their userToken. Point the app at it with
 * {@code NetworkConfig.getInstance().baseUrl = server.baseUrl()}.
 *
 * It also stands in for the picture host https://img.example/: answers carry those addresses as
 * baseUrl()/img/..., and every img/ path is served data/picture.png.
 *
 * Every POST answers in the app's envelope {"code":200,"msg":"success","data":...}; a thrown
 * {@link ApiError} becomes {"code":c,"msg":m}; 40001 = dead session, 40002 = Taobao authorisation.
 *
 * Adding endpoints: write stubs/backend/&lt;Module&gt;Endpoints.java with
 * {@code static void register(BackendServer s)} calling e.g.
 * {@code s.post("api/v1/xxx", call -> { JsonObject u = call.user(); ...; return data; });}
 * ({@code call.body()} is the JSON body, {@code call.user()} the user of the userToken header,
 * {@link #page} pages a list by pageNum/limit into {list,pages,total}) and add one line to
 * {@link #registerAll}. Handlers run one at a time, so they may change {@link #db} freely.
 */
public class BackendServer {

    /** Answers one request: the returned object (Gson-serialised) is the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer in the envelope: {"code":code,"msg":msg}. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int SUCCESS = 200;
    public static final int SESSION_INVALID = 40001;
    public static final int TAOBAO_AUTH = 40002;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** How far the server's clock runs ahead of this machine's (tests set it). */
    public long clockSkewMillis = 0;

    /** The state: every top-level key of every data file. */
    public final JsonObject db = new JsonObject();

    /** The paths served so far, in order (tests wait on them). */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Handler> posts = new HashMap<>();
    private final Map<String, Handler> raws = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        loadData();
        registerAll();
    }

    /** The registration list: one line per module. */
    private void registerAll() {
        CommonEndpoints.register(this);
        DiscountEndpoints.register(this);
        TaskEndpoints.register(this);
        RecommendEndpoints.register(this);
        UserCenterEndpoints.register(this);
        AllianceEndpoints.register(this);
    }

    public static BackendServer start() {
        return new BackendServer().listen(0);
    }

    public BackendServer listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A POST endpoint answering in the envelope; path without the leading slash. */
    public void post(String path, Handler handler) {
        posts.put(path, handler);
    }

    /** An endpoint (any method) whose returned String is sent as it is (e.g. the suggestion host). */
    public void raw(String path, Handler handler) {
        raws.put(path, handler);
    }

    // ---- state helpers ----

    /** The table (JSON array) of that name, created empty if absent. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The object of that name, created empty if absent. */
    public JsonObject object(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** The first row of the table whose key equals value (compared as strings), or null. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** The next numeric id of a table (max "id" + 1). */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) max = Math.max(max, id.getAsLong());
        }
        return max + 1;
    }

    /** One page of rows by the body's pageNum (1-based, default 1) and limit (default 20): {list,pages,total}. */
    public static JsonObject page(Iterable<? extends JsonElement> rows, Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : rows) all.add(e);
        int pageNum = Math.max(1, call.num("pageNum", 1));
        int limit = Math.max(1, call.num("limit", 20));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * limit; i < Math.min(all.size(), pageNum * limit); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pages", (all.size() + limit - 1) / limit);
        page.addProperty("total", all.size());
        return page;
    }

    /** One request. */
    public class Call {
        public final HttpExchange exchange;
        private final JsonObject body;
        private final Map<String, String> query = new HashMap<>();

        Call(HttpExchange exchange, JsonObject body) {
            this.exchange = exchange;
            this.body = body;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        /** The JSON body ({} when none). */
        public JsonObject body() {
            return body;
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        /** A body field as a string, or null. */
        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A body field as an int (numbers or numeric strings), or def. */
        public int num(String key, int def) {
            String s = str(key);
            if (s == null || s.isEmpty()) return def;
            return (int) Double.parseDouble(s);
        }

        public String query(String key) {
            return query.get(key);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The user row of the userToken header; ApiError 40001 when absent or unknown. */
        public JsonObject user() {
            String token = header("userToken");
            JsonObject user = token == null || token.isEmpty() ? null : find("users", "userToken", token);
            if (user == null) throw new ApiError(SESSION_INVALID, "登录已失效，请重新登录");
            return user;
        }

        /** The user row of the userToken header, or null when not logged in. */
        public JsonObject userOrNull() {
            try {
                return user();
            } catch (ApiError e) {
                return null;
            }
        }
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] in = readAll(ex.getRequestBody());
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            Handler raw = raws.get(path);
            Handler post = posts.get(path);
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Files.readAllBytes(new File(dataDir(), "picture.png").toPath()));
            } else if (raw != null) {
                Object out;
                synchronized (this) {
                    out = raw.handle(new Call(ex, body));
                }
                send(ex, 200, String.valueOf(out));
            } else if (post != null) {
                JsonObject envelope = new JsonObject();
                try {
                    Object data;
                    synchronized (this) {
                        data = post.handle(new Call(ex, body));
                    }
                    envelope.addProperty("code", SUCCESS);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                    envelope.add("data", JsonNull.INSTANCE);
                }
                send(ex, 200, withLocalPictures(GSON.toJson(envelope)));
            } else {
                send(ex, 404, "no endpoint " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
        }
        calls.add(ex.getRequestURI().getPath().replaceFirst("^/+", ""));
    }

    /** The text with the picture host's addresses pointed at this server's img/ paths. */
    public String withLocalPictures(String text) {
        return text.replace("https://img.example/", baseUrl() + "img/");
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** The data directory: system property backend.data, else stubs/backend/data. */
    private static File dataDir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }

    /** Seeds {@link #db} from every data file in {@link #dataDir}. */
    private void loadData() {
        File dir = dataDir();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            try {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement have = db.get(e.getKey());
                    if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                        have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                    } else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> g : e.getValue().getAsJsonObject().entrySet()) have.getAsJsonObject().add(g.getKey(), g.getValue());
                    } else {
                        db.add(e.getKey(), e.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(f + ": " + e);
            }
        }
    }

    /** Runs the stand-in until killed: {@code java backend.BackendServer [port]}. */
    public static void main(String[] args) {
        BackendServer s = new BackendServer().listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.baseUrl());
    }
}
