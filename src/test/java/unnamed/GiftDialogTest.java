/*
 * Runs GiftDialog in a Robolectric activity against the backend held by BackendRule and checks
 * each send or recharge both on screen and in the server's Store. setUp gives the sender 60 coins
 * through one paid order. It wires the dialog's listener to ApiFactory.sendBatchGift, with the new
 * balance fed back into GiftManager and the dialog, and waits until 4 gifts and a 60-coin balance
 * are shown. Each test clicks the dialog's views, then waits for the balance text or a toast
 * before asserting.
 */
package unnamed;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.widget.RechargeDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J36/J37: the gift panel against the backend stand-in. A gift sent to a user costs the sender
 * its coins and reaches the receiver's gift record; a gift dearer than the balance is not sent;
 * a quick recharge from the panel makes an order that the payment comes back unpaid from.
 * The panel's listener sends the choice the way the screens' presenters do (batch send, then the
 * new balance back into the panel).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private String senderToken;
    /**
     * Taken straight from the Store's users map, so its coin field follows the server balance as
     * requests change it, without a request of its own.
     */
    private Store.User sender;
    private String receiverId;
    private String receiverToken;
    private GiftDialog dialog;

    @Before
    public void setUp() throws Exception {
        // The sender signs in through signInApp, so the dialog's requests run as the sender and
        // its balance text reaches 60; the receiver's token is used only for the direct posts
        // below.
        senderToken = backend.signInApp("13800000101");
        sender = backend.backend.store.users.get(backend.backend.store.tokens.get(senderToken));
        JsonObject receiver = backend.signIn("13800000102");
        receiverId = receiver.get("user_id").getAsString();
        receiverToken = receiver.get("token").getAsString();
        // 60 coins: a recharge the payment platform reports paid
        String orderNo = backend.post("live_user/ali_pay", senderToken, "id", "1")
                .getAsJsonObject("data").get("order_no").getAsString();
        // Paying the order credits it, which is where the 60 coins come from; without this the
        // wait for "60" at the end of setUp is never met.
        backend.backend.paid(orderNo);
        // Clears the static GiftManager an earlier test in the same JVM may have left, so an old
        // balance or gift list does not carry over.
        GiftManager.instance = null;

        Robolectric.buildActivity(FragmentActivity.class).setup();
        dialog = new GiftDialog();
        dialog.setListener((isGift, gift, num, toUsers) -> {
            StringBuilder ids = new StringBuilder();
            for (ToUser user : toUsers) {
                // Joins the receivers' ids with commas and no leading comma: users 5 and 7 give
                // "5,7", and a single receiver gives just its id.
                ids.append(ids.length() == 0 ? "" : ",").append(user.getUserId());
            }
            ApiFactory.getInstance().sendBatchGift(gift.getId(), num, ids.toString(), null,
                    new BaseEntityObserver<ValueResponse>() {
                        @Override
                        public void success(ValueResponse value) {
                            // The answer's value is the sender's new balance. It goes to both
                            // GiftManager and the dialog, so a 10-coin gift sent twice makes the
                            // panel show 40.
                            GiftManager.getInstance().setCoin(value.getValue());
                            dialog.updateCoin(value.getValue());
                        }
                    });
        });
        // One preset receiver, so a send needs no pick from a user list.
        dialog.setToUser(new ToUser(receiverId, "", "收礼人"));
        // the gifts and the balance come from the server
        waitUntil(() -> dialog.giftFragment != null && dialog.giftFragment.giftLayout != null
                && dialog.giftFragment.giftLayout.gifts.size() == 4
                && "60".equals(dialog.coinView.getText().toString()));
    }

    /**
     * Waits for the view holder because RecyclerView gives null for a position that is not laid
     * out yet; clicking its itemView selects that gift.
     */
    private void checkGift(int position) {
        RecyclerView grid = dialog.giftFragment.giftLayout.giftRecycler;
        waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void giftToUserCostsTheSenderAndReachesTheReceiversRecord() throws Exception {
        // Gift 1 sent twice takes the balance from 60 to 40, so it costs 10 coins each. The wait
        // covers both the Store and the text on screen, since they change at different moments.
        checkGift(1);
        dialog.numView.setText("2");
        dialog.sendView.performClick();
        waitUntil(() -> sender.coin == 40 && "40".equals(dialog.coinView.getText().toString()));

        // The same result read back over HTTP: the sender's burse, and the newest gift_log entry
        // of the receiver, which names the sender as user_id.
        JsonObject burse = backend.post("live_user/get_burse", senderToken).getAsJsonObject("data");
        assertEquals("40", burse.get("coin").getAsString());
        JsonObject record = backend.post("live_user/gift_log", receiverToken).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("棒棒糖", record.get("gift_name").getAsString());
        assertEquals("2", record.get("gift_num").getAsString());
        assertEquals(String.valueOf(sender.id), record.get("user_id").getAsString());
    }

    @Test
    public void giftAboveTheBalanceIsNotSent() {
        // Gift 3 costs more than the 60 coins held, so the send ends in a toast; nothing is logged
        // and the balance stays 60.
        checkGift(3);
        dialog.sendView.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.backend.store.giftLog.isEmpty());
        assertEquals(60, sender.coin);
    }

    @Test
    public void giftWithoutReceiverIsNotSent() {
        // A list of users replaces the single receiver from setUp and none is picked, so the send
        // is refused with a toast and nothing reaches giftLog.
        dialog.setToUserList(java.util.Arrays.asList(new ToUser(true), new ToUser(receiverId, "", "收礼人")));
        waitUntil(() -> dialog.userAdapter.getData().size() == 2);
        checkGift(0);
        dialog.sendView.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请选择送礼对象", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.backend.store.giftLog.isEmpty());
    }

    @Test
    public void rechargeFromThePanelComesBackUnpaid() {
        // Opens the dialog's RechargeDialog, waits for its 3 pay options, picks aliPayLayout and
        // taps the first option; the payment comes back with a cancel toast.
        dialog.rechargeView.performClick();
        RechargeDialog recharge = dialog.rechargeDialog;
        waitUntil(() -> recharge.payAdapter.getData().size() == 3);
        recharge.aliPayLayout.performClick();
        waitUntil(() -> recharge.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recharge.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> "交易取消".equals(ShadowToast.getTextOfLatestToast()));

        // the one of setUp, paid, and this one, left unpaid
        assertEquals(2, backend.backend.store.orders.size());
        // Exactly one of the two orders is unpaid, the balance is still 60, and the tapped first
        // pay option stays checked.
        assertEquals(1, backend.backend.store.orders.values().stream().filter(o -> !o.paid).count());
        assertEquals(60, sender.coin);
        assertTrue(recharge.payAdapter.getItem(0).isChecked());
    }
}
