/*
 * Sends one request per search and passes the found contacts straight to the contacts screen. No
 * state is kept between searches.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Searches the contacts of one list (friends, following, fans) by nickname
 * (live_user/address_list with user_nickname).
 */
public class ContactActivityPresenter extends BasePresenter<ContactActivity> {

    public ContactActivityPresenter(ContactActivity view) {
        super(view);
    }

    public void search(String keyword, EContactType type) {
        // Always asks for page 1, so only the first page of matches reaches the screen; the
        // hasNext flag is not used.
        ApiFactory.getInstance().getContactList(keyword, type, 1, new BaseEntityListObserver<ContactResponse>() {
            @Override
            public void success(List<ContactResponse> list, boolean hasNext) {
                // The keyword and type go back together with the list, tied to this request.
                view.showSearchResult(list, keyword, type);
            }
        });
    }
}
