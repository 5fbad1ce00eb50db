package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.home.entity.BillBoardBean;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J29: a room's contribution ranking puts the three who gave most on the podium and the others in
 * the list below; a pull to refresh shows the ranking as it is now, each user once.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aRefreshShowsTheRankingOnceAsItIsNow() throws Exception {
        String owner = server.signIn("13800002901").get("token").getAsString();
        String roomId = server.post("live_room/create_room", owner, "room_name", "夜话电台", "room_type", "multi",
                "room_category", "audio").getAsJsonObject("data").get("room_id").getAsString();
        String ownerId = String.valueOf(server.backend.store.rooms.get(Integer.parseInt(roomId)).owner);
        String[] fans = new String[5];
        for (int i = 0; i < 5; i++) {
            fans[i] = server.signIn("1380000291" + i).get("token").getAsString();
            server.post("anchor/update_anchor_info", fans[i], "user_nickname", "粉丝" + i);
            server.backend.paid(server.post("live_user/ali_pay", fans[i], "id", "2").getAsJsonObject("data")
                    .get("order_no").getAsString());
            // roses: 粉丝0 gives 5, 粉丝1 4 ... 粉丝4 1
            server.post("live_room/send_gift", fans[i], "room_id", roomId, "gift_id", "1", "num", String.valueOf(5 - i),
                    "user_id", ownerId);
        }
        server.signInApp("13800002920");
        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class,
                new Intent().putExtra("0x001", roomId)).setup().get();
        ContributionChildFragment day = (ContributionChildFragment) ranking.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> names(day).equals(Arrays.asList("粉丝3", "粉丝4")));

        // 粉丝4 gives ten more and goes to the top: the list below now holds 粉丝2 and 粉丝3
        server.post("live_room/send_gift", fans[4], "room_id", roomId, "gift_id", "1", "num", "10", "user_id", ownerId);
        day.onRefresh(day.refreshLayout);
        waitUntil(() -> "粉丝4".equals(day.textViewNo1.getText().toString()));
        assertEquals(Arrays.asList("粉丝2", "粉丝3"), names(day));
    }

    private static List<String> names(ContributionChildFragment page) {
        List<String> names = new ArrayList<>();
        for (BillBoardBean row : page.adapter.getData()) {
            names.add(row.getUser_nickname());
        }
        return names;
    }

    @Test
    public void aRankingTheSystemRecreatesStillShowsTheRoomsGivers() throws Exception {
        String owner = server.signIn("13800002930").get("token").getAsString();
        String roomId = server.post("live_room/create_room", owner, "room_name", "夜话电台", "room_type", "multi",
                "room_category", "audio").getAsJsonObject("data").get("room_id").getAsString();
        String ownerId = String.valueOf(server.backend.store.rooms.get(Integer.parseInt(roomId)).owner);
        String fan = server.signIn("13800002931").get("token").getAsString();
        server.post("anchor/update_anchor_info", fan, "user_nickname", "粉丝");
        server.backend.paid(server.post("live_user/ali_pay", fan, "id", "2").getAsJsonObject("data")
                .get("order_no").getAsString());
        server.post("live_room/send_gift", fan, "room_id", roomId, "gift_id", "1", "num", "1", "user_id", ownerId);
        server.signInApp("13800002932");

        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class,
                new Intent().putExtra("0x001", roomId)).setup().recreate().get();
        ContributionChildFragment day = (ContributionChildFragment) ranking.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_contribution + ":0");
        waitUntil(() -> "粉丝".equals(day.textViewNo1.getText().toString()));
    }
}
