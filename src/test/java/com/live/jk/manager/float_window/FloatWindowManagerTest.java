/*
 * Exercises the FloatWindowManager banner queue on a plain FragmentActivity, with the main looper
 * clock advanced by hand. Direct sendFloat calls check the order of banners and how long each
 * shows. The second test instead triggers a recharge and a gift through backend posts and waits
 * for banners that arrive over IM. The manager is a static singleton, and it is reset before each
 * test so banners queued in one test never reach the next.
 */
package com.live.jk.manager.float_window;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.im.ImManager;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * J38: a float banner sent app-wide shows over the screen in front for a while, then goes; the
 * next one waits for it; other users' recharges and gifts reach every user this way over IM.
 * Without a signed-in user nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * A plain FragmentActivity is enough, because the banner is added to whatever screen is passed
     * to sendFloat.
     */
    private FragmentActivity screen;

    @Before
    public void setUp() {
        // Clearing the static instance makes getInstance build a fresh manager with an empty
        // waiting queue.
        FloatWindowManager.instance = null;
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Builds a gift banner whose recipient text has the same 送给 prefix that the server-sent gift
     * banner is expected to show.
     */
    private static FloatWindowBean gift(String from, String to) {
        FloatWindowBean bean = new FloatWindowBean();
        bean.floatType = FloatWindowManager.TYPE_GIFT;
        bean.fromUserNickName = from;
        bean.toUserNickName = "送给" + to;
        bean.content = "x1";
        return bean;
    }

    /**
     * Returns null when no banner view is in the screen, which is how the tests tell that nothing
     * is showing.
     */
    private String shownSender() {
        TextView name = screen.findViewById(R.id.tv_float_from_name);
        return name == null ? null : name.getText().toString();
    }

    @Test
    public void bannersShowOneAfterTheOther() throws Exception {
        backend.signInApp("13800000401");
        FloatWindowManager.getInstance().sendFloat(screen, gift("甲", "乙"));
        FloatWindowManager.getInstance().sendFloat(screen, gift("丙", "丁"));
        // idle runs only tasks already due. The first banner shows, and the second stays queued
        // behind it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("甲", shownSender());
        assertEquals("送给乙", ((TextView) screen.findViewById(R.id.tv_float_to_name)).getText().toString());
        // Advancing by exactly SHOW_MILLIS ends the first banner and lets the queued one take its
        // place. A second advance leaves the screen empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FloatWindowManager.SHOW_MILLIS));
        assertEquals("丙", shownSender());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FloatWindowManager.SHOW_MILLIS));
        assertNull(shownSender());
    }

    @Test
    public void rechargesAndGiftsOfOtherUsersReachEveryUserAsBanners() throws Exception {
        backend.signInApp("13800000402");
        // IM login is needed because the other users' recharge and gift reach this user as IM
        // messages.
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());
        String fan = backend.signIn("13800000403").get("token").getAsString();
        backend.post("anchor/update_anchor_info", fan, "user_nickname", "小甲");
        JsonObject star = backend.signIn("13800000404");
        backend.post("anchor/update_anchor_info", star.get("token").getAsString(), "user_nickname", "小乙");

        // paid settles the order that ali_pay created for offer id 2. The banner then reports 300
        // coins for that recharge.
        backend.backend.paid(backend.post("live_user/ali_pay", fan, "id", "2").getAsJsonObject("data").get("order_no").getAsString());
        waitUntil(() -> "小甲".equals(shownSender()));
        assertEquals("成功充值了300金币", ((TextView) screen.findViewById(R.id.tv_float_content)).getText().toString());

        backend.post("live_room/send_gift", fan, "gift_id", "2", "num", "1", "user_id", star.get("user_id").getAsString());
        // The gift banner queues behind the recharge banner. The test waits until it is in
        // waiting, then advances one show period so it appears.
        waitUntil(() -> !FloatWindowManager.getInstance().waiting.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FloatWindowManager.SHOW_MILLIS));
        assertEquals("送给小乙", ((TextView) screen.findViewById(R.id.tv_float_to_name)).getText().toString());
        assertEquals("x1", ((TextView) screen.findViewById(R.id.tv_float_content)).getText().toString());
    }

    @Test
    public void noBannerWithoutSignedInUser() {
        FloatWindowManager.getInstance().sendFloat(screen, gift("甲", "乙"));
        shadowOf(Looper.getMainLooper()).idle();

        // Without signInApp there is no signed-in user, so no banner view exists even after
        // idling.
        assertNull(shownSender());
    }
}
