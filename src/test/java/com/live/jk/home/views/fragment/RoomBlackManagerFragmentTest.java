/*
 * Checks the room blacklist page against the in-memory backend. An owner creates an audio room, a
 * guest enters it, and the page is added to a bare activity until the guest's row appears. The
 * first test taps the guest's row mark twice. After each tap it polls until the store's
 * `room.black` set and the adapter row's `selector` flag agree. The second test stops the backend
 * before a load-more and checks that the presenter's page counter stays at 1.
 */
package com.live.jk.home.views.fragment;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J34: the owner blacklists a user in the room from the blacklist page, and takes him off again.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBlackManagerFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store.Room room;
    private int guestId;
    private RoomBlackManagerFragment page;

    @Before
    public void setUp() throws Exception {
        String ownerToken = backend.signInApp("13800000501");
        String roomId = backend.post("live_room/create_room", ownerToken, "room_name", "管理房", "room_type", "multi",
                "room_category", "audio", "room_label", "1").getAsJsonObject("data").get("room_id").getAsString();
        // The store's own room object is kept so the tests can read its `black` set directly
        // instead of asking the server.
        room = backend.backend.store.rooms.get(Integer.parseInt(roomId));
        String guestToken = backend.signIn("13800000502").get("token").getAsString();
        // The store maps each token to its user id, so the guest's numeric id is read without
        // another request.
        guestId = backend.backend.store.tokens.get(guestToken);
        // The guest must be in the room before the page opens, or his row is never listed.
        backend.post("live_room/enter_room", guestToken, "room_id", roomId);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = RoomBlackManagerFragment.newInstance(roomId);
        // `commitNow` runs the transaction at once, so the fragment's adapter and views exist
        // before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Blocks until the first load has put the guest into the adapter, so every test starts
        // from a filled list.
        waitUntil(() -> indexOfGuest() >= 0);
    }

    /**
     * Scans the adapter in order and returns the guest's position, or -1 when he is not listed.
     * The id is compared as a string because rows hold `user_id` as text.
     */
    private int indexOfGuest() {
        for (int i = 0; i < page.adapter.getData().size(); i++) {
            if (page.adapter.getItem(i).getUser_id().equals(String.valueOf(guestId))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A tap on the guest's mark.
     */
    private void tapGuestMark() {
        int position = indexOfGuest();
        RecyclerView list = page.recyclerView;
        // The row's view holder can be missing until the RecyclerView lays out that position, so
        // the click waits for it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_opt_name).performClick();
    }

    @Test
    public void guestIsBlacklistedAndTakenOffAgain() {
        tapGuestMark();
        // Both conditions are needed because the server change and the adapter update arrive
        // separately.
        waitUntil(() -> room.black.contains(guestId) && page.adapter.getItem(indexOfGuest()).selector);

        // The position is looked up again rather than reused from before the tap.
        SearchUserResponse guest = page.adapter.getItem(indexOfGuest());
        assertTrue(guest.selector);
        tapGuestMark();
        waitUntil(() -> !room.black.contains(guestId) && !page.adapter.getItem(indexOfGuest()).selector);
        assertFalse(room.black.contains(guestId));
    }

    @Test
    public void aLoadOfMoreUsersThatFailsAsksForThatPageAgain() {
        // With the backend stopped, the load-more request can only fail.
        backend.backend.stop();
        page.refreshLayout.autoLoadMore();
        waitUntil(50, () -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast())
                && page.refreshLayout.getState() == RefreshState.None);
        // The counter is still 1, so the failed page is not counted and the next load-more asks
        // for it again.
        assertEquals(1, page.presenter.page);
    }
}
