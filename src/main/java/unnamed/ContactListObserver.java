/*
 * Callback for one load-more request of the contact search popup. It reports only through static
 * helpers of ContactSearchPopup.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Adds the next page of contact search results to the search popup.
 */
public class ContactListObserver extends BaseEntityListObserver<ContactResponse> {
    public final ContactSearchPopup popup;

    public ContactListObserver(ContactSearchPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(List<ContactResponse> list, boolean hasNext) {
        // The page's rows and the server's hasNext go to the popup unchanged.
        ContactSearchPopup.finishLoad(popup, list, hasNext);
    }

    @Override
    public void error() {
        // The page was raised before the request; a retry asks for the same page.
        ContactSearchPopup.decrementPage(popup);
        // After a failure a null list is handed on with hasNext true, where a success would hand
        // on the rows and the server's flag.
        ContactSearchPopup.finishLoad(popup, null, true);
    }
}
