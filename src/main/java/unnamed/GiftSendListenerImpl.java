/*
 * Holds a reference to the profile activity and implements the empty GiftSendListener contract, so
 * it declares no methods of its own.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * The profile screen's gift-sending listener; the screen sends gifts through
 * sendGiftClickCallback, so nothing calls this yet.
 */
public class GiftSendListenerImpl implements GiftSendListener {
    public final PersonalActivity activity;

    public GiftSendListenerImpl(PersonalActivity activity) {
        this.activity = activity;
    }
}
