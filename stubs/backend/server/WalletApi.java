/*
 * Keeps all wallet state in the in-memory Store and reads prices, combos and rules from its
 * catalogue JSON, so nothing is charged or paid out outside that Store. A recharge order stays
 * unpaid until credit is called with its order number. credit is the only code here that marks an
 * order paid and adds the coins and the inviter's share.
 */
package server;

import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.Backend.Call;
import server.Backend.Fail;
import server.Store.BagItem;
import server.Store.User;

/**
 * Stand-in for the app's own server: the gift catalogue, sending gifts (coins or bag items),
 * the bag, balances and wallet history, recharge orders, diamond exchange, withdrawals, invite
 * earnings, the received-gift record, the smash-egg game and the music list.
 */
final class WalletApi {

    private static final Random RANDOM = new Random();

    private WalletApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- gifts and the bag ----
        b.on("live_room/gift_list", c -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("gifts")) {
                rows.add(giftView(s, e.getAsJsonObject().get("id").getAsString()));
            }
            return list(rows);
        });
        b.on("live_room/gift_bag_list", c -> {
            List<Object> rows = new ArrayList<>();
            for (BagItem item : c.me().bag) {
                Map<String, Object> row = giftView(s, item.giftId);
                row.put("id", String.valueOf(item.id));
                row.put("gift_num", String.valueOf(item.num));
                rows.add(row);
            }
            return list(rows);
        });
        b.on("live_user/get_bag", c -> {
            List<Object> rows = new ArrayList<>();
            int total = 0;
            for (BagItem item : c.me().bag) {
                Map<String, Object> row = giftView(s, item.giftId);
                row.putAll(map("id", String.valueOf(item.id), "bag_id", String.valueOf(item.id), "gift_id", item.giftId,
                        "gift_name", row.get("name"), "gift_image", row.get("logo"), "num", item.num,
                        "gift_num", String.valueOf(item.num)));
                rows.add(row);
                total += item.num;
            }
            Map<String, Object> page = page(rows, c.page());
            page.put("total", total);
            return page;
        });
        b.on("live_room/send_gift", c -> send(s, c, c.s("user_id")));
        b.on("live_room/batch_send_gift", c -> send(s, c, c.s("user_ids")));
        b.on("live_room/send_bag_gift", c -> send(s, c, c.s("user_id")));
        b.on("live_room/batch_send_bag_gift", c -> send(s, c, c.s("user_ids")));
        b.on("live_user/gift_log", c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = s.giftLog.size() - 1; i >= 0; i--) {
                Store.GiftRec g = s.giftLog.get(i);
                User from = s.users.get(g.from);
                if (g.to == c.me().id && from != null) {
                    Map<String, Object> gift = giftView(s, g.giftId);
                    Map<String, Object> row = s.brief(from);
                    row.putAll(map("gift_id", g.giftId, "gift_name", gift.get("name"), "gift_logo", gift.get("logo"),
                            "gift_num", String.valueOf(g.num), "gift_coin", String.valueOf(g.value), "create_time", g.time));
                    rows.add(row);
                }
            }
            return page(rows, c.page());
        });

        // ---- balances ----
        b.on("live_user/get_burse", c -> balances(c.me()));
        b.on("Withdraw", c -> balances(c.me()));
        b.on("live_user/get_coin_dot", c -> balances(c.me()));
        b.on("live_user/detail", c -> {
            String type = c.s("type", "coin");
            List<Object> rows = new ArrayList<>();
            for (int i = s.ledger.size() - 1; i >= 0; i--) {
                Store.Entry e = s.ledger.get(i);
                if (e.userId == c.me().id && e.type.equals(type)) {
                    rows.add(map("id", String.valueOf(e.id), "type", e.type, "remark", e.remark,
                            "number", (e.number > 0 ? "+" : "") + e.number, "create_time", e.time));
                }
            }
            return page(rows, c.page());
        });

        // ---- recharge ----
        b.on("live_user/recharge_combo", c -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("recharge_combos")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(map("id", o.get("id").getAsString(), "coin", o.get("coin").getAsString(), "fee", o.get("fee").getAsString(),
                        "checked", false));
            }
            return list(rows);
        });
        b.on("live_user/ali_pay", c -> {
            Store.Order o = order(s, c, "alipay");
            // Alipay expects an order string with the app's fields and an RSA signature made with
            // the merchant key. Here the string holds only the order number, the fee and a
            // subject, and sign is the hex hash code of the order number.
            return map("order_no", o.no, "sign", "out_trade_no=" + o.no + "&total_amount=" + o.fee + "&subject="
                    + o.coin + "金币&sign=" + Integer.toHexString(o.no.hashCode()));
        });
        b.on("live_user/wx_pay", c -> {
            Store.Order o = order(s, c, "wxpay");
            // In WeChat Pay, partnerid is the merchant's own id and sign is computed over the
            // other fields with the merchant key. Here partnerid is a fixed value, sign is the hex
            // hash code of the order number and noncestr is a random int in hex.
            return map("order_no", o.no, "data", map("appid", s.catalog.get("wx_app_id").getAsString(), "partnerid", "1900000109",
                    "prepayid", o.no, "noncestr", Integer.toHexString(RANDOM.nextInt()), "timestamp", String.valueOf(Store.now()),
                    "package", "Sign=WXPay", "sign", Integer.toHexString(o.no.hashCode())));
        });

        // ---- diamonds to coins ----
        b.on("live_user/dot_to_coin_combo", c -> map("combo", combos(s)));
        b.on("live_user/dot_to_coin", c -> {
            User me = c.me();
            Map<String, Object> combo = null;
            for (Object o : combos(s)) {
                if (((Map<?, ?>) o).get("id").equals(c.s("id"))) {
                    combo = (Map<String, Object>) o;
                }
            }
            if (combo == null) {
                throw new Fail("兑换套餐不存在");
            }
            long dot = Long.parseLong((String) combo.get("dot"));
            long coin = Long.parseLong((String) combo.get("coin"));
            if (me.dot < dot) {
                throw new Fail("钻石不足");
            }
            s.book(me, "dot", -dot, "兑换金币");
            s.book(me, "coin", coin, "钻石兑换");
            s.exchanges.add(map("user_id", me.id, "coin", String.valueOf(coin), "dot", String.valueOf(dot), "create_time", Store.now()));
            return map("dot", String.valueOf(me.dot), "coin", String.valueOf(me.coin));
        });
        b.on("live_user/dot_to_coin_log", c -> page(mine(s.exchanges, "user_id", c.me().id), c.page()));

        // ---- withdrawals ----
        b.on("withdraw/account", c -> {
            Map<String, String> a = c.me().payAccount;
            return map("category", a.getOrDefault("category", c.s("category", "")), "account", a.getOrDefault("account", ""),
                    "realname", a.getOrDefault("realname", ""));
        });
        b.on("Withdraw/payOut", c -> {
            User me = c.me();
            if ("GET".equals(c.method)) {
                return page(mine(s.withdrawals, "user_id", me.id), c.page());
            }
            if (me.phone.isEmpty()) {
                throw new Fail("请先绑定手机号");
            }
            if (!c.s("code_value", "").equals(s.codes.get(me.phone))) {
                throw new Fail("验证码错误");
            }
            boolean invite = c.s("inviteDot") != null;
            long amount;
            try {
                amount = Long.parseLong(c.need(invite ? "inviteDot" : "liveDot", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的提现金额");
            }
            String account = c.need("account", "请输入提现账号");
            String realname = c.need("realname", "请输入真实姓名");
            long min = s.catalog.getAsJsonObject("withdraw").get("min").getAsLong();
            if (amount < min) {
                throw new Fail("提现金额不能低于" + min);
            }
            if (amount > (invite ? me.inviteDot : me.dot)) {
                throw new Fail("可提现余额不足");
            }
            s.codes.remove(me.phone);
            s.book(me, invite ? "invite" : "dot", -amount, "提现");
            me.payAccount.put("category", c.s("category", ""));
            me.payAccount.put("account", account);
            me.payAccount.put("realname", realname);
            s.withdrawals.add(0, map("user_id", me.id, "id", String.valueOf(s.id()), "amount", String.valueOf(amount),
                    "type", invite ? "invite" : "live", "way", c.i("way", 0), "category", c.s("category", ""),
                    "account", account, "realname", realname, "status", "审核中", "create_time", Store.now()));
            return null;
        });

        // ---- invites ----
        b.on("live_user/invite_dot", c -> {
            long earned = 0;
            for (Map<String, Object> row : mine(s.invites, "inviter_id", c.me().id)) {
                earned += Long.parseLong((String) row.get("value"));
            }
            List<Object> rule = new ArrayList<>();
            s.catalog.getAsJsonArray("invite_rule").forEach(e -> rule.add(e.getAsString()));
            return map("dot", String.valueOf(earned), "invite_dot", String.valueOf(c.me().inviteDot), "rule", rule,
                    "invite_code", String.valueOf(c.me().id));
        });
        b.on("live_user/invite_dot_detail", c -> page(mine(s.invites, "inviter_id", c.me().id), c.page()));
        b.on("live_room/share_background", c -> map("background", s.catalog.get("share_backgrounds"),
                "share_url", s.catalog.get("share_url").getAsString() + "?invite_code=" + c.me().id,
                "invite_code", String.valueOf(c.me().id)));

        // ---- smash egg ----
        b.on("live_room/egg_detail", c -> {
            JsonObject egg = s.catalog.getAsJsonObject("egg");
            return map("user", map("egg_config", c.me().eggConfig, "egg_num", c.me().eggNum),
                    "egg", map("open", 1, "user_level", egg.get("user_level").getAsInt(), "coin", egg.get("coin").getAsString()));
        });
        b.on("live_room/set_egg_config", c -> {
            c.me().eggConfig = c.i("egg_config", 0);
            return null;
        });
        b.on("live_room/buy_egg_num", c -> {
            User me = c.me();
            JsonObject egg = s.catalog.getAsJsonObject("egg");
            int num = c.i("num", 0);
            if (num < 1) {
                throw new Fail("请选择购买数量");
            }
            if (s.level(me.exp) < egg.get("user_level").getAsInt()) {
                throw new Fail("等级不足，暂不能砸蛋");
            }
            long cost = num * egg.get("coin").getAsLong();
            if (me.coin < cost) {
                throw new Fail("金币不足，请先充值");
            }
            s.book(me, "coin", -cost, "购买锤子x" + num);
            me.eggNum += num;
            return null;
        });
        b.on("live_room/smashEgg", c -> {
            User me = c.me();
            int num = c.i("num", 0);
            if (num < 1) {
                throw new Fail("请选择砸蛋次数");
            }
            if (me.eggNum < num) {
                throw new Fail("锤子不足，请先购买");
            }
            me.eggNum -= num;
            List<JsonElement> prizes = new ArrayList<>();
            s.catalog.getAsJsonObject("egg").getAsJsonArray("prizes").forEach(prizes::add);
            Map<String, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                won.merge(prizes.get(RANDOM.nextInt(prizes.size())).getAsString(), 1, Integer::sum);
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : won.entrySet()) {
                addToBag(s, me, e.getKey(), e.getValue(), "砸蛋获得");
                Map<String, Object> row = giftView(s, e.getKey());
                row.put("num", String.valueOf(e.getValue()));
                rows.add(row);
                Map<String, Object> record = new LinkedHashMap<>(row);
                record.put("user_id", me.id);
                record.put("create_time", Store.now());
                s.eggWins.add(0, record);
                Backend.toGroup("999", map("type", "egg", "msg", "砸蛋", "data", map("from_account", s.brief(me),
                        "gift", map("name", row.get("name"), "logo", row.get("logo"), "num", row.get("num")))));
            }
            return map("gift", rows);
        });
        b.on("live_room/egg_winning_log", c -> page(mine(s.eggWins, "user_id", c.me().id), c.page()));

        // ---- music ----
        b.on("music/music_list", c -> {
            String keyword = c.s("keyword", "auto");
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("music")) {
                JsonObject m = e.getAsJsonObject();
                if ("auto".equals(keyword) || m.get("name").getAsString().contains(keyword)
                        || m.get("singer").getAsString().contains(keyword)) {
                    rows.add(m);
                }
            }
            return rows;
        });
    }

    // ---- helpers ----

    /** A catalogue gift as the gift panel reads it. */
    static Map<String, Object> giftView(Store s, String id) {
        for (JsonElement e : s.catalog.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(id)) {
                return map("id", id, "name", g.get("name").getAsString(), "coin", g.get("coin").getAsString(),
                        "logo", g.get("logo").getAsString());
            }
        }
        throw new Fail("礼物不存在");
    }

    private static Map<String, Object> balances(User u) {
        return map("coin", String.valueOf(u.coin), "dot", String.valueOf(u.dot), "live_dot", String.valueOf(u.dot),
                "invite_dot", String.valueOf(u.inviteDot));
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, String key, int id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (Integer.valueOf(id).equals(row.get(key))) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<Object> combos(Store s) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("dot_to_coin_combos")) {
            JsonObject o = e.getAsJsonObject();
            rows.add(map("id", o.get("id").getAsString(), "dot", o.get("dot").getAsString(), "coin", o.get("coin").getAsString(),
                    "check", false));
        }
        return rows;
    }

    static void addToBag(Store s, User u, String giftId, int num, String remark) {
        BagItem item = null;
        for (BagItem x : u.bag) {
            if (x.giftId.equals(giftId)) {
                item = x;
            }
        }
        if (item == null) {
            item = new BagItem();
            item.id = s.id();
            item.giftId = giftId;
            u.bag.add(item);
        }
        item.num += num;
        s.book(u, "bag", num, remark + giftView(s, giftId).get("name") + "x" + num);
    }

    /**
     * Sends a gift (gift_id, paid in coins) or a bag item (bag_id) to one or more users
     * (comma-separated): each gets num of it. Receivers earn diamonds, the sender experience;
     * inside a room the value counts toward the receivers' heart values there.
     */
    private static Object send(Store s, Call c, String to) {
        User me = c.me();
        int num = c.i("num", 0);
        if (num < 1) {
            throw new Fail("请选择礼物数量");
        }
        List<User> receivers = new ArrayList<>();
        for (String id : (to == null ? "" : to).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            User u = UserApi.other(s, id);
            if (u.id == me.id) {
                throw new Fail("不能给自己送礼物");
            }
            if (s.blacked(u.id, me.id)) {
                throw new Fail("对方已将你拉黑");
            }
            receivers.add(u);
        }
        if (receivers.isEmpty()) {
            throw new Fail("请选择送礼对象");
        }
        int count = num * receivers.size();
        String giftId;
        BagItem item = null;
        if (c.s("bag_id") != null) {
            for (BagItem x : me.bag) {
                if (String.valueOf(x.id).equals(c.s("bag_id"))) {
                    item = x;
                }
            }
            if (item == null) {
                throw new Fail("背包中没有该礼物");
            }
            if (item.num < count) {
                throw new Fail("背包礼物数量不足");
            }
            giftId = item.giftId;
        } else {
            giftId = c.need("gift_id", "请选择礼物");
        }
        Map<String, Object> gift = giftView(s, giftId);
        long value = Long.parseLong((String) gift.get("coin")) * num;
        if (item == null) {
            if (me.coin < value * receivers.size()) {
                throw new Fail("金币不足，请先充值");
            }
            s.book(me, "coin", -value * receivers.size(), "赠送" + gift.get("name") + "x" + count);
            me.exp += value * receivers.size();
        } else {
            item.num -= count;
            if (item.num == 0) {
                me.bag.remove(item);
            }
            s.book(me, "bag", -count, "赠送" + gift.get("name") + "x" + count);
        }
        Store.Room room = s.room(c.s("room_id"));
        long percent = s.catalog.get("gift_dot_percent").getAsLong();
        List<Object> toAccounts = new ArrayList<>();
        long roomGifts = 0;
        for (User u : receivers) {
            Store.GiftRec g = new Store.GiftRec();
            g.from = me.id;
            g.to = u.id;
            g.giftId = giftId;
            g.num = num;
            g.value = value;
            g.roomId = room == null ? null : room.id;
            g.time = Store.now();
            s.giftLog.add(g);
            s.book(u, "dot", value * percent / 100, "收到" + me.nickname + "的" + gift.get("name") + "x" + num);
            if (room != null) {
                room.sweet.merge(u.id, value, Long::sum);
            } else {
                MessageApi.message(s, me.id, u.id, "gift", gift.get("name") + "x" + num,
                        map("gift_id", giftId, "gift_logo", gift.get("logo"), "gift_num", String.valueOf(num),
                                "gift_value", String.valueOf(value)));
            }
            long heart = room == null ? 0 : RoomApi.sweet(room, u.id);
            roomGifts += heart;
            Map<String, Object> account = s.brief(u);
            account.putAll(map("user_enter_room_id", u.enterRoomId, "gift_num", heart));
            toAccounts.add(account);
        }
        // the room sees the gift, every user the banner
        Map<String, Object> sent = map("type", "send_gift", "msg", "送出", "data", map("from_account", s.brief(me),
                "to_account", toAccounts, "room", map("gift_num", roomGifts),
                "gift", map("logo", gift.get("logo"), "name", gift.get("name"), "svga", "", "num", String.valueOf(num))));
        if (room != null) {
            Backend.toGroup(String.valueOf(room.id), sent);
            if ("audio_cp".equals(room.category)) {
                RoomApi.hats(s, room);
            }
        }
        Backend.toGroup("999", sent);
        return map("value", String.valueOf(me.coin));
    }

    private static Store.Order order(Store s, Call c, String way) {
        User me = c.me();
        for (JsonElement e : s.catalog.getAsJsonArray("recharge_combos")) {
            JsonObject combo = e.getAsJsonObject();
            if (combo.get("id").getAsString().equals(c.s("id"))) {
                Store.Order o = new Store.Order();
                o.no = (way.startsWith("ali") ? "A" : "W") + System.currentTimeMillis() + s.id();
                o.userId = me.id;
                o.coin = combo.get("coin").getAsLong();
                o.fee = combo.get("fee").getAsString();
                o.way = way;
                s.orders.put(o.no, o);
                return o;
            }
        }
        throw new Fail("充值套餐不存在");
    }

    /** The payment platform's notice that an order was paid: the coins arrive, the inviter earns a share. */
    static void credit(Store s, String orderNo) {
        Store.Order o = s.orders.get(orderNo);
        if (o == null) {
            throw new IllegalArgumentException("unknown order " + orderNo);
        }
        if (o.paid) {
            return;
        }
        o.paid = true;
        User u = s.users.get(o.userId);
        s.book(u, "coin", o.coin, "充值");
        Backend.toGroup("999", map("type", "recharge", "msg", "充值", "data", map("from_account", s.brief(u),
                "detail", map("coin", o.coin))));
        User inviter = u.invitedBy == null ? null : s.users.get(u.invitedBy);
        if (inviter != null) {
            long share = o.coin * s.catalog.get("invite_percent").getAsLong() / 100;
            s.book(inviter, "invite", share, "好友充值分成");
            inviteLine(s, inviter, u, "好友充值分成", share);
        }
    }

    static void inviteLine(Store s, User inviter, User friend, String remark, long value) {
        s.invites.add(0, map("inviter_id", inviter.id, "action_remark", remark, "action_type", "add",
                "user_avatar", friend.avatar, "user_nickname", friend.nickname, "value", String.valueOf(value),
                "create_time", Store.now(), "type", "invite", "user_id", String.valueOf(friend.id)));
    }
}
