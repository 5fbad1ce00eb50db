package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.TIMManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's own server, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers every ApiService path under /api/ with JSON in the shape the app's response types read
 * ({"code":200,"msg":"ok","data":...}; another code carries the message shown to the user).
 * Answers are computed from the request's fields and from what earlier requests stored (Store).
 * The user is the one whose token comes in the "token" header.
 */
public class Backend {

    /** One path's work: the data of the answer, or null for an answer without data. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refusal: the code and the message the app shows. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(400, msg);
        }
    }

    /** One request: its method, path and fields (query and form body), and the signed-in user. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final Store.User user;

        Call(String method, String path, Map<String, String> fields, Store.User user) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.user = user;
        }

        /** The field trimmed, or null when it was not sent. */
        public String s(String name) {
            String v = fields.get(name);
            return v == null ? null : v.trim();
        }

        public String s(String name, String def) {
            String v = s(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException | NullPointerException e) {
                return def;
            }
        }

        /** A field that must be given; its absence is refused with msg. */
        public String need(String name, String msg) {
            String v = s(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(msg);
            }
            return v;
        }

        public Store.User me() {
            if (user == null) {
                throw new Fail(401, "登录已过期，请重新登录");
            }
            return user;
        }

        public int page() {
            return Math.max(1, i("page", 1));
        }
    }

    public static final int PAGE_SIZE = 20;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final Map<String, Handler> table = new TreeMap<>();
    private HttpServer server;

    public Backend() {
        UserApi.register(this);
        RoomApi.register(this);
        WalletApi.register(this);
        MessageApi.register(this);
    }

    public void on(String path, Handler handler) {
        table.put(path, handler);
    }

    /** Starts answering on 127.0.0.1:port (0 takes a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        // the IM service tells the server of each sign-in; the server answers the user over IM
        TIMManager.loginCallback = user -> toUser(0, user, map("type", "login_success", "msg", "登录成功", "data", map()));
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the stand-in for the app on the port of its base_url (8901) or the one given. */
    public static void main(String[] args) throws IOException {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8901);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/api/");
    }

    // ---- what outside parties do, for a run's or test's own calls ----

    /** The text message the phone number got last (the code live_login/send_msg sent). */
    public synchronized String sentCode(String phone) {
        return store.codes.get(phone);
    }

    /** The payment platform reports the order paid: the coins are added (once). */
    public synchronized void paid(String orderNo) {
        WalletApi.credit(store, orderNo);
    }

    /** The operator's review of an anchor certification. */
    public synchronized void reviewCertify(String userId, boolean pass) {
        UserApi.review(store, store.user(userId), pass);
    }

    /**
     * Sends a message as JSON through the IM service to a group: a room's group is named by the
     * room id, "999" is every user's system group.
     */
    public static void toGroup(String groupId, Object message) {
        TIMManager.sendToGroup(groupId, GSON.toJson(message));
    }

    /** Sends a one-to-one message as JSON through the IM service from user from to user to. */
    public static void toUser(Object from, Object to, Object message) {
        TIMManager.sendToUser(String.valueOf(from), String.valueOf(to), GSON.toJson(message));
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        String body;
        try {
            Map<String, String> fields = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), fields);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), fields);
            String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "");
            body = GSON.toJson(answer(ex.getRequestMethod(), path, fields, ex.getRequestHeaders().getFirst("token")));
        } catch (RuntimeException e) {
            body = GSON.toJson(map("code", 500, "msg", "服务器错误：" + e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Map<String, Object> answer(String method, String path, Map<String, String> fields, String token) {
        Handler handler = table.get(path);
        if (handler == null) {
            return map("code", 404, "msg", "接口不存在：" + path);
        }
        Integer uid = token == null ? null : store.tokens.get(token);
        Store.User user = uid == null ? null : store.users.get(uid);
        if (user != null) {
            user.lastSeen = Store.now();
        }
        try {
            Object data = handler.handle(new Call(method, path, fields, user));
            Map<String, Object> reply = map("code", 200, "msg", "ok");
            if (data != null) {
                reply.put("data", data);
            }
            return reply;
        } catch (Fail f) {
            return map("code", f.code, "msg", f.getMessage());
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    /** An ordered JSON object from key, value, key, value... */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** data = {"list":[...]} */
    public static Map<String, Object> list(List<?> items) {
        return map("list", items);
    }

    /** data = {"list":[one page],"total":n,"has_next":bool}, pages counted from 1. */
    public static Map<String, Object> page(List<?> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "has_next", to < all.size());
    }
}
