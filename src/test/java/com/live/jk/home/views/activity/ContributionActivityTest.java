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

import java.io.IOException;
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
        String roomId = voiceRoom("13800002901");
        String ownerId = String.valueOf(server.backend.store.rooms.get(Integer.parseInt(roomId)).owner);
        String[] fans = new String[5];
        for (int i = 0; i < 5; i++) {
            // roses: 粉丝0 gives 5, 粉丝1 4 ... 粉丝4 1
            fans[i] = giver("1380000291" + i, "粉丝" + i, roomId, 5 - i);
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

    /** A voice room the user with this phone number opens; its id. */
    private String voiceRoom(String phone) throws IOException {
        String owner = server.signIn(phone).get("token").getAsString();
        return server.post("live_room/create_room", owner, "room_name", "夜话电台", "room_type", "multi",
                "room_category", "audio").getAsJsonObject("data").get("room_id").getAsString();
    }

    /** A user named nickname who recharges and gives the room's owner roses roses there; his token. */
    private String giver(String phone, String nickname, String roomId, int roses) throws IOException {
        String fan = server.signIn(phone).get("token").getAsString();
        server.post("anchor/update_anchor_info", fan, "user_nickname", nickname);
        server.backend.paid(server.post("live_user/ali_pay", fan, "id", "2").getAsJsonObject("data")
                .get("order_no").getAsString());
        server.post("live_room/send_gift", fan, "room_id", roomId, "gift_id", "1", "num", String.valueOf(roses),
                "user_id", String.valueOf(server.backend.store.rooms.get(Integer.parseInt(roomId)).owner));
        return fan;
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
        String roomId = voiceRoom("13800002930");
        giver("13800002931", "粉丝", roomId, 1);
        server.signInApp("13800002932");

        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class,
                new Intent().putExtra("0x001", roomId)).setup().recreate().get();
        ContributionChildFragment day = BackendRule.firstPage(ranking.getSupportFragmentManager(), R.id.vp_contribution);
        waitUntil(() -> "粉丝".equals(day.textViewNo1.getText().toString()));
    }
}
