package com.live.jk.broadcaster;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * J45: the charm and fortune rankings show the users in the order the server ranks them: the
 * first three on the podium, the rest in the list below.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void totalRankingsFollowTheServersOrder() throws Exception {
        JsonObject a = withCoins("阿A");
        JsonObject b = withCoins("阿B");
        JsonObject c = withCoins("阿C");
        JsonObject d = withCoins("阿D");
        // received: B 260, C 100, A 52, D 20; sent: C 260, D 100, B 52, A 20 (heart 52, lollipop 10)
        sendGift(c, b, "3", 5);
        sendGift(d, c, "2", 10);
        sendGift(b, a, "3", 1);
        sendGift(a, d, "2", 2);
        server.signInApp("13800000300");

        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        waitUntil(50, () -> charmTotal(activity) != null && charmTotal(activity).adapter.getData().size() == 1
                && fortuneTotal(activity) != null && fortuneTotal(activity).adapter.getData().size() == 1);

        CharmListChildFragment charm = charmTotal(activity);
        assertEquals("阿B", charm.textViewNo1.getText().toString());
        assertEquals("260", charm.tvHeatIntimateNo1.getText().toString());
        assertEquals("阿C", charm.textViewNo2.getText().toString());
        assertEquals("阿A", charm.textViewNo3.getText().toString());
        assertEquals("阿D", charm.adapter.getData().get(0).getUser_nickname());
        assertEquals("20", charm.adapter.getData().get(0).getValue());

        FortuneListChildFragment fortune = fortuneTotal(activity);
        assertEquals("阿C", fortune.textViewNo1.getText().toString());
        assertEquals("阿D", fortune.textViewNo2.getText().toString());
        assertEquals("阿B", fortune.textViewNo3.getText().toString());
        assertEquals("100", fortune.tvHeatIntimateNo2.getText().toString());
        assertEquals("阿A", fortune.adapter.getData().get(0).getUser_nickname());
    }

    /**
     * A user with this nickname who bought the 300-coin recharge, which the payment platform reports
     * paid; the data of its sign-in.
     */
    private JsonObject withCoins(String nickname) throws IOException {
        JsonObject user = server.signIn(nickname, nickname);
        server.backend.paid(server.post("live_user/ali_pay", user.get("token").getAsString(), "id", "2")
                .getAsJsonObject("data").get("order_no").getAsString());
        return user;
    }

    private void sendGift(JsonObject from, JsonObject to, String giftId, int num) throws IOException {
        assertEquals(200, server.post("live_room/send_gift", from.get("token").getAsString(), "gift_id", giftId,
                "num", String.valueOf(num), "user_id", to.get("user_id").getAsString()).get("code").getAsInt());
    }

    private static CharmListChildFragment charmTotal(RankActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof CharmFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    CharmListChildFragment list = (CharmListChildFragment) child;
                    if (list.listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL && list.adapter != null) {
                        return list;
                    }
                }
            }
        }
        return null;
    }

    private static FortuneListChildFragment fortuneTotal(RankActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof FortuneListFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    FortuneListChildFragment list = (FortuneListChildFragment) child;
                    if (list.closeListType == ECloseListType.CLOSE_LIST_TYPE_TOTAL && list.adapter != null) {
                        return list;
                    }
                }
            }
        }
        return null;
    }
}
