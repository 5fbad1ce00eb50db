/*
 * Runs 1-to-1 video calls between two backend users, one of them the app's own signed-in user,
 * while IM is logged in. Calls are placed through the API or a direct server post. The server's IM
 * messages make ImManager start SingleConnectActivity from the application, and
 * startedConnectScreen picks that intent up and builds the screen as Android would. Each test then
 * ends the call one way: cancel, timeout, refuse, cancel by the caller, accept and hang up, or
 * answer by the anchor. It checks the status the backend's Store.Call ends in and the next screen
 * started. The User helper sets up each side through its own server requests.
 */
package com.live.jk.single.views;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.entity.SingleConnect;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Store;

/**
 * J80 to J83: a 1-to-1 video call placed to an anchor rings on the calling screen, which the
 * server's IM message opens, and the caller can cancel it or give up when nobody answers; a call
 * from another user rings with answer and refuse, and a refusal ends it on the server; an
 * answered call runs in the call's room until hung up, and the summary page follows the caller;
 * the caller of an answered call reaches the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleConnectActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Application app;

    @Before
    public void setUp() {
        // The application is kept because the IM-driven screens are started from it, so their
        // intents are read from shadowOf(app) rather than from an activity.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aCallPlacedToAUserReachesTheCallingScreenAndItsCancelEndsIt() throws Exception {
        User star = User.signUp(server, "13800000101", "主播小雨").anchorTakingCalls();
        User me = User.signIn(server, "13800000102").withCoins();
        // IM login is what lets the server's echo of the call request reach the app and open the
        // calling screen.
        ImManager.getInstance().login(app);

        SingleConnect[] placed = new SingleConnect[1];
        ApiFactory.getInstance().videoToUser("video", star.id, new BaseEntityObserver<SingleConnect>() {
            @Override
            public void success(SingleConnect connect) {
                placed[0] = connect;
            }
        });
        waitUntil(() -> placed[0] != null);
        Store.Call call = lastCall();
        // Right after placing, the backend holds the call in "apply" until one side acts on it.
        assertEquals("apply", call.status);

        // the server echoes the request to the caller over IM
        SingleConnectActivity ringing = startedConnectScreen();
        // 111 is the type the outgoing side gets here, and 112 is the incoming side's type in the
        // refusal test; the visible layout follows it, with calling for the caller and called for
        // the receiver.
        assertEquals(111, ringing.connectType);
        assertEquals("主播小雨", ((TextView) ringing.findViewById(R.id.tv_name_connect)).getText().toString());
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.ll_calling_connect).getVisibility());
        assertEquals(View.GONE, ringing.findViewById(R.id.ll_called_connect).getVisibility());

        ringing.findViewById(R.id.tv_cancel_connect).performClick();
        waitUntil(ringing::isFinishing);
        // Cancelling from the screen moves the backend call to "cancel".
        assertEquals("cancel", call.status);
    }

    @Test
    public void aCallNobodyAnswersIsGivenUpWhenItsTimeIsOut() throws Exception {
        User star = User.signUp(server, "13800000103", "主播小雪").anchorTakingCalls();
        User me = User.signIn(server, "13800000104").withCoins();
        ImManager.getInstance().login(app);
        server.post("camera/apply", me.token, "room_category", "video", "to_user_id", star.id);
        Store.Call call = lastCall();

        SingleConnectActivity ringing = startedConnectScreen();
        // After 29 seconds the call must still ring. One more second, 29 + 1 = 30, crosses the
        // give-up point: the screen finishes and the call becomes "timeout".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(ringing.isFinishing());
        assertEquals("apply", call.status);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(ringing::isFinishing);
        assertEquals("timeout", call.status);
    }

    @Test
    public void aReceivedCallCanBeRefused() throws Exception {
        User me = User.signIn(server, "13800000105").anchorTakingCalls();
        User caller = User.signUp(server, "13800000106", "小林").withCoins();
        ImManager.getInstance().login(app);
        server.post("camera/apply", caller.token, "room_category", "video", "to_user_id", me.id);
        Store.Call call = lastCall();

        SingleConnectActivity ringing = startedConnectScreen();
        // The app's user is the callee here, so the screen shows the caller's nickname and the
        // answer/refuse row.
        assertEquals(112, ringing.connectType);
        assertEquals("小林", ((TextView) ringing.findViewById(R.id.tv_name_connect)).getText().toString());
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.ll_called_connect).getVisibility());
        assertEquals(View.GONE, ringing.findViewById(R.id.ll_calling_connect).getVisibility());

        ringing.findViewById(R.id.tv_refuse_connect).performClick();
        waitUntil(ringing::isFinishing);
        assertEquals("refuse", call.status);
    }

    @Test
    public void aCallTheCallerCancelsStopsRinging() throws Exception {
        User me = User.signIn(server, "13800000107").anchorTakingCalls();
        User caller = User.signUp(server, "13800000108", "小周").withCoins();
        ImManager.getInstance().login(app);
        server.post("camera/apply", caller.token, "room_category", "video", "to_user_id", me.id);
        Store.Call call = lastCall();
        SingleConnectActivity ringing = startedConnectScreen();

        // The caller cancels through the server, not the screen; the ringing screen finishes with
        // no click, so the cancel must reach it over IM.
        server.post("camera/cancel", caller.token, "camera_id", String.valueOf(call.id));
        waitUntil(ringing::isFinishing);
        assertEquals("cancel", call.status);
    }

    @Test
    public void anAnsweredCallRunsInTheCallRoomAndItsHangUpShowsTheSummary() throws Exception {
        User me = User.signIn(server, "13800000109").anchorTakingCalls();
        User caller = User.signUp(server, "13800000110", "小吴").withCoins();
        ImManager.getInstance().login(app);
        server.post("camera/apply", caller.token, "room_category", "video", "to_user_id", me.id);
        Store.Call call = lastCall();
        SingleConnectActivity ringing = startedConnectScreen();

        // Accepting moves the call to "connect", finishes the ringing screen and starts the call
        // screen with the call's roomId as "room_id".
        ringing.findViewById(R.id.tv_accept_connect).performClick();
        waitUntil(ringing::isFinishing);
        assertEquals("connect", call.status);
        Intent callIntent = shadowOf(ringing).getNextStartedActivity();
        assertEquals(OneToOneChatActivity.class.getName(), callIntent.getComponent().getClassName());
        assertEquals(call.roomId, callIntent.getStringExtra("room_id"));

        OneToOneChatActivity inCall = Robolectric.buildActivity(OneToOneChatActivity.class, callIntent).setup().get();
        waitUntil(() -> "小吴".equals(inCall.tvName.getText().toString()));
        inCall.hangUp();
        // hangUp shows a confirm dialog; idling the main looper lets it appear before
        // getLatestDialog reads it, and its OK button ends the call as "finish".
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_confirm).performClick();
        waitUntil(inCall::isFinishing);
        assertEquals("finish", call.status);

        // The summary screen follows the call screen and shows the caller's nickname.
        Intent endIntent = shadowOf(inCall).getNextStartedActivity();
        assertEquals(OneToOneEndActivity.class.getName(), endIntent.getComponent().getClassName());
        OneToOneEndActivity end = Robolectric.buildActivity(OneToOneEndActivity.class, endIntent).setup().get();
        assertEquals("小吴", ((TextView) end.findViewById(R.id.tv_name_one_to_one_end)).getText().toString());
        // Following from the summary is async; once isAttention is set, the store must record the
        // app's user following the caller (argument order: follower first), and the icon must come
        // from ic_attention.
        end.findViewById(R.id.img_attention_one_to_one_end).performClick();
        waitUntil(() -> end.isAttention);
        assertTrue(server.backend.store.follows(Integer.parseInt(me.id), Integer.parseInt(caller.id)));
        assertEquals(R.drawable.ic_attention, shadowOf(end.imgAttention.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCallTheAnchorAnswersTakesTheCallerToTheCallScreen() throws Exception {
        User star = User.signUp(server, "13800000111", "主播小月").anchorTakingCalls();
        User me = User.signIn(server, "13800000112").withCoins();
        ImManager.getInstance().login(app);
        server.post("camera/apply", me.token, "room_category", "video", "to_user_id", star.id);
        Store.Call call = lastCall();
        startedConnectScreen();

        // the server tells the caller over IM that the call was answered
        server.post("camera/receive", star.token, "camera_id", String.valueOf(call.id));
        // Idling runs the IM handling queued on the main looper, which starts the call screen from
        // the application context.
        shadowOf(Looper.getMainLooper()).idle();
        Intent callIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(OneToOneChatActivity.class.getName(), callIntent.getComponent().getClassName());
        assertEquals(call.roomId, callIntent.getStringExtra("room_id"));
        assertEquals(113, shadowOf(app).getNextStartedActivity().getIntExtra("CONNECT_TYPE", 0));
    }

    /** The calling screen ImManager opened, created as Android would. */
    private SingleConnectActivity startedConnectScreen() {
        // The assignment inside the lambda keeps the intent that made the condition true, since
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SingleConnectActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<SingleConnectActivity> controller = Robolectric.buildActivity(SingleConnectActivity.class, next[0]);
        SingleConnectActivity activity = controller.setup().get();
        // A non-null cameraId shows the screen got the call's id from the intent, which its
        // cancel, refuse and accept actions need.
        assertNotNull(activity.cameraId);
        return activity;
    }

    private Store.Call lastCall() {
        // The result is the last value in the calls map's iteration order. Each test places
        // exactly one call, so it is the call just placed.
        Store.Call last = null;
        for (Store.Call call : server.backend.store.calls.values()) {
            last = call;
        }
        assertTrue(last != null);
        return last;
    }

    /** A user of the backend stand-in, acting through its own requests. */
    static class User {
        /**
         * id and token are the backend's values for this user; nickname is what this helper set on
         * the server.
         */
        final BackendRule server;
        final String id;
        final String token;
        final String nickname;

        User(BackendRule server, String id, String token, String nickname) {
            this.server = server;
            this.id = id;
            this.token = token;
            this.nickname = nickname;
        }

        static User signUp(BackendRule server, String phone, String nickname) throws Exception {
            // signIn on the rule only yields the backend's user_id and token; the device stays
            // signed in as its own user.
            JsonObject data = server.signIn(phone);
            User user = new User(server, data.get("user_id").getAsString(), data.get("token").getAsString(), nickname);
            server.post("anchor/update_anchor_info", user.token, "user_nickname", nickname);
            return user;
        }

        /** The app's own user, signed in on this device. */
        static User signIn(BackendRule server, String phone) throws Exception {
            // signInApp signs the device in, so the id comes from UserManager; the nickname is
            // posted so the server shares this fixed value.
            String token = server.signInApp(phone);
            User user = new User(server, UserManager.getInstance().getUserId(), token, "我");
            server.post("anchor/update_anchor_info", token, "user_nickname", user.nickname);
            return user;
        }

        /** A certified anchor who switched video calls on. */
        User anchorTakingCalls() throws Exception {
            // Certification is submitted and then approved directly on the backend, before
            // save_config posts status "D"; the order is needed so the call settings belong to a
            // certified anchor.
            server.post("live_user/add_certify", token, "user_nickname", nickname,
                    "user_gender", "female", "phone", "13900000000", "images", "http://app.example/cert/" + id + ".png");
            server.backend.reviewCertify(id, true);
            server.post("camera/save_config", token, "status", "D");
            return this;
        }

        /** Buys the 300-coin recharge, which the payment platform reports paid. */
        User withCoins() throws Exception {
            // The order number from the payment request is marked paid on the backend, which
            // credits the user with no real payment step.
            String orderNo = server.post("live_user/ali_pay", token, "id", "2").getAsJsonObject("data").get("order_no").getAsString();
            server.backend.paid(orderNo);
            return this;
        }
    }
}
