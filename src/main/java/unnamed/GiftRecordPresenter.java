/*
 * Holds the record activity as its view through BasePresenter; the refresh and load-more callbacks
 * reach the screen through that view field.
 */
package unnamed;

import com.live.jk.message.views.activity.GiftRecordActivity;

/**
 * Pages of the received-gift record (live_user/gift_log); the screen asks for them.
 */
public class GiftRecordPresenter extends BasePresenter<GiftRecordActivity> {

    public GiftRecordPresenter(GiftRecordActivity view) {
        super(view);
    }
}
