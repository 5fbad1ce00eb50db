package com.live.jk.broadcaster;

import com.google.gson.Gson;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The part of the app's server the broadcaster, ranking and profile tests use, on a free port of
 * 127.0.0.1. It keeps every request and answers from what the test put in (users and the gifts
 * between them) and from what earlier requests stored (follows, blacklist, reports): the anchor
 * lists hold the certified users, the charm ranking orders users by the gift coins they received,
 * the fortune ranking by the coins they sent, and a profile tells whether the signed-in user
 * follows its owner.
 */
class ProfileBackend {

    static class Request {
        final String path;
        final Map<String, String> fields;
        final String token;

        Request(String path, Map<String, String> fields, String token) {
            this.path = path;
            this.fields = fields;
            this.token = token;
        }
    }

    static class User {
        final String id;
        final String nickname;
        final boolean certified;

        User(String id, String nickname, boolean certified) {
            this.id = id;
            this.nickname = nickname;
            this.certified = certified;
        }
    }

    static class Gift {
        final String from;
        final String to;
        final int coins;

        Gift(String from, String to, int coins) {
            this.from = from;
            this.to = to;
            this.coins = coins;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> blacklist = new HashSet<>();

    ProfileBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    void stop() {
        server.stop(0);
    }

    List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    synchronized String addUser(String nickname, boolean certified) {
        String id = String.valueOf(20001 + users.size());
        users.put(id, new User(id, nickname, certified));
        return id;
    }

    /**
     * Signs the user in and gives the token the app sends with each request.
     */
    synchronized String tokenOf(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    synchronized void gift(String from, String to, int coins) {
        gifts.add(new Gift(from, to, coins));
    }

    synchronized boolean follows(String follower, String followed) {
        return follows.contains(follower + ">" + followed);
    }

    synchronized boolean blacklisted(String owner, String userId) {
        return blacklist.contains(owner + ">" + userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> fields = parseForm(readBody(exchange.getRequestBody()));
        String token = exchange.getRequestHeaders().getFirst("token");
        requests.add(new Request(path, fields, token));
        String answer = answer(path, fields, token);
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String answer(String path, Map<String, String> fields, String token) {
        String me = token == null ? null : tokens.get(token);
        if (me == null) {
            return fail(401, "请先登录");
        }
        switch (path) {
            case "live_user/get_info":
                return ok(userInfo(users.get(me)));
            case "anchor/anchorList":
                return ok(page(anchors(me, fields.get("type"))));
            case "live_user/user_search":
                return ok(page(search(fields.get("value"))));
            case "live_list/contribution_list":
                return ok(list(ranking(false)));
            case "live_list/rich_list":
                return ok(list(ranking(true)));
            case "anchor/homepage": {
                User user = users.get(fields.get("user_id"));
                return user == null ? fail(404, "用户不存在") : ok(homepage(me, user));
            }
            case "live_user/attention":
                return users.containsKey(fields.get("user_id")) && follows.add(me + ">" + fields.get("user_id"))
                        ? ok(null) : fail(400, "已关注");
            case "live_user/cancel_attention":
                return follows.remove(me + ">" + fields.get("user_id")) ? ok(null) : fail(400, "未关注");
            case "live_user/operate_user_black":
                if ("add".equals(fields.get("type"))) {
                    blacklist.add(me + ">" + fields.get("user_id"));
                } else {
                    blacklist.remove(me + ">" + fields.get("user_id"));
                }
                return ok(null);
            case "live_user/report":
                return users.containsKey(fields.get("user_id")) && fields.get("type") != null
                        ? ok(null) : fail(400, "举报失败");
            case "anchor/anchor_skill":
                return ok(Collections.singletonMap("skill", new ArrayList<>()));
            default:
                return fail(404, "unknown path");
        }
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_nickname", user.nickname);
        info.put("user_avatar", "");
        info.put("user_number", user.id);
        info.put("level", "1");
        info.put("anchor_certification_flg", user.certified ? "Y" : "N");
        return info;
    }

    /**
     * Certified users other than the asking one; "new" lists the newest first.
     */
    private List<Map<String, Object>> anchors(String me, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users.values()) {
            if (!user.certified || user.id.equals(me)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.id);
            row.put("user_nickname", user.nickname);
            row.put("user_avatar", "");
            row.put("user_intro", "");
            row.put("user_status", "1");
            row.put("camera_status", "D");
            row.put("level", "1");
            list.add(row);
        }
        if ("new".equals(type)) {
            Collections.reverse(list);
        }
        return list;
    }

    private List<Map<String, Object>> search(String value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users.values()) {
            if (value == null || user.nickname.contains(value) || user.id.equals(value)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", user.id);
                row.put("user_nickname", user.nickname);
                row.put("user_avatar", "");
                row.put("user_number", Integer.parseInt(user.id));
                list.add(row);
            }
        }
        return list;
    }

    /**
     * Users by the coins they sent (fortune) or received (charm), most first; users with none are
     * left out.
     */
    private List<Map<String, Object>> ranking(boolean bySender) {
        Map<String, Integer> totals = new HashMap<>();
        for (Gift gift : gifts) {
            totals.merge(bySender ? gift.from : gift.to, gift.coins, Integer::sum);
        }
        List<String> ids = new ArrayList<>(totals.keySet());
        ids.sort((a, b) -> totals.get(b) - totals.get(a));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id);
            row.put("user_nickname", users.get(id).nickname);
            row.put("user_avatar", "");
            row.put("value", String.valueOf(totals.get(id)));
            list.add(row);
        }
        return list;
    }

    private Map<String, Object> homepage(String me, User user) {
        int fans = 0;
        int attention = 0;
        for (String follow : follows) {
            if (follow.endsWith(">" + user.id)) {
                fans++;
            }
            if (follow.startsWith(user.id + ">")) {
                attention++;
            }
        }
        int sent = 0;
        int received = 0;
        for (Gift gift : gifts) {
            sent += gift.from.equals(user.id) ? gift.coins : 0;
            received += gift.to.equals(user.id) ? 1 : 0;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("status", follows(me, user.id) ? 1 : 0);
        detail.put("user_gender", "female");
        detail.put("user_nickname", user.nickname);
        detail.put("user_avatar", "");
        detail.put("images", new String[0]);
        detail.put("level", "1");
        detail.put("user_number", user.id);
        detail.put("attention", String.valueOf(attention));
        detail.put("fans", String.valueOf(fans));
        detail.put("consume", String.valueOf(sent));
        detail.put("user_birth", "2000-01-01");
        detail.put("user_constellation", "摩羯座");
        detail.put("user_city", "");
        detail.put("user_intro", "");
        detail.put("user_enter_room_id", "0");
        detail.put("anchor_certification_flg", user.certified ? "Y" : "N");
        Map<String, Object> giftWall = new LinkedHashMap<>();
        giftWall.put("list", new ArrayList<>());
        giftWall.put("total_number", received);
        Map<String, Object> below = new LinkedHashMap<>();
        below.put("anchor_label", new ArrayList<>());
        below.put("affinity", new ArrayList<>());
        below.put("gift_wall", giftWall);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detail", detail);
        data.put("below_detail", below);
        return data;
    }

    private static Map<String, Object> page(List<Map<String, Object>> list) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("total", list.size());
        page.put("has_next", false);
        return page;
    }

    private static Map<String, Object> list(List<Map<String, Object>> list) {
        return Collections.singletonMap("list", list);
    }

    private String ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "ok");
        if (data != null) {
            answer.put("data", data);
        }
        return gson.toJson(answer);
    }

    private String fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return gson.toJson(answer);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }
}
