/*
 * Maps named actions on the Backend to handlers that read a call's fields, change the shared Store
 * and return a map, a list, a page or null, while a Fail carries the message shown to the user.
 * Sign-in runs in order: a code is stored per phone, then checked and consumed, and the account is
 * found or registered and given a new token that later calls resolve through c.me(). Follows and
 * blacks are kept as "from>to" strings. Rankings, affinity and the gift wall all add up entries of
 * the same gift log, and rankings sort senders or receivers by total worth, highest first.
 */
package server;

import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.Backend.Call;
import server.Backend.Fail;
import server.Store.User;

/**
 * Stand-in for the app's own server: sign-in (SMS code and third-party), the profile and its
 * edits, follows, blacklist, search, contacts, anchor certification and real-name check, anchor
 * lists, profile pages, rankings, the call settings and the SDK settings the server hands out.
 */
final class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- sign-in ----
        b.on("live_login/send_msg", c -> sendCode(s, c));
        b.on("live_user/send_sms", c -> sendCode(s, c));
        b.on("live_login/login", c -> {
            String phone = phone(c);
            checkCode(s, phone, c.need("value", "请输入验证码"));
            User u = null;
            for (User x : s.users.values()) {
                if (phone.equals(x.phone)) {
                    u = x;
                }
            }
            if (u == null) {
                u = register(s, c.s("invite_code"));
                u.phone = phone;
            }
            return login(s, u);
        });
        b.on("live_login/auto_login", c -> {
            String type = c.need("type", "登录方式错误");
            String value = c.need("value", "授权失败，请重试");
            User u = byOpenId(s, type, value);
            if (u == null) {
                u = register(s, c.s("invite_code"));
                u.openIds.put(type, value);
                u.nickname = c.s("user_nickname", u.nickname);
                u.avatar = c.s("user_avatar", "");
            }
            return login(s, u);
        });
        b.on("live_login/bind_verify", c -> {
            String phone = phone(c);
            checkCode(s, phone, c.need("value", "请输入验证码"));
            bindPhone(s, c.me(), phone);
            return null;
        });
        b.on("live_user/sms_verify", c -> {
            String phone = phone(c);
            checkCode(s, phone, c.need("value", "请输入验证码"));
            if (!phone.equals(c.me().phone)) {
                bindPhone(s, c.me(), phone);
            }
            return null;
        });
        b.on("live_user/bind_account", c -> {
            String type = c.need("type", "绑定方式错误");
            String value = c.need("value", "授权失败，请重试");
            User other = byOpenId(s, type, value);
            if (other != null && other != c.me()) {
                throw new Fail("该账号已绑定其他用户");
            }
            c.me().openIds.put(type, value);
            return null;
        });
        b.on("live_user/logout", c -> {
            s.tokens.values().removeIf(id -> id == c.me().id);
            return null;
        });
        b.on("live_login/cancel_account", c -> {
            User me = c.me();
            RoomApi.leave(s, me);
            s.tokens.values().removeIf(id -> id == me.id);
            s.users.remove(me.id);
            return null;
        });
        b.on("live_login/agreement", c -> {
            String title = c.s("title", "用户协议");
            return map("title", title, "url", s.catalog.get("agreement_url").getAsString() + "?title=" + title);
        });
        b.on("live_login/send_system_msg", c -> {
            MessageApi.note(s, c.me().id, "system", c.need("msg", "消息不能为空"), null);
            return null;
        });

        // ---- own profile ----
        b.on("live_user/get_info", c -> info(s, c.me()));
        b.on("live_user/user_status", c -> map("user_id", String.valueOf(c.me().id), "user_status", s.presence(c.me()),
                "user_enter_room_id", c.me().enterRoomId));
        b.on("live_user/heartbeat", c -> {
            User me = c.me();
            boolean never = s.orders.values().stream().noneMatch(o -> o.userId == me.id && o.paid);
            List<JsonElement> offers = new ArrayList<>();
            if (never) {
                s.catalog.getAsJsonArray("recharge_combos").forEach(offers::add);
            }
            return map("user_enter_room_id", me.enterRoomId, "combo_list", offers);
        });
        b.on("live_user/user_level", c -> {
            User me = c.me();
            List<Long> steps = new ArrayList<>();
            s.catalog.getAsJsonArray("levels").forEach(e -> steps.add(e.getAsLong()));
            int level = s.level(me.exp);
            long from = steps.get(level);
            long to = level + 1 < steps.size() ? steps.get(level + 1) : from + 1;
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                rows.add(map("level", i, "exp", steps.get(i)));
            }
            return map("user", map("exp", me.exp - from, "next_exp", to - from, "level_exp", from,
                    "experience", me.exp, "user_avatar", me.avatar, "level", level), "level", rows);
        });
        b.on("anchor/get_anchor_info", c -> {
            User me = c.me();
            Map<String, Object> m = info(s, me);
            m.putAll(map("user_birth", me.birth, "user_constellation", me.constellation, "user_city", me.city,
                    "user_province", me.province, "user_intro", me.intro, "user_height", me.height,
                    "user_weight", me.weight, "images", media(me, "img"), "video", media(me, "video")));
            return m;
        });
        b.on("anchor/update_anchor_info", c -> {
            User me = c.me();
            if (c.s("user_nickname") != null) {
                me.nickname = c.need("user_nickname", "昵称不能为空");
            }
            me.avatar = c.s("user_avatar", me.avatar);
            me.gender = c.s("user_gender", me.gender);
            me.birth = c.s("user_birth", me.birth);
            me.constellation = c.s("user_constellation", me.constellation);
            me.city = c.s("user_city", me.city);
            me.province = c.s("user_province", me.province);
            me.intro = c.s("user_intro", me.intro);
            me.anchorLabel = c.s("anchor_label", me.anchorLabel);
            me.height = c.s("user_height", me.height);
            me.weight = c.s("user_weight", me.weight);
            return null;
        });
        b.on("anchor/get_anchor_label", c -> list(strings(s.catalog.get("anchor_labels"))));
        b.on("anchor/upload_video_img", c -> {
            User me = c.me();
            String type = "video".equals(c.s("type")) ? "video" : "img";
            if ("video".equals(type)) {
                me.media.removeIf(m -> "video".equals(m.get("type")));
            }
            // the photos of one upload come as their addresses joined with ","; each is one entry
            Map<String, Object> item = null;
            for (String url : c.need("url", "请先上传文件").split(",")) {
                item = map("id", String.valueOf(s.id()), "url", url, "type", type);
                me.media.add(item);
            }
            return item;
        });
        b.on("anchor/rank_video_img", c -> {
            List<String> order = Arrays.asList(c.need("up", "排序不能为空").split(","));
            c.me().media.sort(Comparator.comparingInt(m -> order.indexOf((String) m.get("id"))));
            return null;
        });
        b.on("anchor/delete_video_img", c -> {
            if (!c.me().media.removeIf(m -> m.get("id").equals(c.s("id")))) {
                throw new Fail("图片不存在");
            }
            return null;
        });

        // ---- certification, real name ----
        b.on("live_user/add_certify", c -> {
            User me = c.me();
            if ("Y".equals(me.certStatus)) {
                throw new Fail("您已通过主播认证");
            }
            if ("C".equals(me.certStatus)) {
                throw new Fail("认证资料审核中，请耐心等待");
            }
            for (String key : new String[]{"user_nickname", "user_gender", "phone", "images"}) {
                c.need(key, "请完善认证资料");
            }
            me.certify = new HashMap<>(c.fields);
            me.nickname = c.s("user_nickname");
            me.gender = c.s("user_gender");
            me.birth = c.s("user_birth", me.birth);
            me.constellation = c.s("user_constellation", me.constellation);
            me.city = c.s("user_city", me.city);
            me.province = c.s("user_province", me.province);
            me.intro = c.s("user_intro", me.intro);
            me.anchorLabel = c.s("anchor_label", me.anchorLabel);
            me.height = c.s("user_height", me.height);
            me.weight = c.s("user_weight", me.weight);
            me.certStatus = "C";
            return null;
        });
        b.on("live_user/get_certify_info", c -> {
            User me = c.me();
            // the form shows and reads the sex as 男/女, and offers to set it while it shows the prompt
            String sex = "male".equals(me.gender) ? "男" : "female".equals(me.gender) ? "女" : "请设置性别（必填）";
            // height and weight with the unit that the form's pickers write and its submit strips
            return map("status", me.certStatus, "name", me.nickname, "phone", me.certify.getOrDefault("phone", me.phone),
                    "gender", sex, "height", me.height.isEmpty() ? "" : me.height + "cm",
                    "weight", me.weight.isEmpty() ? "" : me.weight + "kg", "birthday", me.birth,
                    "constellation", me.constellation, "city", me.city, "sign", me.intro, "user_province", me.province,
                    "user_city", me.city, "anchor_label", me.anchorLabel);
        });
        b.on("live_user/sub_identity", c -> {
            User me = c.me();
            c.need("realname", "请输入真实姓名");
            if (!c.s("id_card", "").matches("\\d{17}[\\dXx]")) {
                throw new Fail("请输入正确的身份证号码");
            }
            c.need("top_file", "请上传身份证正面照");
            c.need("after_file", "请上传身份证反面照");
            me.identity = new HashMap<>(c.fields);
            me.identityStatus = "Y";
            return null;
        });
        b.on("live_user/get_identity", c -> {
            User me = c.me();
            String card = me.identity.getOrDefault("id_card", "");
            return map("status", me.identityStatus, "realname", me.identity.getOrDefault("realname", ""),
                    "id_card", card.length() > 8 ? card.substring(0, 4) + "**********" + card.substring(card.length() - 4) : card,
                    "user_type", me.identity.getOrDefault("user_type", ""));
        });

        // ---- other users ----
        b.on("live_user/attention", c -> {
            User other = other(s, c.s("user_id"));
            if (other.id == c.me().id) {
                throw new Fail("不能关注自己");
            }
            if (s.blacked(other.id, c.me().id)) {
                throw new Fail("对方已将你拉黑，无法关注");
            }
            s.follows.add(c.me().id + ">" + other.id);
            return null;
        });
        b.on("live_user/cancel_attention", c -> {
            s.follows.remove(c.me().id + ">" + other(s, c.s("user_id")).id);
            return null;
        });
        b.on("live_user/operate_user_black", c -> {
            User other = other(s, c.s("user_id"));
            int me = c.me().id;
            if ("add".equals(c.s("type"))) {
                if (other.id == me) {
                    throw new Fail("不能拉黑自己");
                }
                s.blacks.add(me + ">" + other.id);
                s.follows.remove(me + ">" + other.id);
                s.follows.remove(other.id + ">" + me);
            } else {
                s.blacks.remove(me + ">" + other.id);
            }
            return null;
        });
        b.on("live_user/black_list", c -> {
            List<Object> rows = new ArrayList<>();
            for (String p : s.blacks) {
                String[] ab = p.split(">");
                User u = s.user(ab[1]);
                if (Integer.parseInt(ab[0]) == c.me().id && u != null) {
                    rows.add(s.brief(u));
                }
            }
            return page(rows, c.page());
        });
        b.on("live_user/address_list", c -> {
            int me = c.me().id;
            String type = c.s("type", "friend");
            String name = c.s("user_nickname", "");
            List<Object> rows = new ArrayList<>();
            for (User u : s.users.values()) {
                boolean following = s.follows(me, u.id);
                boolean fan = s.follows(u.id, me);
                boolean in = "attention".equals(type) ? following : "fans".equals(type) ? fan : following && fan;
                if (u.id != me && in && u.nickname.contains(name)) {
                    Map<String, Object> row = s.brief(u);
                    row.put("user_status", s.presence(u));
                    row.put("affinity", String.valueOf(affinity(s, me, u.id) + affinity(s, u.id, me)));
                    row.put("status", following && fan ? 3 : following ? 1 : 2);
                    rows.add(row);
                }
            }
            return page(rows, c.page());
        });
        b.on("live_user/user_search", c -> {
            User me = c.me();
            String value = c.need("value", "请输入搜索内容");
            List<Object> rows = new ArrayList<>();
            for (User u : s.users.values()) {
                boolean match = String.valueOf(u.id).equals(value) || u.nickname.contains(value);
                boolean followed = c.i("follow", 0) != 1 || s.follows(me.id, u.id);
                boolean kind = !"anchor".equals(c.s("search_type")) || "Y".equals(u.certStatus);
                if (match && followed && kind && !"K".equals(u.group)) {
                    Map<String, Object> row = s.brief(u);
                    row.put("selector", false);
                    rows.add(row);
                }
            }
            return page(rows, c.page());
        });
        b.on("live_user/report", c -> {
            User target = other(s, c.s("user_id"));
            s.reports.add(map("user_id", c.me().id, "to_user_id", target.id, "room_id", c.s("room_id"),
                    "type", c.need("type", "请选择举报类型"), "content", c.s("content", ""), "time", Store.now()));
            return null;
        });
        b.on("live_user/feedback", c -> {
            s.feedbacks.add(map("user_id", c.me().id, "content", c.need("content", "请填写反馈内容"),
                    "user_link", c.s("user_link", ""), "images", c.s("images", ""), "time", Store.now()));
            return null;
        });

        // ---- anchors, profile pages, rankings ----
        b.on("anchor/anchorList", c -> {
            c.me();
            String value = c.s("value", "");
            List<User> anchors = new ArrayList<>();
            for (User u : s.users.values()) {
                if ("Y".equals(u.certStatus) && u.nickname.contains(value)) {
                    anchors.add(u);
                }
            }
            if ("new".equals(c.s("type"))) {
                anchors.sort(Comparator.comparingLong((User u) -> u.certified).reversed());
            } else {
                anchors.sort(Comparator.comparingLong((User u) -> received(s, u.id, 0)).reversed());
            }
            List<Object> rows = new ArrayList<>();
            for (User u : anchors) {
                Map<String, Object> row = s.brief(u);
                row.put("user_status", s.presence(u));
                row.put("camera_status", MessageApi.inCall(s, u.id) ? "Y" : u.cameraStatus);
                rows.add(row);
            }
            return page(rows, c.page());
        });
        b.on("anchor/homepage", c -> {
            User me = c.me();
            User u = other(s, c.s("user_id"));
            Map<String, Object> detail = s.brief(u);
            detail.putAll(map("status", s.follows(me.id, u.id) ? 1 : 0,
                    "user_gender", u.gender.isEmpty() ? "not" : u.gender, "images", media(u, "img"),
                    "user_number", String.valueOf(u.id), "attention", String.valueOf(s.count(s.follows, u.id, true)),
                    "fans", String.valueOf(s.count(s.follows, u.id, false)), "consume", String.valueOf(u.exp),
                    "user_birth", u.birth, "user_constellation", u.constellation, "user_city", u.city,
                    "user_enter_room_id", u.enterRoomId, "anchor_certification_flg", "Y".equals(u.certStatus) ? "Y" : "N"));
            List<Object> close = new ArrayList<>();
            for (Map<String, Object> row : ranking(s, u.id, null, "total")) {
                if (close.size() < 3) {
                    close.add(map("user_id", row.get("user_id"), "user_avatar", row.get("user_avatar")));
                }
            }
            Map<String, long[]> wall = new java.util.LinkedHashMap<>();
            for (Store.GiftRec g : s.giftLog) {
                if (g.to == u.id) {
                    wall.computeIfAbsent(g.giftId, k -> new long[1])[0] += g.num;
                }
            }
            List<Object> gifts = new ArrayList<>();
            long total = 0;
            for (Map.Entry<String, long[]> e : wall.entrySet()) {
                Map<String, Object> gift = WalletApi.giftView(s, e.getKey());
                gift.put("gift_num", String.valueOf(e.getValue()[0]));
                gifts.add(gift);
                total += e.getValue()[0];
            }
            Store.Room in = s.room(u.enterRoomId);
            return map("detail", detail, "below_detail", map(
                    "anchor_label", u.anchorLabel.isEmpty() ? new ArrayList<>() : Arrays.asList(u.anchorLabel.split("[|,]")),
                    "affinity", close, "gift_wall", map("list", gifts, "total_number", total),
                    "enter_room", map("room_id", u.enterRoomId, "room_name", in == null ? "" : in.name)));
        });
        b.on("anchor/anchor_skill", c -> {
            User u = other(s, c.s("user_id"));
            List<Object> skills = new ArrayList<>();
            if ("Y".equals(u.certStatus) && "D".equals(u.cameraStatus)) {
                skills.add(map("icon", "", "title", "视频聊天", "note", u.cameraCoin + "金币/分钟"));
            }
            return map("icon", "", "title", "技能", "note", "", "skill", skills);
        });
        b.on("anchor/affinity", c -> list(ranking(s, other(s, c.s("user_id")).id, null, c.s("type"))));
        b.on("live_list/rich_list", c -> list(ranking(s, null, null, c.s("type"))));
        b.on("live_list/contribution_list", c -> list(charm(s, c.s("type"))));

        // ---- call settings ----
        b.on("camera/config", c -> {
            JsonObject camera = s.catalog.getAsJsonObject("camera");
            return map("enter_room_id", c.me().enterRoomId, "anchor_coin", c.me().cameraCoin,
                    "anchor_min_coin", camera.get("anchor_min_coin").getAsInt(),
                    "anchor_max_coin", camera.get("anchor_max_coin").getAsInt(), "status", c.me().cameraStatus);
        });
        b.on("camera/save_config", c -> {
            User me = c.me();
            if (c.s("status") != null) {
                if ("D".equals(c.s("status")) && !"Y".equals(me.certStatus)) {
                    throw new Fail(403, "请先完成主播认证");
                }
                me.cameraStatus = "D".equals(c.s("status")) ? "D" : "N";
            }
            if (c.s("coin") != null) {
                JsonObject camera = s.catalog.getAsJsonObject("camera");
                int coin = c.i("coin", -1);
                if (coin < camera.get("anchor_min_coin").getAsInt() || coin > camera.get("anchor_max_coin").getAsInt()) {
                    throw new Fail("价格超出可设置范围");
                }
                me.cameraCoin = coin;
            }
            return null;
        });

        // ---- settings of the SDKs ----
        b.on("live_user/get_im_config", c -> map("im_app_id", s.catalog.get("im_app_id").getAsInt(),
                "im_sig", sig(c.me()), "user_id", String.valueOf(c.me().id)));
        b.on("ze_go/config", c -> s.catalog.get("zego"));
        b.on("ze_go/access_token", c -> map("token", UUID.randomUUID().toString(), "user_id", String.valueOf(c.me().id)));
        b.on("system/config", c -> "zego_im_build".equals(c.s("group")) ? s.catalog.get("zego") : s.catalog.get("withdraw"));
        b.on("live_user/get_cos_config", c -> s.catalog.get("cos"));
        // The key id, secret key and session token here are random UUIDs, so requests signed with
        // them will not be accepted by Tencent Cloud COS; the temporary credentials that Tencent
        // Cloud issues are real keys that COS checks for the named bucket and region.
        b.on("live_user/getTempCredentials", c -> {
            JsonObject cos = s.catalog.getAsJsonObject("cos");
            long now = Store.now();
            return map("tmpSecretId", UUID.randomUUID().toString(), "tmpSecretKey", UUID.randomUUID().toString(),
                    "sessionToken", UUID.randomUUID().toString(), "startTime", now, "expiredTime", now + 1800,
                    "bucket", cos.get("bucket").getAsString(), "region", cos.get("region").getAsString());
        });
        b.on("live_user/getBeforeUrl", c -> {
            JsonObject cos = s.catalog.getAsJsonObject("cos");
            return map("url", "https://" + cos.get("bucket").getAsString() + ".cos." + cos.get("region").getAsString()
                    + ".myqcloud.com/" + c.me().id + "/" + c.need("file_name", "文件名不能为空"));
        });
    }

    // ---- helpers ----

    private static Object sendCode(Store s, Call c) {
        // The four-digit code is only kept in s.codes under the phone, so a client can sign in
        // only with a code it reads from the Store; a sign-in server that uses SMS codes sends the
        // code to the phone, which this stub never does.
        String phone = phone(c);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        s.codes.put(phone, code);
        return null;
    }

    private static String phone(Call c) {
        String phone = c.s("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }

    private static void checkCode(Store s, String phone, String code) {
        if (!code.equals(s.codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        s.codes.remove(phone);
    }

    private static void bindPhone(Store s, User me, String phone) {
        for (User u : s.users.values()) {
            if (u != me && phone.equals(u.phone)) {
                throw new Fail("该手机号已绑定其他账号");
            }
        }
        me.phone = phone;
    }

    private static User byOpenId(Store s, String type, String value) {
        for (User u : s.users.values()) {
            if (value.equals(u.openIds.get(type))) {
                return u;
            }
        }
        return null;
    }

    /** A new account; an invite code is the inviter's user number. */
    private static User register(Store s, String inviteCode) {
        User inviter = null;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            inviter = s.user(inviteCode);
            if (inviter == null) {
                throw new Fail("邀请码不存在");
            }
        }
        User u = s.newUser();
        u.nickname = "用户" + u.id;
        if (inviter != null) {
            u.invitedBy = inviter.id;
            WalletApi.inviteLine(s, inviter, u, "邀请好友注册", 0);
        }
        return u;
    }

    private static Object login(Store s, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.id);
        u.lastSeen = Store.now();
        return map("token", token, "user_id", String.valueOf(u.id), "im_app_id", s.catalog.get("im_app_id").getAsInt(),
                "im_sig", sig(u));
    }

    private static String sig(User u) {
        return "sig-" + u.id + "-" + Integer.toHexString(("im" + u.id + u.created).hashCode());
    }

    static void review(Store s, User u, boolean pass) {
        if (u == null || !"C".equals(u.certStatus)) {
            throw new IllegalStateException("no certification under review");
        }
        u.certStatus = pass ? "Y" : "R";
        u.certified = Store.now();
        MessageApi.note(s, u.id, "system", pass ? "恭喜，您的主播认证已通过" : "很抱歉，您的主播认证未通过，请修改资料后重新提交", null);
    }

    static User other(Store s, String id) {
        User u = s.user(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    static Map<String, Object> info(Store s, User u) {
        int friends = 0;
        for (User x : s.users.values()) {
            if (s.follows(u.id, x.id) && s.follows(x.id, u.id)) {
                friends++;
            }
        }
        Map<String, Object> m = s.brief(u);
        m.putAll(map("user_number", String.valueOf(u.id), "coin", String.valueOf(u.coin), "dot", String.valueOf(u.dot),
                "friend", String.valueOf(friends), "attention", String.valueOf(s.count(s.follows, u.id, true)),
                "fans", String.valueOf(s.count(s.follows, u.id, false)),
                "anchor_certification_flg", "Y".equals(u.certStatus) ? "Y" : "N", "anchor_label", u.anchorLabel,
                "share_url", s.catalog.get("share_url").getAsString() + "?invite_code=" + u.id, "user_phone", u.phone,
                "user_wx_openid", u.openIds.getOrDefault("wx", ""), "user_qq_openid", u.openIds.getOrDefault("qq", ""),
                "camera", map("status", u.cameraStatus)));
        return m;
    }

    private static List<Object> media(User u, String type) {
        List<Object> urls = new ArrayList<>();
        for (Map<String, Object> m : u.media) {
            if (type.equals(m.get("type"))) {
                urls.add(m.get("url"));
            }
        }
        return urls;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        array.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Coin worth of the gifts from one user to another. */
    static long affinity(Store s, int from, int to) {
        long sum = 0;
        for (Store.GiftRec g : s.giftLog) {
            if (g.from == from && g.to == to) {
                sum += g.value;
            }
        }
        return sum;
    }

    static long received(Store s, int to, long since) {
        long sum = 0;
        for (Store.GiftRec g : s.giftLog) {
            if (g.to == to && g.time >= since) {
                sum += g.value;
            }
        }
        return sum;
    }

    /**
     * Senders ranked by the coin worth they gave in the period: to one user (toUser), in one room
     * (roomId), or everywhere (the wealth ranking).
     */
    static List<Map<String, Object>> ranking(Store s, Integer toUser, Integer roomId, String period) {
        Map<Integer, Long> sums = new HashMap<>();
        long from = Store.since(period);
        long until = Store.until(period);
        for (Store.GiftRec g : s.giftLog) {
            boolean inRoom = roomId == null || roomId.equals(g.roomId);
            boolean toHim = toUser == null || toUser == g.to;
            if (inRoom && toHim && g.time >= from && g.time < until) {
                sums.merge(g.from, g.value, Long::sum);
            }
        }
        return rows(s, sums);
    }

    /** Receivers ranked by the coin worth they got in the period (the charm ranking). */
    static List<Map<String, Object>> charm(Store s, String period) {
        Map<Integer, Long> sums = new HashMap<>();
        long from = Store.since(period);
        long until = Store.until(period);
        for (Store.GiftRec g : s.giftLog) {
            if (g.time >= from && g.time < until) {
                sums.merge(g.to, g.value, Long::sum);
            }
        }
        return rows(s, sums);
    }

    private static List<Map<String, Object>> rows(Store s, Map<Integer, Long> sums) {
        List<Map.Entry<Integer, Long>> order = new ArrayList<>(sums.entrySet());
        order.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : order) {
            User u = s.users.get(e.getKey());
            if (u != null) {
                Map<String, Object> row = s.brief(u);
                row.put("value", String.valueOf(e.getValue()));
                rows.add(row);
            }
        }
        return rows;
    }
}
