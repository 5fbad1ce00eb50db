/*
 * Keeps the tab's contact type and sends follow and unfollow requests. Each success hands the same
 * response object and row position back to the fragment. A failed request is never reported to the
 * fragment.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;

/**
 * One contacts list (contactType): the tab pages it (live_user/address_list); following and
 * unfollowing a contact (live_user/attention, live_user/cancel_attention) update its row.
 */
public class ContactPresenter extends BasePresenter<ContactChildFragment> {
    /**
     * Set from outside; nothing in this class reads it.
     */
    public EContactType contactType;

    public ContactPresenter(ContactChildFragment view) {
        super(view);
    }

    /**
     * Sends a follow request for the contact's user id; on success toggleAttentionStatus receives
     * that row.
     */
    public void toggleAttention(ContactResponse response, int position) {
        ApiFactory.getInstance().attention(response.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                view.toggleAttentionStatus(response, position);
            }
        });
    }

    /**
     * Sends the unfollow request (cancelAttention); on success the fragment's updateFriendStatus
     * receives that row.
     */
    public void updateFriendStatus(ContactResponse response, int position) {
        ApiFactory.getInstance().cancelAttention(response.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                view.updateFriendStatus(response, position);
            }
        });
    }
}
