/*
 * Builds an invite relationship on the backend and reads the earnings detail list. The app user
 * signs in, then a friend registers through SMS login with the app user's id as invite code. The
 * friend's Alipay order is marked paid. The test then opens InviteDetailActivity, lets the refresh
 * run and reads the value text of the first two rows.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J68: the invite earnings detail shows what a friend's registration and recharge earned as
 * gains.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteDetailActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aFriendsRechargeShowsAsAGain() throws Exception {
        server.signInApp("13800006801");
        String me = UserManager.getInstance().getUserId();
        server.post("live_login/send_msg", null, "phone", "13800006802", "type", "login");
        // The login code is the one the backend recorded for that phone, so the friend registers
        // without a real SMS.
        String friend = server.post("live_login/login", null, "phone", "13800006802", "value",
                server.backend.sentCode("13800006802"), "invite_code", me).getAsJsonObject("data").get("token").getAsString();
        // Marking the order paid on the backend completes the friend's recharge of option 3.
        server.backend.paid(server.post("live_user/ali_pay", friend, "id", "3").getAsJsonObject("data")
                .get("order_no").getAsString());

        InviteDetailActivity detail = Robolectric.buildActivity(InviteDetailActivity.class).setup().get();
        // the list refreshes once the pull-down animation has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for position 1 ensures both rows exist before value reads them.
        waitUntil(() -> detail.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals("+98", value(detail, 0));
        // Row 0 must show +98 and row 1 +0, in the order the server returns them.
        assertEquals("+0", value(detail, 1));
    }

    private static String value(InviteDetailActivity detail, int row) {
        // Returns the value text of the row at that adapter position; a holder exists only for
        // rows already laid out.
        TextView value = detail.recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_value_invite_detail_item);
        return value.getText().toString();
    }
}
