/*
 * Converts the bag's gift list and applies it to the bag page.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.BagPagerLayout;

import java.util.List;

/**
 * Lays the gifts of live_room/gift_bag_list out on the bag page and checks the first one, telling
 * the panel (or null when the bag is empty).
 */
public class BagGiftListObserver extends BaseListObserver<GiftResponse> {
    public final BagPagerLayout layout;

    public BagGiftListObserver(BagPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success(List<GiftResponse> list) {
        // Clear and addAll replace the contents of layout.gifts in place, so whatever holds that
        // list sees the new gifts.
        layout.gifts.clear();
        layout.gifts.addAll(GiftManager.toCheckGifts(list));
        // An empty list leaves first null, so nothing is checked and the panel is told null.
        CheckGiftResponse first = layout.gifts.isEmpty() ? null : layout.gifts.get(0);
        if (first != null) {
            first.setChecked(true);
        }
        // The grid is refreshed before the panel hears of the pick.
        BagPagerLayout.getAdapter(layout).notifyDataSetChanged();
        ((BagGiftCallback) BagPagerLayout.getCallback(layout)).onGiftChecked(first);
    }
}
