package com.live.jk.broadcaster;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;

import java.io.IOException;

/**
 * Another user of the backend stand-in, acting through its own requests as that user's app
 * would: signs up by phone, names itself, becomes a certified anchor, buys coins, sends gifts.
 */
class OtherUser {
    final BackendRule server;
    final String id;
    final String token;

    private OtherUser(BackendRule server, String id, String token) {
        this.server = server;
        this.id = id;
        this.token = token;
    }

    static OtherUser signUp(BackendRule server, String phone, String nickname) throws IOException {
        JsonObject data = server.signIn(phone);
        OtherUser user = new OtherUser(server, data.get("user_id").getAsString(), data.get("token").getAsString());
        server.post("anchor/update_anchor_info", user.token, "user_nickname", nickname);
        return user;
    }

    /**
     * Hands in the anchor certification, which the operator passes.
     */
    OtherUser certified(String nickname, String phone) throws IOException {
        server.post("live_user/add_certify", token, "user_nickname", nickname, "user_gender", "female",
                "phone", phone, "images", "http://app.example/cert/" + id + ".png");
        server.backend.reviewCertify(id, true);
        return this;
    }

    /**
     * Buys the 300-coin recharge, which the payment platform reports paid.
     */
    OtherUser withCoins() throws IOException {
        String orderNo = server.post("live_user/ali_pay", token, "id", "2").getAsJsonObject("data").get("order_no").getAsString();
        server.backend.paid(orderNo);
        return this;
    }

    void sendGift(OtherUser to, String giftId, int num) throws IOException {
        JsonObject answer = server.post("live_room/send_gift", token, "gift_id", giftId, "num", String.valueOf(num), "user_id", to.id);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(answer.toString());
        }
    }
}
