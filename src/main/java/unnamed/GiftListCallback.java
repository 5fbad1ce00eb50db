/*
 * A network observer that, on success, passes the received gift list unchanged to the fragment it
 * was built with.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.fragment.GiftFragment;
import com.live.jk.net.response.GiftResponse;

import java.util.List;

/**
 * Lays the gifts of live_room/gift_list out on the gift page, with the panel's callback for the
 * gift the user checks.
 */
public class GiftListCallback extends BaseListObserver<GiftResponse> {
    public final GiftFragment fragment;

    public GiftListCallback(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<GiftResponse> list) {
        // The fragment's own callback goes along with the list, so a checked gift is reported back
        // to the fragment; an empty list is passed as is.
        fragment.giftLayout.setGifts(list, fragment.callback);
    }
}
