package com.live.jk.mine;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.Store;

/**
 * J61, J65, J66: the red-packet details, the wallet history and the diamond-exchange records show
 * the server's times (Unix seconds) as dates.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordDatesTest {

    /**
     * A fixed time in Unix seconds. Every stored record is set to it so the expected date string
     * is known in advance.
     */
    private static final long TIME = 1700000000L;

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void recordsShowTheirDates() throws Exception {
        String token = server.signInApp("13800000611");
        String peer = server.signIn("13800000612").get("token").getAsString();
        Store store = server.backend.store;
        Store.User me = store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        // Every user other than me gets 100 coin so the peer can pay for the packet. Me gets 100
        // dot so the exchange has a balance to draw on.
        store.users.values().stream().filter(u -> u != me).forEach(u -> u.coin = 100);
        me.dot = 100;
        server.post("red_bag/send_redbag", peer, "user_id", String.valueOf(me.id), "coin", "10");
        // Only one red packet has been sent, so the first value in the map is that packet.
        Store.RedBag bag = store.redBags.values().iterator().next();
        server.post("red_bag/receive_redbag", token, "redbag_id", String.valueOf(bag.id));
        server.post("live_user/dot_to_coin", token, "id", "1");
        // The times are overwritten only after all the requests, so nothing the requests stamp
        // later can replace them.
        bag.time = TIME;
        bag.opened = TIME;
        store.ledger.forEach(e -> e.time = TIME);
        store.exchanges.forEach(row -> row.put("create_time", TIME));
        // `Date` takes milliseconds, so the seconds value is multiplied by 1000 before formatting
        // with the same pattern the screens are expected to show.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(TIME * 1000));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPecketInfoActivity.class)
                .putExtra("red_bag_id", String.valueOf(bag.id));
        RedPecketInfoActivity info = Robolectric.buildActivity(RedPecketInfoActivity.class, intent).setup().get();
        // The detail text is read only after `otherView` is set, which this test takes as the
        // point when the packet's details have loaded.
        waitUntil(() -> info.otherView != null);
        assertEquals("转账时间：" + date, ((TextView) info.findViewById(R.id.tv_transfer_time)).getText().toString());
        assertEquals("收款时间：" + date, ((TextView) info.findViewById(R.id.tv_collection_time)).getText().toString());

        DiamondToMoneyRecordActivity records = Robolectric.buildActivity(DiamondToMoneyRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh starts after its animation
        waitUntil(() -> records.adapter.getData().size() == 1);
        // One exchange was made, so the records list has a single row whose date is compared.
        assertEquals(date, firstRowText(records.recyclerView, R.id.tv_date_diamond_to_money_record_item));

        WalletDetailActivity wallet = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Picks the wallet fragment whose type is the money type. The cast assumes every fragment
        // in the manager is a `WalletDetailChildFragment`.
        WalletDetailChildFragment coins = null;
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (((WalletDetailChildFragment) f).type == EWalletDetailType.WALLET_DETAIL_MONEY_TYPE) {
                coins = (WalletDetailChildFragment) f;
            }
        }
        // The result is copied into a final local so the lambda below can read it.
        WalletDetailChildFragment history = coins;
        // The coin history is expected to settle at two rows before the first row's date is read.
        waitUntil(() -> history.adapter.getData().size() == 2);
        assertEquals(date, firstRowText(history.recyclerView, R.id.tv_date_wallet_detail_item));
    }

    /**
     * Reads a text view from row 0 through `BackendRule.row`, which all three date checks share.
     */
    private static String firstRowText(RecyclerView list, int id) {
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void aWalletHistoryTheSystemRecreatesStillListsEachTabsOwnRecords() throws Exception {
        server.signInApp("13800000613");
        Store store = server.backend.store;
        Store.User me = store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        // One coin entry and two dot entries are booked. The coin tab must list only the coin
        // entry, which has the remark "充值".
        store.book(me, "coin", 30, "充值");
        store.book(me, "dot", 5, "收礼");
        store.book(me, "dot", 6, "收礼");

        WalletDetailActivity wallet = Robolectric.buildActivity(WalletDetailActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // `firstPage` takes the fragment for the pager's first page from the rebuilt manager. It
        // is the coin history, since its only row is the coin entry.
        WalletDetailChildFragment coins = BackendRule.firstPage(wallet.getSupportFragmentManager(), R.id.vp_wallet_detail);
        waitUntil(() -> coins.adapter.getData().size() == 1);
        assertEquals("充值", coins.adapter.getData().get(0).getRemark());
    }
}
