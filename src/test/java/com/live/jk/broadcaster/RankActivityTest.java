package com.live.jk.broadcaster;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * J45: the charm and fortune rankings show the users in the order the server ranks them: the
 * first three on the podium, the rest in the list below; a pull to refresh shows the ranking as it
 * is now.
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
        assertEquals("阿D", rowName(charm.recyclerView));
        assertEquals("20", charm.adapter.getData().get(0).getValue());

        FortuneListChildFragment fortune = fortuneTotal(activity);
        assertEquals("阿C", fortune.textViewNo1.getText().toString());
        assertEquals("阿D", fortune.textViewNo2.getText().toString());
        assertEquals("阿B", fortune.textViewNo3.getText().toString());
        assertEquals("100", fortune.tvHeatIntimateNo2.getText().toString());
        assertEquals("阿A", rowName(fortune.recyclerView));

        // A gives D four lollipops: received B 260, C 100, D 60, A 52; sent C 260, D 100, A 60, B 52
        sendGift(a, d, "2", 4);
        charm.onRefresh(charm.refreshLayout);
        fortune.onRefresh(fortune.refreshLayout);
        waitUntil(() -> "阿D".equals(charm.textViewNo3.getText().toString())
                && "阿A".equals(fortune.textViewNo3.getText().toString()));
        assertEquals("阿A", rowName(charm.recyclerView));
        assertEquals("阿B", rowName(fortune.recyclerView));
    }

    /**
     * J46: a user's intimacy ranking shows those who gave him most; a pull to refresh shows the
     * ranking as it is now below the podium.
     */
    @Test
    public void intimacyRankingRefreshShowsTheNewRows() throws Exception {
        JsonObject anchor = server.signIn("13800004600", "心心");
        JsonObject[] fans = new JsonObject[4];
        for (int i = 0; i < 4; i++) {
            fans[i] = withCoins("粉丝" + i);
            // lollipops: 粉丝0 gives 5, 粉丝1 4, 粉丝2 3, 粉丝3 2
            sendGift(fans[i], anchor, "2", 5 - i);
        }
        server.signInApp("13800004601");
        CloseListActivity activity = Robolectric.buildActivity(CloseListActivity.class, new Intent()
                .putExtra("0x001", anchor.get("user_id").getAsString()).putExtra("0x025", "心心")).setup().get();
        CloseListChildFragment list = (CloseListChildFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("粉丝3", rowName(list.recyclerView));

        // 粉丝3 gives ten more and goes to the top: 粉丝2 is fourth now
        sendGift(fans[3], anchor, "2", 10);
        list.onRefresh(list.refreshLayout);
        waitUntil(() -> "粉丝3".equals(list.textViewNo1.getText().toString()));
        assertEquals("粉丝2", rowName(list.recyclerView));
    }

    /**
     * The rankings the system recreates, after a rotation or in a new process, still show each
     * list: the charm and fortune totals and a user's intimacy ranking.
     */
    @Test
    public void rankingsTheSystemRecreatesStillShowTheirLists() throws Exception {
        JsonObject anchor = withCoins("阿A");
        sendGift(withCoins("阿B"), anchor, "2", 1);
        server.signInApp("13800000302");

        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().recreate().get();
        waitUntil(50, () -> charmTotal(rank) != null && "阿A".equals(charmTotal(rank).textViewNo1.getText().toString())
                && fortuneTotal(rank) != null && "阿B".equals(fortuneTotal(rank).textViewNo1.getText().toString()));

        CloseListActivity close = Robolectric.buildActivity(CloseListActivity.class, new Intent()
                .putExtra("0x001", anchor.get("user_id").getAsString()).putExtra("0x025", "阿A")).setup().recreate().get();
        CloseListChildFragment total = BackendRule.firstPage(close.getSupportFragmentManager(), R.id.vp_close_list);
        waitUntil(() -> "阿B".equals(total.textViewNo1.getText().toString()));
    }

    /** The name the list shows in its first row, once laid out. */
    private static String rowName(RecyclerView list) {
        return ((TextView) BackendRule.row(list, 0).findViewById(R.id.tv_name)).getText().toString();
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
