package server;

import static server.Backend.map;
import static server.Backend.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Backend.Call;
import server.Backend.Fail;
import server.Store.Msg;
import server.Store.User;

/**
 * Stand-in for the app's own server: private chat (text, media, greetings, the customer-service
 * auto replies), the conversation list and unread counts, system notifications, red packets and
 * 1-to-1 video calls with their per-minute charge and records.
 */
final class MessageApi {

    private MessageApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- conversations ----
        b.on("live_user/message_list", c -> {
            User me = c.me();
            Map<Integer, Msg> last = new LinkedHashMap<>();
            for (Msg m : s.messages) {
                if (visible(m, me.id)) {
                    last.put(m.from == me.id ? m.to : m.from, m);
                }
            }
            List<Map.Entry<Integer, Msg>> order = new ArrayList<>(last.entrySet());
            order.sort((x, y) -> Long.compare(y.getValue().time, x.getValue().time));
            List<Object> rows = new ArrayList<>();
            for (User u : s.users.values()) {
                if ("K".equals(u.group) && !last.containsKey(u.id)) {
                    rows.add(session(s, me, u, null));
                }
            }
            for (Map.Entry<Integer, Msg> e : order) {
                User peer = s.users.get(e.getKey());
                if (peer != null) {
                    rows.add(session(s, me, peer, e.getValue()));
                }
            }
            int unread = 0;
            for (Store.Note n : s.notes) {
                if (n.userId == me.id && !n.read) {
                    unread++;
                }
            }
            Map<String, Object> page = page(rows, c.page());
            return map("data", page.get("list"), "notificationResponse", map("unread", unread), "has_next", page.get("has_next"));
        });
        b.on("live_user/message_detail", c -> {
            User me = c.me();
            int peer = UserApi.other(s, c.s("user_id")).id;
            List<Object> all = new ArrayList<>();
            for (Msg m : s.messages) {
                if (visible(m, me.id) && (m.from == peer || m.to == peer)) {
                    all.add(map("send_user_id", String.valueOf(m.from), "type", m.type, "content", m.content, "extra", m.extra,
                            "date", m.time, "giftDescription", "gift".equals(m.type) ? "赠送" + m.content : null,
                            "giftValue", m.extra.get("gift_value")));
                }
            }
            int to = Math.max(0, all.size() - (c.page() - 1) * Backend.PAGE_SIZE);
            int from = Math.max(0, to - Backend.PAGE_SIZE);
            return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "has_next", from > 0);
        });
        b.on("live_user/clear_unread", c -> {
            int peer = UserApi.other(s, c.s("user_id")).id;
            for (Msg m : s.messages) {
                if (m.to == c.me().id && m.from == peer) {
                    m.read = true;
                }
            }
            return null;
        });
        b.on("live_send_msg/delete_dialog", c -> {
            int me = c.me().id;
            int peer = UserApi.other(s, c.s("id")).id;
            for (Msg m : s.messages) {
                if (m.from == me && m.to == peer) {
                    m.hiddenFrom = true;
                } else if (m.to == me && m.from == peer) {
                    m.hiddenTo = true;
                    m.read = true;
                }
            }
            return null;
        });

        // ---- sending ----
        b.on("live_send_msg/send_msg", c -> {
            User me = c.me();
            User to = reachable(s, me, c.s("user_id"));
            if (c.s("auto_id") != null) {
                if (!"K".equals(to.group)) {
                    throw new Fail("该用户不是客服");
                }
                for (JsonElement e : s.catalog.getAsJsonObject("kefu").getAsJsonArray("replies")) {
                    JsonObject reply = e.getAsJsonObject();
                    if (reply.get("id").getAsString().equals(c.s("auto_id"))) {
                        message(s, me.id, to.id, "text", reply.get("title").getAsString(), map());
                        message(s, to.id, me.id, "text", reply.get("content").getAsString(), map());
                        return null;
                    }
                }
                throw new Fail("问题不存在");
            }
            String type = c.s("type", "text");
            message(s, me.id, to.id, type, c.need("content", "text".equals(type) ? "消息不能为空" : "请选择文件"), map());
            return null;
        });
        b.on("live_send_msg/anchor_send_msg", c -> {
            User me = c.me();
            User to = reachable(s, me, c.s("user_id"));
            message(s, me.id, to.id, "text", s.catalog.get("greeting").getAsString(), map());
            return null;
        });
        b.on("live_send_msg/auto_list", c -> {
            List<Object> rows = new ArrayList<>();
            s.catalog.getAsJsonObject("kefu").getAsJsonArray("replies").forEach(rows::add);
            return rows;
        });

        // ---- notifications ----
        b.on("live_user/system_message_detail", c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = s.notes.size() - 1; i >= 0; i--) {
                Store.Note n = s.notes.get(i);
                if (n.userId == c.me().id) {
                    rows.add(map("create_time", n.time, "date", n.time, "link_type", n.linkType, "message_content", n.content,
                            "message_type", n.type, "message_url", n.url,
                            "send_user_id", n.sender == null ? "0" : String.valueOf(n.sender)));
                }
            }
            return page(rows, c.page());
        });
        b.on("live_user/clear_system_unread", c -> {
            for (Store.Note n : s.notes) {
                if (n.userId == c.me().id) {
                    n.read = true;
                }
            }
            return null;
        });

        // ---- red packets ----
        b.on("red_bag/send_redbagCheck", c -> {
            User me = c.me();
            JsonObject limits = s.catalog.getAsJsonObject("red_bag");
            long[] today = sentToday(s, me.id);
            return map("coin", String.valueOf(me.coin), "day_max_coin", limits.get("day_max_coin").getAsString(),
                    "day_max_num", limits.get("day_max_num").getAsString(),
                    "day_rest_coin", String.valueOf(limits.get("day_max_coin").getAsLong() - today[1]),
                    "day_rest_num", String.valueOf(limits.get("day_max_num").getAsLong() - today[0]));
        });
        b.on("red_bag/send_redbag", c -> {
            User me = c.me();
            User to = reachable(s, me, c.s("user_id"));
            JsonObject limits = s.catalog.getAsJsonObject("red_bag");
            long coin;
            try {
                coin = Long.parseLong(c.need("coin", "请输入红包金额"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的红包金额");
            }
            if (coin < limits.get("min_coin").getAsLong()) {
                throw new Fail("红包金额不能低于" + limits.get("min_coin").getAsLong() + "金币");
            }
            long[] today = sentToday(s, me.id);
            if (today[0] >= limits.get("day_max_num").getAsLong()) {
                throw new Fail("今日发红包次数已达上限");
            }
            if (today[1] + coin > limits.get("day_max_coin").getAsLong()) {
                throw new Fail("今日发红包金额已达上限");
            }
            if (me.coin < coin) {
                throw new Fail("金币不足，请先充值");
            }
            s.book(me, "coin", -coin, "发红包");
            Store.RedBag bag = new Store.RedBag();
            bag.id = s.id();
            bag.from = me.id;
            bag.to = to.id;
            bag.coin = coin;
            bag.time = Store.now();
            s.redBags.put(bag.id, bag);
            message(s, me.id, to.id, "redbag", "恭喜发财，大吉大利", map("redbag_id", String.valueOf(bag.id), "bag_status", "0"));
            return map("value", String.valueOf(me.coin));
        });
        b.on("red_bag/receive_redbag", c -> {
            User me = c.me();
            Store.RedBag bag = redBag(s, c);
            if (bag.to != me.id) {
                throw new Fail("该红包只能由对方领取");
            }
            if ("1".equals(bag.status)) {
                throw new Fail("红包已领取");
            }
            bag.status = "1";
            bag.opened = Store.now();
            s.book(me, "coin", bag.coin, "领取红包");
            for (Msg m : s.messages) {
                if (String.valueOf(bag.id).equals(m.extra.get("redbag_id"))) {
                    m.extra.put("bag_status", "1");
                }
            }
            return map("coin", String.valueOf(bag.coin), "value", String.valueOf(me.coin));
        });
        b.on("red_bag/redBagInfo", c -> {
            Store.RedBag bag = redBag(s, c);
            if (bag.from != c.me().id && bag.to != c.me().id) {
                throw new Fail(403, "无权查看该红包");
            }
            User from = s.users.get(bag.from);
            return map("bag_status", bag.status, "coin", String.valueOf(bag.coin), "create_time", bag.time,
                    "redbag_id", bag.id, "status", Integer.parseInt(bag.status), "to_user_id", bag.to,
                    "update_time", bag.opened, "user_avatar", from == null ? "" : from.avatar, "user_id", bag.from,
                    "user_nickname", from == null ? "" : from.nickname, "value", String.valueOf(bag.coin));
        });

        // ---- 1-to-1 video calls ----
        b.on("camera/apply", c -> {
            User me = c.me();
            User to = reachable(s, me, c.s("to_user_id"));
            if (!"Y".equals(to.certStatus) || !"D".equals(to.cameraStatus)) {
                throw new Fail("对方暂未开启视频接听");
            }
            if (inCall(s, to.id) || inCall(s, me.id)) {
                throw new Fail("对方正忙，请稍后再拨");
            }
            if (me.coin < to.cameraCoin) {
                throw new Fail("金币不足，请先充值");
            }
            Store.Call call = new Store.Call();
            call.id = s.id();
            call.from = me.id;
            call.to = to.id;
            call.roomId = "call" + call.id;
            call.coin = to.cameraCoin;
            call.start = Store.now();
            s.calls.put(call.id, call);
            // both sides are told: the called user rings (in his room too), the caller waits
            Map<String, Object> from = s.brief(me);
            from.put("user_enter_room_id", me.enterRoomId);
            Map<String, Object> callee = s.brief(to);
            callee.put("user_enter_room_id", to.enterRoomId);
            Map<String, Object> apply = map("type", "apply_camera", "msg", "视频通话邀请", "data", map("camera_id", call.id,
                    "timeout", s.catalog.getAsJsonObject("camera").get("timeout").getAsInt(), "room_id", to.enterRoomId,
                    "from_account", from, "to_account", callee));
            Backend.toUser(me.id, to.id, apply);
            Backend.toUser(to.id, me.id, apply);
            return map("camera_id", String.valueOf(call.id), "room_id", call.roomId, "to_user_id", String.valueOf(to.id),
                    "user_nickname", to.nickname, "user_avatar", to.avatar, "coin", String.valueOf(call.coin),
                    "room_category", c.s("room_category", "video"));
        });
        b.on("camera/cancel", c -> endApply(s, c, true, "cancel", "已取消"));
        b.on("camera/timeout", c -> endApply(s, c, true, "timeout", "未接通"));
        b.on("camera/refuse", c -> endApply(s, c, false, "refuse", "已拒绝"));
        b.on("camera/receive", c -> {
            Store.Call call = call(s, c.s("camera_id"), c.me());
            if (call.to != c.me().id) {
                throw new Fail(403, "只有被呼叫方可以接听");
            }
            if (!"apply".equals(call.status)) {
                throw new Fail("通话已结束");
            }
            call.status = "connect";
            call.start = Store.now();
            Backend.toUser(call.to, call.from, map("type", "receive_camera", "msg", "对方已接听", "data", map("room_id", call.roomId,
                    "camera_id", call.id, "heartbeat", s.catalog.getAsJsonObject("camera").get("heartbeat").getAsInt())));
            return map("room_id", call.roomId, "camera_id", String.valueOf(call.id));
        });
        b.on("camera/enter", c -> {
            Store.Call call = byRoom(s, c);
            User peer = s.users.get(call.from == c.me().id ? call.to : call.from);
            Map<String, Object> user = s.brief(peer);
            user.put("is_attention", s.follows(c.me().id, peer.id) ? 1 : 0);
            return map("room_id", call.roomId, "camera_id", String.valueOf(call.id), "coin", String.valueOf(call.coin),
                    "is_caller", call.from == c.me().id ? 1 : 0, "user", user);
        });
        b.on("camera/heartbeat", c -> {
            Store.Call call = byRoom(s, c);
            charge(s, call);
            if (!"connect".equals(call.status)) {
                throw new Fail("余额不足，通话已结束");
            }
            return null;
        });
        b.on("camera/finish", c -> {
            Store.Call call = call(s, c.s("camera_id"), c.me());
            if ("connect".equals(call.status)) {
                charge(s, call);
                finish(s, call);
            }
            return null;
        });
        b.on("camera/index", c -> {
            User me = c.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Call call : s.calls.values()) {
                if ((call.from == me.id || call.to == me.id) && !call.deletedBy.contains(me.id)) {
                    User peer = s.users.get(call.from == me.id ? call.to : call.from);
                    Map<String, Object> row = s.brief(peer);
                    row.putAll(map("id", String.valueOf(call.id), "camera_id", String.valueOf(call.id), "status", call.status,
                            "callsec", String.valueOf(Math.max(0, call.end - call.start)), "is_caller", call.from == me.id ? 1 : 0,
                            "coin", String.valueOf(call.coin), "create_time", call.start));
                    rows.add(0, row);
                }
            }
            return page(rows, c.page());
        });
        b.on("camera/del_call", c -> {
            call(s, c.s("id"), c.me()).deletedBy.add(c.me().id);
            return null;
        });
    }

    // ---- helpers ----

    static void message(Store s, int from, int to, String type, String content, Map<String, Object> extra) {
        Msg m = new Msg();
        m.id = s.id();
        m.from = from;
        m.to = to;
        m.type = type;
        m.content = content;
        m.time = Store.now();
        m.extra = new LinkedHashMap<>(extra);
        s.messages.add(m);
        Backend.toUser(from, to, map("type", "redbag".equals(type) ? "receive_redbag" : "send_chat", "msg", content,
                "data", map("from_account", s.brief(s.users.get(from)), "to_account", s.brief(s.users.get(to)), "type", type,
                        "extra", m.extra)));
    }

    static void note(Store s, int userId, String type, String content, Integer sender) {
        Store.Note n = new Store.Note();
        n.userId = userId;
        n.type = type;
        n.content = content;
        n.sender = sender;
        n.time = Store.now();
        s.notes.add(n);
        Backend.toUser(sender == null ? 0 : sender, userId, map("type", "system_msg", "msg", content));
    }

    static boolean inCall(Store s, int userId) {
        for (Store.Call call : s.calls.values()) {
            if ((call.from == userId || call.to == userId) && ("connect".equals(call.status) || "apply".equals(call.status))) {
                return true;
            }
        }
        return false;
    }

    private static boolean visible(Msg m, int me) {
        return m.from == me && !m.hiddenFrom || m.to == me && !m.hiddenTo;
    }

    private static Map<String, Object> session(Store s, User me, User peer, Msg last) {
        int unread = 0;
        for (Msg m : s.messages) {
            if (m.to == me.id && m.from == peer.id && !m.read && !m.hiddenTo) {
                unread++;
            }
        }
        return map("receive_user_id", String.valueOf(peer.id), "user_nickname", peer.nickname, "user_avatar", peer.avatar,
                "user_group_flg", peer.group, "anchor_certification_flg", "Y".equals(peer.certStatus) ? "Y" : "N",
                "unread", unread, "content", last == null ? "" : last.content, "type", last == null ? "text" : last.type,
                "date", last == null ? 0 : last.time);
    }

    /** The user a message goes to: known, not oneself, and neither side has blacklisted the other. */
    private static User reachable(Store s, User me, String id) {
        User to = UserApi.other(s, id);
        if (to.id == me.id) {
            throw new Fail("不能给自己发消息");
        }
        if (s.blacked(to.id, me.id)) {
            throw new Fail("对方已将你拉黑");
        }
        if (s.blacked(me.id, to.id)) {
            throw new Fail("你已将对方拉黑，请先移出黑名单");
        }
        return to;
    }

    /** How many red packets the user sent today and their coins. */
    private static long[] sentToday(Store s, int userId) {
        long[] out = new long[2];
        for (Store.RedBag bag : s.redBags.values()) {
            if (bag.from == userId && bag.time >= Store.since("day")) {
                out[0]++;
                out[1] += bag.coin;
            }
        }
        return out;
    }

    private static Store.RedBag redBag(Store s, Call c) {
        try {
            Store.RedBag bag = s.redBags.get(Integer.parseInt(c.s("redbag_id", "")));
            if (bag != null) {
                return bag;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Fail("红包不存在");
    }

    private static Store.Call call(Store s, String id, User me) {
        Store.Call call = null;
        try {
            call = s.calls.get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            // refused below
        }
        if (call == null || call.from != me.id && call.to != me.id) {
            throw new Fail("通话不存在");
        }
        return call;
    }

    private static Store.Call byRoom(Store s, Call c) {
        for (Store.Call call : s.calls.values()) {
            if (call.roomId.equals(c.s("room_id")) && (call.from == c.me().id || call.to == c.me().id)) {
                if (!"connect".equals(call.status)) {
                    throw new Fail("通话已结束");
                }
                return call;
            }
        }
        throw new Fail("通话不存在");
    }

    /** Ends a call that was not answered: the caller cancels or gives up, the callee refuses. */
    private static Object endApply(Store s, Call c, boolean byCaller, String status, String text) {
        Store.Call call = call(s, c.s("camera_id"), c.me());
        if ((call.from == c.me().id) != byCaller) {
            throw new Fail(403, "无权操作该通话");
        }
        if (!"apply".equals(call.status)) {
            throw new Fail("通话已结束");
        }
        call.status = status;
        call.end = call.start;
        message(s, call.from, call.to, "camera_video", text, map("status", status, "callsec", "0"));
        // the other side stops ringing
        Backend.toUser(c.me().id, byCaller ? call.to : call.from, map("type", byCaller ? "cancel_camera" : "refuse_camera",
                "msg", text, "data", map("camera_id", call.id)));
        return null;
    }

    /** Charges the caller each begun minute of a connected call; a caller out of coins ends it. */
    private static void charge(Store s, Store.Call call) {
        User caller = s.users.get(call.from);
        User callee = s.users.get(call.to);
        long minutes = (Store.now() - call.start) / 60 + 1;
        while (call.charged < minutes) {
            if (caller.coin < call.coin) {
                finish(s, call);
                return;
            }
            s.book(caller, "coin", -call.coin, "视频通话");
            caller.exp += call.coin;
            s.book(callee, "dot", call.coin * s.catalog.get("gift_dot_percent").getAsLong() / 100, "视频通话收入");
            call.charged++;
        }
    }

    private static void finish(Store s, Store.Call call) {
        call.status = "finish";
        call.end = Store.now();
        message(s, call.from, call.to, "camera_video", "通话时长",
                map("status", "finish", "callsec", String.valueOf(call.end - call.start)));
    }
}
