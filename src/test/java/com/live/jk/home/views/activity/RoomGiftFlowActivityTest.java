/*
 * Tests that the room gift income screen shows the week's coin total, that its start button opens
 * a detail list holding the gift sent in setUp, that a failed refresh of that list keeps its row,
 * and that picking a start date sets the end date. setUp signs in the owner as this device's user
 * and creates a room. A guest then pays for a recharge and sends the owner one gift. The screen is
 * built for that room only after all of this, so its first load already sees the gift.
 */
package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.live.jk.BackendRule;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DatePickDialog;

/**
 * J35: the room's gift income on the backend stand-in: the week's total, and the gifts received
 * between the picked dates in the detail list; a picked start moves the end to a week on, or to
 * today when that week ends today.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftFlowActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private RoomGiftFlowActivity activity;

    @Before
    public void setUp() throws Exception {
        String ownerToken = backend.signInApp("13800000301");
        // The store's token map yields the owner's id, which send_gift then takes as the gift's
        // recipient.
        String ownerId = backend.backend.store.tokens.get(ownerToken).toString();
        String roomId = backend.post("live_room/create_room", ownerToken, "room_name", "收礼房", "room_type", "multi",
                "room_category", "audio", "room_label", "1").getAsJsonObject("data").get("room_id").getAsString();
        // a guest recharges and sends the owner a lollipop (10 coins) in the room
        String guestToken = backend.signIn("13800000302").get("token").getAsString();
        // The order is only marked paid by the next call; without that the guest has no coins to
        // send the gift.
        String orderNo = backend.post("live_user/ali_pay", guestToken, "id", "1")
                .getAsJsonObject("data").get("order_no").getAsString();
        backend.backend.paid(orderNo);
        // The guest enters the room before send_gift, which names the room.
        backend.post("live_room/enter_room", guestToken, "room_id", roomId);
        backend.post("live_room/send_gift", guestToken, "gift_id", "2", "num", "1", "user_id", ownerId, "room_id", roomId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomGiftFlowActivity.class)
                .putExtra("room_detail_id", roomId)
                .putExtra("room_type", 112234);
        activity = Robolectric.buildActivity(RoomGiftFlowActivity.class, intent).setup().get();
        // The wait ends when week_coin reaches 10, the lollipop's value, so each test starts after
        // the screen has loaded.
        waitUntil(() -> activity.week_coin == 10);
    }

    @Test
    public void weekTotalAndTheGiftInTheDetailList() {
        assertEquals("10", activity.tvWeekCoin.getText().toString());
        activity.tvStart.performClick();
        // Robolectric records the details screen's intent but does not launch it, so the test
        // builds that activity itself.
        Intent details = shadowOf(activity).getNextStartedActivity();
        RoomGiftDetailsActivity detailsActivity = Robolectric.buildActivity(RoomGiftDetailsActivity.class, details)
                .setup().get();
        waitUntil(() -> detailsActivity.adapter.getData().size() == 1);

        GiftFlowBean.DetailBean.DataBean gift = detailsActivity.adapter.getItem(0);
        assertEquals("棒棒糖x1", gift.getGift_name());
        assertEquals("10", gift.getGift_coin());
    }

    @Test
    public void aDetailListRefreshThatFailsEndsAndKeepsTheRows() {
        activity.tvStart.performClick();
        RoomGiftDetailsActivity detailsActivity = Robolectric.buildActivity(RoomGiftDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitUntil(() -> detailsActivity.adapter.getData().size() == 1);

        // Stopping the server makes the next refresh fail.
        backend.backend.stop();
        detailsActivity.refreshLayout.autoRefresh();
        // The wait holds until both the error toast has shown and the refresh layout is back to
        // None, so the refresh has finished.
        waitUntil(50, () -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast())
                && detailsActivity.refreshLayout.getState() == RefreshState.None);
        assertEquals(1, detailsActivity.adapter.getData().size());
    }

    @Test
    public void pickedStartDateMovesTheEndAWeekOn() {
        // Thirty days back keeps a week on still before today. With today as D, the start is D-30
        // and the end shown is D-23.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -30);
        pickStart(start);

        SimpleDateFormat dashed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertEquals(dashed.format(start.getTime()), activity.tvStartData.getText().toString());
        start.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(dashed.format(start.getTime()), activity.tvEndData.getText().toString());
    }

    @Test
    public void aStartAWeekBeforeTodayEndsTheRangeToday() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -30);
        pickStart(start);
        // The start moves from D-30 to D-7, so a week on is exactly today, and the end shown is
        // today.
        start.add(Calendar.DAY_OF_YEAR, 23);
        pickStart(start);

        SimpleDateFormat dashed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertEquals(dashed.format(Calendar.getInstance().getTime()), activity.tvEndData.getText().toString());
    }

    /** Picks the start date; the screen takes taps again after its click is handled. */
    private void pickStart(Calendar start) {
        activity.tvStartData.performClick();
        // Idling the main looper lets the click's work run, so the date dialog exists before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickDialog picker = (DatePickDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from 0, so one is added. March is 2 and is passed as 3.
        picker.setSelectedDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        // The confirm button applies the picked date to the screen.
        picker.findViewById(R.id.tv_date_pick_sure).performClick();
    }
}
