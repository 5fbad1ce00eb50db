/*
 * Callback for the first-page load of a contacts tab; it reaches the fragment through the
 * presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Puts the first page of a contacts list in place of the rows shown.
 */
public class ContactRefreshCallback extends BaseEntityListObserver<ContactResponse> {
    public final ContactPresenter presenter;

    public ContactRefreshCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<ContactResponse> list, boolean hasNext) {
        // hasNext is not used for the first page; only the list is handed on.
        presenter.view.finishRefresh(list);
    }

    @Override
    public void error() {
        // A failure still ends the refresh, with null in place of a list.
        presenter.view.finishRefresh(null);
    }
}
