/*
 * Sets up three requests that fail in different ways: a gift from a user with too few coins, a
 * wrong room password, and a server that has stopped. Each goes through ApiFactory with an
 * observer that records its callbacks in calls. Each test turns the looper until the expected
 * callbacks are recorded, then checks the latest toast and the exact order of the callbacks.
 */
package com.live.jk.baselibrary.net.observer;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import com.live.jk.BackendRule;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.ValueResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers' failure path: what the server refuses reaches the user as a toast with the
 * server's message, and the observer's refusal callback runs instead of success.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRefusalTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** The callbacks an observer got, in order. */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void giftWithoutCoinsShowsTheServersMessage() throws Exception {
        // A newly signed-in user who has made no recharge.
        server.signInApp("13800000002");
        // The second user is only the receiver; signIn keeps no session, so the app stays signed
        // in as the first.
        String other = server.signIn("13800000003").get("user_id").getAsString();

        ApiFactory.getInstance().sendGift("1", "1", other, null, new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse data) {
                calls.add("success");
            }

            @Override
            public void error() {
                calls.add("error");
            }

            @Override
            public void completed() {
                calls.add("completed");
            }
        });
        // Waiting for completed rather than error means the observer has run to its end before the
        // order is checked.
        waitUntil(() -> calls.contains("completed"));

        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        // success must not appear, and error comes before completed.
        assertEquals("[error, completed]", calls.toString());
    }

    @Test
    public void wrongRoomPasswordGoesToRoomLock() throws Exception {
        // The host signs in without an app session and creates the room locked with 8888 through a
        // direct post; the app user, a different account, then tries 1234.
        String host = server.signIn("13800000004").get("token").getAsString();
        String roomId = server.post("live_room/create_room", host, "room_name", "秘密花园", "room_label", "1",
                "room_cover", "", "room_category", "audio", "room_notice_word", "欢迎", "room_type", "multi",
                "room_background", "", "room_auth_key", "8888").getAsJsonObject("data").get("room_id").getAsString();
        server.signInApp("13800000005");

        ApiFactory.getInstance().enterRoom(roomId, "1234", new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void success(EnterRoomResponse data) {
                calls.add("success");
            }

            @Override
            public void roomLock() {
                calls.add("roomLock");
            }

            @Override
            public void error() {
                calls.add("error");
            }
        });
        // Any first callback ends the wait; completed is not recorded by this observer, so
        // roomLock alone must be the whole list.
        waitUntil(() -> !calls.isEmpty());

        assertEquals("房间密码错误", ShadowToast.getTextOfLatestToast());
        // roomLock runs in place of error, not in addition to it.
        assertEquals("[roomLock]", calls.toString());
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() throws Exception {
        server.signInApp("13800000006");
        // Stopping the backend after sign-in leaves the app with a session but nothing listening
        // on the port, so the request fails at the network level.
        server.backend.stop();

        ApiFactory.getInstance().attention("10001", new BaseObserver() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void error() {
                calls.add("error");
            }

            @Override
            public void completed() {
                calls.add("completed");
            }
        });
        waitUntil(() -> calls.contains("completed"));

        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("[error, completed]", calls.toString());
    }
}
