/*
 * Implemented by the gift panel so the bag page can report its current pick.
 */
package unnamed;

import com.live.jk.net.response.CheckGiftResponse;

/**
 * The gift panel's pager callback as the bag page calls it: onGiftChecked gets the gift the user
 * checked, or null when the bag has none left.
 */
public interface BagGiftCallback {
    void onGiftChecked(CheckGiftResponse gift);
}
