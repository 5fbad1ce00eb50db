package server;

import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.Backend.Call;
import server.Backend.Fail;
import server.Store.Room;
import server.Store.User;

/**
 * Stand-in for the app's own server: home banners and room lists, creating, entering, leaving,
 * setting and closing rooms, seats (host seat, eight seats, locks, count-downs, mics), room
 * management (admins, mutes, kicks, room blacklist), interactions, room chat checks, the room's
 * gift income and ranking, and the voice-CP room's phases and queue.
 */
final class RoomApi {

    private static final Random RANDOM = new Random();

    private RoomApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- home ----
        b.on("index/slide_show", c -> list(items(s.catalog.get("banners"))));
        b.on("system/room_label", c -> items(s.catalog.get("room_labels")));
        b.on("index/room_list", c -> {
            User me = c.me();
            String keyword = c.s("keyword");
            String label = c.s("room_label", "recommend");
            List<Room> found = new ArrayList<>();
            for (Room r : s.rooms.values()) {
                boolean match;
                if (keyword != null) {
                    match = r.name.contains(keyword) || String.valueOf(r.id).equals(keyword);
                } else if ("collection".equals(label)) {
                    match = s.collections.contains(me.id + ">" + r.id);
                } else {
                    match = "recommend".equals(label) || "more".equals(label) || label.equals(r.label);
                }
                if (r.open && match) {
                    found.add(r);
                }
            }
            found.sort(Comparator.comparingInt((Room r) -> r.online.size()).reversed());
            List<Object> rows = new ArrayList<>();
            for (Room r : found) {
                rows.add(listView(s, r));
            }
            return page(rows, c.page());
        });
        b.on("index/roomRecommend", c -> {
            Room best = null;
            for (Room r : s.rooms.values()) {
                if (r.open && (best == null || r.online.size() > best.online.size())) {
                    best = r;
                }
            }
            return map("room_id", best == null ? "0" : String.valueOf(best.id));
        });

        // ---- creating a room ----
        b.on("live_room/check_open_room", c -> {
            User me = c.me();
            List<Object> kinds = kinds(s, me);
            if (kinds.isEmpty()) {
                throw new Fail(403, "您目前还没有创建房间的权限");
            }
            Room mine = ownRoom(s, me);
            return map("room_open_flg", mine == null ? "N" : "Y", "room_id", mine == null ? null : String.valueOf(mine.id),
                    "room_type", mine == null ? null : mine.type, "room_category", mine == null ? null : mine.category,
                    "permission", kinds);
        });
        b.on("live_room/room_background", c -> {
            if (c.s("tree") == null) {
                return map("background", items(s.catalog.get("room_backgrounds")));
            }
            List<Object> labels = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("room_labels")) {
                JsonObject l = e.getAsJsonObject();
                labels.add(map("id", l.get("id").getAsInt(), "name", l.get("name").getAsString(), "colors", l.get("colors"),
                        "cover", imgs(l.get("covers"))));
            }
            return map("labels", labels, "cp_labels", labels, "background", imgs(s.catalog.get("room_backgrounds")),
                    "cpBackground", imgs(s.catalog.get("cp_backgrounds")));
        });
        b.on("live_room/create_room", c -> {
            User me = c.me();
            String name = c.need("room_name", "请填写房间名称");
            String type = c.need("room_type", "请选择房间类型");
            String category = c.need("room_category", "请选择房间类型");
            boolean allowed = false;
            for (Object k : kinds(s, me)) {
                Map<?, ?> kind = (Map<?, ?>) k;
                allowed |= type.equals(kind.get("room_type")) && category.equals(kind.get("room_category"));
            }
            if (!allowed) {
                throw new Fail(403, "您暂无创建该类型房间的权限");
            }
            if (ownRoom(s, me) != null) {
                throw new Fail("您已创建过房间，请直接进入");
            }
            Room r = new Room();
            r.id = 100000 + s.rooms.size() + 1;
            r.owner = me.id;
            r.name = name;
            r.type = type;
            r.category = category;
            r.label = c.s("room_label", "");
            r.cover = c.s("room_cover", me.avatar);
            r.notice = c.s("room_notice_word", "");
            r.background = c.s("room_background", "");
            r.authKey = c.s("room_auth_key", "");
            r.opened = Store.now();
            s.rooms.put(r.id, r);
            return map("room_id", String.valueOf(r.id));
        });

        // ---- entering and leaving ----
        b.on("live_room/enter_room", c -> {
            User me = c.me();
            Room r = room(s, c, false);
            if (r.black.contains(me.id)) {
                throw new Fail("你已被移出该房间，无法进入");
            }
            if (r.kicked.contains(me.id)) {
                throw new Fail("你已被踢出房间，暂时无法进入");
            }
            String key = c.s("room_auth_key", "");
            if (!r.authKey.isEmpty() && role(r, me) == 0 && !key.equals(r.authKey)) {
                throw new Fail(423, key.isEmpty() ? "该房间已上锁，请输入密码" : "房间密码错误");
            }
            enter(s, r, me);
            tell(r, "join", "进入了房间", "from_account", account(s, r, me, seat(r, me.id)));
            tell(r, "on_line", "", "num", r.online.size());
            return enterView(s, r, me);
        });
        b.on("live_room/reconnect", c -> {
            Room r = room(s, c, false);
            if (!r.online.contains(c.me().id)) {
                throw new Fail("您已不在该房间中");
            }
            return enterView(s, r, c.me());
        });
        b.on("live_room/leave_room", c -> {
            leave(s, c.me());
            return null;
        });
        b.on("live_room/close_room", c -> {
            User me = c.me();
            // An empty room_id closes the caller's own room.
            Room r = c.s("room_id", "").isEmpty() ? ownRoom(s, me) : room(s, c, true);
            if (r == null) {
                throw new Fail("房间不存在或已关闭");
            }
            if (r.owner != me.id) {
                throw new Fail(403, "只有房主可以关闭房间");
            }
            long income = 0;
            for (Store.GiftRec g : s.giftLog) {
                if (Integer.valueOf(r.id).equals(g.roomId) && g.time >= r.opened) {
                    income += g.value;
                }
            }
            Map<String, Object> summary = map("room_id", String.valueOf(r.id), "room_name", r.name,
                    "user_nickname", me.nickname, "user_avatar", me.avatar, "duration", Store.now() - r.opened,
                    "visitor_num", r.visitors.size(), "gift_coin", income);
            tell(r, "close_room", "直播间已关闭");
            for (Integer id : new ArrayList<>(r.online)) {
                leave(s, s.users.get(id));
            }
            r.open = false;
            r.visitors.clear();
            r.kicked.clear();
            r.queue.clear();
            return summary;
        });

        // ---- room details and settings ----
        b.on("live_room/room_detail", c -> {
            Room r = room(s, c, true);
            return map("room", map("room_id", String.valueOf(r.id), "user_id", String.valueOf(r.owner), "room_name", r.name,
                    "room_welcome_word", r.welcome, "room_notice_word", r.notice, "room_background", r.background,
                    "room_auth_flg", r.authKey.isEmpty() ? "N" : "Y", "is_open_sweet", r.sweetOpen ? 1 : 0,
                    "room_label", r.label, "room_cover", r.cover, "room_type", r.type, "room_category", r.category));
        });
        b.on("live_room/room_microphone", c -> {
            room(s, c, true);
            return null;
        });
        b.on("live_room/set_room", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限修改房间设置");
            if (c.s("room_name") != null) {
                r.name = c.need("room_name", "请填写房间名称");
            }
            r.label = c.s("room_label", r.label);
            r.cover = c.s("room_cover", r.cover);
            r.background = c.s("room_background", r.background);
            r.welcome = c.s("room_welcome_word", r.welcome);
            r.notice = c.s("room_notice_word", r.notice);
            if (c.s("is_open_sweet") != null) {
                r.sweetOpen = "1".equals(c.s("is_open_sweet"));
                tell(r, r.sweetOpen ? "open_sweet" : "close_sweet", "", "room_name", r.name, "room_label", r.label,
                        "room_cover", r.cover, "room_background", r.background, "is_open_sweet", r.sweetOpen ? "1" : "0");
            }
            if ("1".equals(c.s("room_auth_flg"))) {
                r.authKey = c.need("room_auth_key", "请设置房间密码");
            } else if ("0".equals(c.s("room_auth_flg"))) {
                r.authKey = "";
            }
            tell(r, "room_info_admin_change", "", "room_data", map("room_id", r.id, "room_name", r.name,
                    "room_cover", r.cover, "room_background", r.background, "room_welcome_word", r.welcome,
                    "room_auth_flg", r.authKey.isEmpty() ? "N" : "Y", "is_open_sweet", r.sweetOpen ? 1 : 0));
            return null;
        });
        b.on("live_user/collection", c -> {
            // the app sends action "save" both to collect and to un-collect: it toggles
            if (!"room".equals(c.s("type"))) {
                throw new Fail("收藏类型错误");
            }
            Room r = s.room(c.s("dataid"));
            if (r == null) {
                throw new Fail("房间不存在");
            }
            String key = c.me().id + ">" + r.id;
            if (!s.collections.remove(key)) {
                s.collections.add(key);
                tell(r, "collection", "收藏了房间", "from_account", account(s, r, c.me(), seat(r, c.me().id)));
            }
            return null;
        });
        b.on("live_room/user_card", c -> {
            User me = c.me();
            Room r = room(s, c, true);
            User u = UserApi.other(s, c.s("user_id"));
            Map<String, Object> user = s.brief(u);
            user.putAll(map("user_number", String.valueOf(u.id), "attention", String.valueOf(s.count(s.follows, u.id, true)),
                    "fans", String.valueOf(s.count(s.follows, u.id, false)), "consume", String.valueOf(u.exp),
                    "identity", identity(r, u)));
            return map("user", user, "status", map("forbidden", r.banned.contains(u.id) ? 1 : 0, "microphone", mic(r, u.id),
                    "admin", r.admins.contains(u.id) ? 1 : 0, "black", s.blacked(me.id, u.id) ? 1 : 0,
                    "attention", s.follows(me.id, u.id) ? 1 : 0), "self_user", map("is_self", me.id == u.id ? 1 : 0));
        });
        b.on("live_room/on_line_user", c -> {
            Room r = room(s, c, true);
            List<Object> rows = new ArrayList<>();
            for (Integer id : r.online) {
                User u = s.users.get(id);
                rows.add(map("user_status", Integer.parseInt(s.presence(u)), "user_id", u.id, "user_nickname", u.nickname,
                        "user_number", u.id, "level", s.level(u.exp), "user_gender", u.gender, "identity", identity(r, u),
                        "microphone_status", mic(r, u.id), "seat_status", seat(r, u.id) != 0 || Integer.valueOf(u.id).equals(r.host) ? 1 : 0,
                        "user_avatar", u.avatar));
            }
            return page(rows, c.page());
        });
        b.on("live_room/room_detail_list", c -> {
            Room r = room(s, c, true);
            String type = c.s("type", "online");
            return page(users(s, type.contains("admin") ? r.admins : type.contains("black") ? r.black
                    : type.contains("ban") || type.contains("forbid") ? r.banned : r.online, c.s("value", "")), c.page());
        });
        b.on("live_room/room_admin_list", c -> page(users(s, room(s, c, true).admins, ""), c.page()));
        b.on("live_room/room_black_list", c -> page(users(s, room(s, c, true).black, ""), c.page()));

        // ---- managing users ----
        b.on("live_room/operate_room_admin", c -> {
            Room r = room(s, c, true);
            if (r.owner != c.me().id) {
                throw new Fail(403, "只有房主可以设置管理员");
            }
            User u = UserApi.other(s, c.s("user_id"));
            if (u.id == r.owner) {
                throw new Fail("不能对房主进行此操作");
            }
            if ("add".equals(c.s("type"))) {
                r.admins.add(u.id);
            } else {
                r.admins.remove(u.id);
            }
            tell(r, "add".equals(c.s("type")) ? "room_admin" : "cancel_room_admin", "", "to_account", s.brief(u));
            return null;
        });
        b.on("live_room/operate_room_banned_msg", c -> {
            Room r = room(s, c, true);
            User u = target(s, r, c);
            if ("add".equals(c.s("type"))) {
                r.banned.add(u.id);
            } else {
                r.banned.remove(u.id);
            }
            tell(r, "add".equals(c.s("type")) ? "prohibit_talk" : "cancel_prohibit_talk", "add".equals(c.s("type")) ? "已被禁言" : "已被解除禁言",
                    "to_account", s.brief(u));
            return null;
        });
        b.on("live_room/operate_room_black", c -> {
            Room r = room(s, c, true);
            User u = target(s, r, c);
            if ("add".equals(c.s("type"))) {
                r.black.add(u.id);
                if (r.online.contains(u.id)) {
                    leave(s, u);
                }
            } else {
                r.black.remove(u.id);
            }
            return null;
        });
        b.on("live_room/kick", c -> {
            Room r = room(s, c, true);
            User u = target(s, r, c);
            if (c.s("action") != null) {
                int n = seat(r, u.id);
                if (n == 0 && !Integer.valueOf(u.id).equals(r.host)) {
                    throw new Fail("该用户不在麦上");
                }
                down(r, u.id);
                tell(r, n == 0 ? "down_seat_host" : "down_seat", "下麦", "from_account", account(s, r, u, n));
            } else {
                if (!r.online.contains(u.id)) {
                    throw new Fail("该用户不在房间内");
                }
                tell(r, "kick", "被踢出房间", "from_account", account(s, r, c.me(), seat(r, c.me().id)), "to_account", s.brief(u));
                leave(s, u);
                r.kicked.add(u.id);
            }
            return null;
        });

        // ---- seats ----
        b.on("live_room/up_seat", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            int n = seatNum(c.s("seat_num"));
            take(r, me.id, n);
            tell(r, "up_seat", "上麦", "from_account", account(s, r, me, n));
            return null;
        });
        b.on("live_room/down_seat", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            String given = c.s("seat_num", "");
            int n = given.isEmpty() ? seat(r, me.id) : seatNum(given);
            if (n == 0 || r.seats[n] == null) {
                throw new Fail("该麦位上没有人");
            }
            if (r.seats[n] != me.id) {
                manager(r, me, "您没有权限操作该麦位");
            }
            User seated = s.users.get(r.seats[n]);
            r.seats[n] = null;
            tell(r, "down_seat", "下麦", "from_account", account(s, r, seated, n));
            return null;
        });
        b.on("live_room/up_host_seat", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            manager(r, me, "只有房主或管理员可以上主持位");
            if (r.host != null && r.host != me.id) {
                throw new Fail("主持位已有人");
            }
            down(r, me.id);
            r.host = me.id;
            r.hostMic = 1;
            tell(r, "up_seat_host", "上了主持位", "from_account", account(s, r, me, 0));
            return null;
        });
        b.on("live_room/down_host_seat", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            if (r.host == null) {
                throw new Fail("主持位上没有人");
            }
            if (r.host != me.id) {
                manager(r, me, "您没有权限操作主持位");
            }
            User host = s.users.get(r.host);
            r.host = null;
            tell(r, "down_seat_host", "下了主持位", "from_account", account(s, r, host, 0));
            return null;
        });
        b.on("live_room/room_user_kick_host", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限操作主持位");
            if (r.host == null) {
                throw new Fail("主持位上没有人");
            }
            User host = s.users.get(r.host);
            r.host = null;
            tell(r, "host_be_down_seat", "被抱下主持位", "from_account", account(s, r, c.me(), 0), "to_account", s.brief(host));
            return null;
        });
        b.on("live_room/invite_up_seat", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限邀请上麦");
            User u = UserApi.other(s, c.s("user_id"));
            if (!r.online.contains(u.id)) {
                throw new Fail("该用户不在房间内");
            }
            tell(r, "invite_up_seat", "邀请上麦", "to_account", s.brief(u), "seat_num", seatNum(c.s("seat_num")));
            return null;
        });
        b.on("live_room/lock_seat", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限锁定麦位");
            int n = seatNum(c.s("seat"));
            r.locks[n] = "add".equals(c.s("action"));
            if (r.locks[n] && r.seats[n] != null) {
                User seated = s.users.get(r.seats[n]);
                r.seats[n] = null;
                tell(r, "down_seat", "下麦", "from_account", account(s, r, seated, n));
            }
            tell(r, "lock_seat", "", "seat", n, "lock", r.locks[n]);
            return null;
        });
        b.on("live_room/countDown", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限设置倒计时");
            int n = seatNum(c.s("seat"));
            r.countDowns[n] = "delete".equals(c.s("action")) ? 0 : Store.now() + c.i("time", 0);
            tell(r, r.countDowns[n] == 0 ? "cancel_countdown" : "countdown", "", "seat", n, "time", String.valueOf(c.i("time", 0)));
            return null;
        });
        b.on("live_room/clearSweet", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限清空心动值");
            User u = UserApi.other(s, c.s("user_id"));
            r.sweet.remove(u.id);
            tell(r, "clear_sweet", "", "to_account", s.brief(u));
            return null;
        });
        b.on("live_room/user_microphone", c -> {
            User me = c.me();
            Room r = s.room(me.enterRoomId);
            if (r == null || seat(r, me.id) == 0 && !Integer.valueOf(me.id).equals(r.host)) {
                throw new Fail("您不在麦上");
            }
            setMic(r, me.id, "open".equals(c.s("type")) ? 1 : 0);
            tell(r, "open".equals(c.s("type")) ? "open_microphone" : "close_microphone", "", "from_account", account(s, r, me, seat(r, me.id)));
            return null;
        });
        b.on("live_room/admin_microphone", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限操作麦克风");
            User u = UserApi.other(s, c.s("user_id"));
            if (seat(r, u.id) == 0 && !Integer.valueOf(u.id).equals(r.host)) {
                throw new Fail("该用户不在麦上");
            }
            setMic(r, u.id, "open".equals(c.s("type")) ? 1 : 0);
            tell(r, "open".equals(c.s("type")) ? "open_microphone" : "close_microphone", "", "from_account", account(s, r, u, seat(r, u.id)));
            return null;
        });
        b.on("live_room/apply_microphone", c -> {
            Room r = inRoom(s, c);
            if (r.owner == c.me().id || r.coHosts.contains(c.me().id)) {
                throw new Fail("您已在连麦中");
            }
            tell(r, "apply_microphone", "申请连麦", "from_account", account(s, r, c.me(), 0));
            // no screen answers an application: the server puts the applicant on the mic at once
            r.coHosts.add(c.me().id);
            tell(r, "open_microphone", "连麦成功", "from_account", account(s, r, s.users.get(r.owner), 0),
                    "to_account", account(s, r, c.me(), 0));
            tell(r, "microphone_change", "", "microphone", coHosts(s, r));
            return null;
        });

        // ---- in-room messages and interactions ----
        b.on("live_room/send_msg", c -> {
            Room r = inRoom(s, c);
            if (r.banned.contains(c.me().id)) {
                throw new Fail("你已被禁言");
            }
            tell(r, "send_room_chat", c.need("msg", "消息不能为空"), "from_account", account(s, r, c.me(), seat(r, c.me().id)));
            return null;
        });
        b.on("live_room/interaction", c -> {
            if ("GET".equals(c.method)) {
                List<Object> rows = new ArrayList<>();
                for (JsonElement e : s.catalog.getAsJsonArray("interactions")) {
                    JsonObject i = e.getAsJsonObject();
                    rows.add(map("id", i.get("id").getAsString(), "name", i.get("name").getAsString(),
                            "image", i.get("image").getAsString(), "is_screen", i.get("is_screen").getAsString()));
                }
                return map("data", rows);
            }
            Room r = inRoom(s, c);
            User me = c.me();
            for (JsonElement e : s.catalog.getAsJsonArray("interactions")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("id").getAsString().equals(c.s("id"))) {
                    JsonArray results = i.getAsJsonArray("results");
                    String image = i.get("image").getAsString();
                    String result = results.size() == 0 ? "" : results.get(RANDOM.nextInt(results.size())).getAsString();
                    // an emoji plays its picture; a draw (dice...) shows its result
                    tell(r, "start_interaction", "", "user_id", me.id, "user_nickname", me.nickname, "user_avatar", me.avatar,
                            "rule_type", result.isEmpty() ? "emoji" : "rand_row", "name", i.get("name").getAsString(), "image", image,
                            "value", result.isEmpty() ? image : result, "is_screen", i.get("is_screen").getAsString());
                    return map("id", c.s("id"), "name", i.get("name").getAsString(), "image", image, "result", result);
                }
            }
            throw new Fail("该表情不存在");
        });

        // ---- the room's income and ranking ----
        b.on("live_room/gift_log", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "您没有权限查看礼物流水");
            long from = day(c.s("s_time"), 0);
            long to = day(c.s("e_time"), Long.MAX_VALUE - 86400) + 86400;
            List<Object> rows = new ArrayList<>();
            for (int i = s.giftLog.size() - 1; i >= 0; i--) {
                Store.GiftRec g = s.giftLog.get(i);
                if (Integer.valueOf(r.id).equals(g.roomId) && g.time >= from && g.time < to) {
                    User u = s.users.get(g.from);
                    rows.add(map("userInfo", map("user_avatar", u == null ? "" : u.avatar, "user_nickname", u == null ? "" : u.nickname),
                            "gift_name", WalletApi.giftView(s, g.giftId).get("name") + "x" + g.num,
                            "gift_coin", String.valueOf(g.value),
                            "create_time", java.time.Instant.ofEpochSecond(g.time).atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' ')));
                }
            }
            Map<String, Object> detail = page(rows, c.page());
            return map("today_coin", income(s, r, "day"), "yesterday_coin", income(s, r, "yesterday"),
                    "week_coin", income(s, r, "week"), "prev_week_coin", income(s, r, "prev_week"),
                    "detail", map("data", detail.get("list"), "total", detail.get("total"), "has_next", detail.get("has_next")));
        });
        b.on("live_room/contribute", c -> {
            Room r = room(s, c, true);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> row : UserApi.ranking(s, null, r.id, c.s("type"))) {
                rows.add(map("value", Integer.parseInt((String) row.get("value")), "relevance_user_id",
                        Integer.parseInt((String) row.get("user_id")), "user_nickname", row.get("user_nickname"),
                        "user_avatar", row.get("user_avatar"), "level", Integer.parseInt((String) row.get("level"))));
            }
            return list((List<?>) page(rows, c.page()).get("list"));
        });

        // ---- voice-CP room ----
        b.on("live_room_voice_cp/step_checkout", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "只有房主或主持可以切换环节");
            int step = c.i("step", -1);
            if (step < 1 || step > 3) {
                throw new Fail("环节不存在");
            }
            if (step == 1 && r.step == 3) {
                r.period++;
                r.choices.clear();
            }
            r.step = step;
            List<Object> pairs = step == 3 ? pairs(s, r) : new ArrayList<>();
            tell(r, new String[]{"room_voice_cp_ready", "room_voice_cp_choose", "room_voice_cp_result"}[step - 1], "",
                    "cp_handinhand", pairs);
            return map("step", r.step, "period", r.period, "pairs", pairs);
        });
        b.on("live_room_voice_cp/select", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            if (r.step != 2) {
                throw new Fail("当前不是心动选择环节");
            }
            if (seat(r, me.id) == 0) {
                throw new Fail("上麦后才能选择心动对象");
            }
            User u = UserApi.other(s, c.s("user_id"));
            if (seat(r, u.id) == 0 || u.id == me.id) {
                throw new Fail("只能选择麦上的其他嘉宾");
            }
            r.choices.put(me.id, u.id);
            Map<String, Object> account = account(s, r, me, seat(r, me.id));
            account.putAll(map("self_seat_num", seat(r, me.id), "select_seat_num", seat(r, u.id)));
            tell(r, "room_voice_cp_action_select", "", "from_account", account);
            return null;
        });
        b.on("live_room_voice_cp/apply_seat_up", c -> {
            User me = c.me();
            Room r = inRoom(s, c);
            if (seat(r, me.id) != 0) {
                throw new Fail("您已在麦上");
            }
            if (r.queue.contains(me.id)) {
                throw new Fail("您已在排队中");
            }
            r.queue.add(me.id);
            tell(r, "voice_cp_action_apply", "", "from_account", account(s, r, me, 0), "queue_count", String.valueOf(r.queue.size()),
                    "cur_queue_position", String.valueOf(r.queue.size()));
            return queued(s, me);
        });
        b.on("live_room_voice_cp/get_apply_list", c -> {
            Room r = room(s, c, true);
            List<Object> rows = new ArrayList<>();
            for (Integer id : r.queue) {
                rows.add(queued(s, s.users.get(id)));
            }
            return map("queue_count", r.queue.size(), "cur_queue_position", String.valueOf(r.queue.indexOf(c.me().id) + 1),
                    "list", page(rows, Math.max(1, c.i("p", 1))).get("list"));
        });
        b.on("live_room_voice_cp/cancel_apply", c -> {
            Room r = room(s, c, true);
            if (!r.queue.remove(Integer.valueOf(c.me().id))) {
                throw new Fail("您不在排队中");
            }
            tell(r, "voice_cp_action_apply_cancel", "", "from_account", account(s, r, c.me(), 0));
            queueChanged(r);
            return null;
        });
        b.on("live_room_voice_cp/pull_seat", c -> {
            Room r = room(s, c, true);
            manager(r, c.me(), "只有房主或主持可以抱人上麦");
            User u = UserApi.other(s, c.s("user_id"));
            if (!r.queue.contains(u.id)) {
                throw new Fail("该用户不在排队中");
            }
            for (int n = 1; n <= 8; n++) {
                if (r.seats[n] == null && !r.locks[n]) {
                    take(r, u.id, n);
                    tell(r, "up_seat", "上麦", "from_account", account(s, r, u, n));
                    queueChanged(r);
                    return null;
                }
            }
            throw new Fail("麦位已满");
        });
    }

    // ---- helpers ----

    /**
     * What happened in the room, as the server tells the room's IM group: type and msg, and data
     * holding the room id and the given fields.
     */
    private static void tell(Room r, String type, String msg, Object... fields) {
        Map<String, Object> data = map(fields);
        data.put("room_id", String.valueOf(r.id));
        Backend.toGroup(String.valueOf(r.id), map("type", type, "msg", msg, "room_id", String.valueOf(r.id), "data", data));
    }

    /**
     * After heart values change in a voice-CP room, the guests with the most on the male seats
     * (1, 2, 5, 6) and on the female seats (3, 4, 7, 8) wear the hat, of the catalogue's level for
     * their value; the room's group is told.
     */
    static void hats(Store s, Room r) {
        Map<String, Object> hats = map();
        String[] sides = {"male", "female"};
        int[][] seats = {{1, 2, 5, 6}, {3, 4, 7, 8}};
        for (int side = 0; side < 2; side++) {
            int best = 0;
            for (int n : seats[side]) {
                if (r.seats[n] != null && sweet(r, r.seats[n]) > 0 && (best == 0 || sweet(r, r.seats[n]) > sweet(r, r.seats[best]))) {
                    best = n;
                }
            }
            int level = 0;
            for (JsonElement e : s.catalog.getAsJsonArray("cp_hat_levels")) {
                if (best != 0 && sweet(r, r.seats[best]) >= e.getAsLong()) {
                    level++;
                }
            }
            hats.putAll(map(sides[side] + "HatUserId", best == 0 ? 0 : r.seats[best], sides[side] + "HatSeatNum", best,
                    sides[side] + "HatLevel", level));
        }
        tell(r, "voice_cp_message_hat_change", "", "hat_data", hats);
    }

    /** Each user still queued in the voice-CP room is told the queue's length and his place in it. */
    private static void queueChanged(Room r) {
        for (int i = 0; i < r.queue.size(); i++) {
            tell(r, "voice_cp_action_queue_change", "", "queue_count", String.valueOf(r.queue.size()),
                    "receiver_user_id", String.valueOf(r.queue.get(i)), "cur_queue_position", String.valueOf(i + 1));
        }
    }

    /** A user's account in a room message, with his identity, his seat (0 for none) and heart value there. */
    private static Map<String, Object> account(Store s, Room r, User u, int seat) {
        Map<String, Object> account = s.brief(u);
        account.putAll(map("identity", identity(r, u), "seat_num", String.valueOf(seat), "gift_num", sweet(r, u.id)));
        return account;
    }

    /** The co-hosts of a video room, as microphone_change lists them. */
    private static List<Object> coHosts(Store s, Room r) {
        List<Object> rows = new ArrayList<>();
        for (Integer id : r.coHosts) {
            User u = s.users.get(id);
            rows.add(map("user_nickname", u.nickname, "user_avatar", u.avatar, "user_rich_level", s.level(u.exp),
                    "user_id", String.valueOf(u.id), "microphone_status", 1));
        }
        return rows;
    }

    private static List<JsonElement> items(JsonElement array) {
        List<JsonElement> out = new ArrayList<>();
        array.getAsJsonArray().forEach(out::add);
        return out;
    }

    private static List<Object> imgs(JsonElement array) {
        List<Object> out = new ArrayList<>();
        array.getAsJsonArray().forEach(e -> out.add(map("img", e.getAsString())));
        return out;
    }

    /** The kinds of room the user may open: the catalogue's, anchor-only kinds for certified anchors. */
    private static List<Object> kinds(Store s, User me) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("room_kinds")) {
            JsonObject k = e.getAsJsonObject();
            if (!k.get("anchor").getAsBoolean() || "Y".equals(me.certStatus)) {
                out.add(map("room_type", k.get("room_type").getAsString(), "room_category", k.get("room_category").getAsString()));
            }
        }
        return out;
    }

    private static Room ownRoom(Store s, User me) {
        for (Room r : s.rooms.values()) {
            if (r.owner == me.id) {
                return r;
            }
        }
        return null;
    }

    /** The room of the room_id field; a closed room counts only for its owner (who may reopen it) unless closedOk. */
    private static Room room(Store s, Call c, boolean closedOk) {
        Room r = s.room(c.s("room_id"));
        if (r == null || !r.open && !closedOk && r.owner != c.me().id) {
            throw new Fail("房间不存在或已关闭");
        }
        return r;
    }

    /** The room of the room_id field, which the user must be in. */
    private static Room inRoom(Store s, Call c) {
        Room r = room(s, c, false);
        if (!r.online.contains(c.me().id)) {
            throw new Fail("请先进入房间");
        }
        return r;
    }

    /** 2 owner, 1 admin, 0 anyone else. */
    private static int role(Room r, User u) {
        return r.owner == u.id ? 2 : r.admins.contains(u.id) ? 1 : 0;
    }

    private static String identity(Room r, User u) {
        return new String[]{"user", "admin", "house_admin"}[role(r, u)];
    }

    private static void manager(Room r, User me, String msg) {
        if (role(r, me) == 0 && !Integer.valueOf(me.id).equals(r.host)) {
            throw new Fail(403, msg);
        }
    }

    /** The user_id of a management request: the caller must outrank the target. */
    private static User target(Store s, Room r, Call c) {
        User me = c.me();
        User u = UserApi.other(s, c.s("user_id"));
        if (role(r, me) == 0) {
            throw new Fail(403, "您没有权限进行此操作");
        }
        if (u.id == me.id || role(r, u) >= role(r, me)) {
            throw new Fail(403, "不能对该用户进行此操作");
        }
        return u;
    }

    private static int seatNum(String text) {
        try {
            int n = Integer.parseInt(text.trim());
            if (n >= 1 && n <= 8) {
                return n;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new Fail("麦位不存在");
    }

    /** The seat (1-8) the user is on, 0 when none. */
    private static int seat(Room r, int id) {
        for (int n = 1; n <= 8; n++) {
            if (r.seats[n] != null && r.seats[n] == id) {
                return n;
            }
        }
        return 0;
    }

    private static int mic(Room r, int id) {
        if (Integer.valueOf(id).equals(r.host)) {
            return r.hostMic;
        }
        int n = seat(r, id);
        return n == 0 ? (r.coHosts.contains(id) ? 1 : 0) : r.mics[n];
    }

    private static void setMic(Room r, int id, int on) {
        if (Integer.valueOf(id).equals(r.host)) {
            r.hostMic = on;
        } else {
            r.mics[seat(r, id)] = on;
        }
    }

    private static void take(Room r, int id, int n) {
        if (r.locks[n]) {
            throw new Fail("该麦位已被锁定");
        }
        if (r.seats[n] != null && r.seats[n] != id) {
            throw new Fail("该麦位已有人");
        }
        down(r, id);
        r.seats[n] = id;
        r.mics[n] = 1;
        r.queue.remove(Integer.valueOf(id));
    }

    /** Takes the user off any seat and the host seat. */
    private static void down(Room r, int id) {
        int n = seat(r, id);
        if (n != 0) {
            r.seats[n] = null;
        }
        if (Integer.valueOf(id).equals(r.host)) {
            r.host = null;
        }
    }

    private static void enter(Store s, Room r, User me) {
        if (!String.valueOf(r.id).equals(me.enterRoomId)) {
            leave(s, me);
        }
        TIMManager.addGroupMember(String.valueOf(r.id), String.valueOf(me.id));
        if (!r.open) {
            r.open = true;
            r.opened = Store.now();
        }
        r.online.add(me.id);
        r.visitors.add(me.id);
        me.enterRoomId = String.valueOf(r.id);
        // a video room's anchor is its host; a voice room's host seat waits for a tap (up_host_seat)
        if (r.owner == me.id && r.host == null && "video".equals(r.category)) {
            r.host = me.id;
            r.hostMic = 1;
        }
    }

    /** The user leaves whatever room they are in; the room's group is told. */
    static void leave(Store s, User u) {
        Room r = s.room(u.enterRoomId);
        if (r != null) {
            TIMManager.deleteGroupMember(String.valueOf(r.id), String.valueOf(u.id));
            int n = seat(r, u.id);
            r.online.remove(u.id);
            down(r, u.id);
            r.queue.remove(Integer.valueOf(u.id));
            tell(r, "leave", "离开房间", "user_id", u.id, "user_nickname", u.nickname, "seat_num", n);
            tell(r, "on_line", "", "num", r.online.size());
            if (r.coHosts.remove(u.id)) {
                tell(r, "microphone_change", "", "microphone", coHosts(s, r));
            }
        }
        u.enterRoomId = "0";
    }

    /** A row of the room list; the list shows its lock where room_auth_flg is 0. */
    private static Map<String, Object> listView(Store s, Room r) {
        User owner = s.users.get(r.owner);
        User host = r.host == null ? null : s.users.get(r.host);
        List<Object> seated = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            if (r.seats[n] != null) {
                seated.add(s.users.get(r.seats[n]).avatar);
            }
        }
        List<Object> coHosts = new ArrayList<>();
        for (Integer id : r.coHosts) {
            coHosts.add(s.users.get(id).avatar);
        }
        JsonObject label = label(s, r.label);
        return map("room_id", String.valueOf(r.id), "room_name", r.name, "room_cover", r.cover, "room_type", r.type,
                "room_category", r.category, "room_online_count", String.valueOf(r.online.size()), "room_robot_count", "0",
                "room_host_user_id", host == null ? "0" : String.valueOf(host.id), "anchor", seated, "microphone", coHosts,
                "room_host_user_avatar", host == null ? "" : host.avatar, "room_host_user_nickname", host == null ? "" : host.nickname,
                "room_background", r.background, "user_nickname", owner == null ? "" : owner.nickname,
                "user_avatar", owner == null ? "" : owner.avatar, "room_auth_flg", r.authKey.isEmpty() ? 1 : 0,
                "room_label", r.label, "room_label_text", label == null ? "" : label.get("name").getAsString(),
                "room_label_colors", label == null ? new JsonArray() : label.get("colors"));
    }

    private static JsonObject label(Store s, String id) {
        for (JsonElement e : s.catalog.getAsJsonArray("room_labels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The answer of entering a room, as the room screens read it. */
    private static Map<String, Object> enterView(Store s, Room r, User me) {
        User owner = s.users.get(r.owner);
        User host = r.host == null ? null : s.users.get(r.host);
        Map<String, Object> detail = map("room_name", r.name, "room_cover", r.cover, "room_background", r.background,
                "room_type", r.type, "room_category", r.category, "room_welcome_word", r.welcome,
                "room_notice_word", r.notice, "room_online_count", r.online.size(),
                "room_host_user_id", host == null ? "0" : String.valueOf(host.id), "user_id", String.valueOf(r.owner),
                "user_avatar", owner.avatar, "room_id", String.valueOf(r.id),
                "is_collection", s.collections.contains(me.id + ">" + r.id) ? "1" : "0",
                "room_auth_flg", r.authKey.isEmpty() ? "N" : "Y", "rtmp_url", "", "gift_num", String.valueOf(sweet(r, r.owner)),
                "stream_id", String.valueOf(r.owner), "is_attention", s.follows(me.id, r.owner) ? 1 : 0, "room_label", r.label);
        if ("audio_cp".equals(r.category)) {
            detail.put("cp_extra", map("period", r.period, "step", r.step, "queue_count", r.queue.size(), "rest_second", -1,
                    "cur_queue_position", r.queue.indexOf(me.id) + 1));
        }
        List<Object> anchors = new ArrayList<>();
        List<Object> seats = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            if (r.seats[n] != null) {
                User u = s.users.get(r.seats[n]);
                anchors.add(map("user_nickname", u.nickname, "user_avatar", u.avatar, "user_rich_level", s.level(u.exp),
                        "gift_num", sweet(r, u.id), "user_id", u.id, "microphone_status", r.mics[n],
                        "hat", map("is_exist_hat", 0, "hat_level", 0, "hat_gender", u.gender), "seat_num", n));
            }
            seats.add(map("seat", n, "countDown", (int) Math.max(0, r.countDowns[n] - Store.now()),
                    "lock", String.valueOf(r.locks[n])));
        }
        JsonObject egg = s.catalog.getAsJsonObject("egg");
        return map("identity", identity(r, me), "room_detail", detail,
                "room_host_user", host == null ? map() : map("user_nickname", host.nickname, "user_avatar", host.avatar,
                        "gift_num", String.valueOf(sweet(r, host.id))),
                "anchor", anchors, "microphone", coHosts(s, r), "anchorList", seats,
                "user", map("user_id", me.id, "user_nickname", me.nickname, "identity", identity(r, me), "user_avatar", me.avatar,
                        "stream_id", me.id, "num", r.online.size(), "user_number", me.id, "level", s.level(me.exp)),
                "egg", map("open", 1, "user_level", egg.get("user_level").getAsInt(), "coin", egg.get("coin").getAsString()));
    }

    static long sweet(Room r, int id) {
        return r.sweetOpen ? r.sweet.getOrDefault(id, 0L) : 0;
    }

    private static List<Object> users(Store s, Iterable<Integer> ids, String name) {
        List<Object> rows = new ArrayList<>();
        for (Integer id : ids) {
            User u = s.users.get(id);
            if (u != null && u.nickname.contains(name)) {
                Map<String, Object> row = s.brief(u);
                row.put("selector", false);
                rows.add(row);
            }
        }
        return rows;
    }

    private static Map<String, Object> queued(Store s, User u) {
        return map("user_avatar", u.avatar, "user_nickname", u.nickname, "level", String.valueOf(s.level(u.exp)),
                "user_gender", u.gender, "user_id", u.id);
    }

    /** Mutual heart choices of the round: the couples made. */
    private static List<Object> pairs(Store s, Room r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : r.choices.entrySet()) {
            if (e.getKey() < e.getValue() && e.getKey().equals(r.choices.get(e.getValue()))) {
                Map<String, Object> first = s.brief(s.users.get(e.getKey()));
                first.put("seat_num", seat(r, e.getKey()));
                Map<String, Object> second = s.brief(s.users.get(e.getValue()));
                second.put("seat_num", seat(r, e.getValue()));
                out.add(map("first_user_account", first, "second_user_account", second));
            }
        }
        return out;
    }

    private static long income(Store s, Room r, String period) {
        long sum = 0;
        for (Store.GiftRec g : s.giftLog) {
            if (Integer.valueOf(r.id).equals(g.roomId) && g.time >= Store.since(period) && g.time < Store.until(period)) {
                sum += g.value;
            }
        }
        return sum;
    }

    /** A date field ("2024-05-01", "20240501" or seconds) as the seconds its day starts. */
    private static long day(String text, long def) {
        if (text == null || text.isEmpty()) {
            return def;
        }
        if (text.matches("\\d{9,}")) {
            return Long.parseLong(text);
        }
        String iso = text.matches("\\d{8}") ? text.substring(0, 4) + "-" + text.substring(4, 6) + "-" + text.substring(6) : text;
        return LocalDate.parse(iso).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
