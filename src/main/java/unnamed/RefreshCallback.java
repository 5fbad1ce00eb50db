/*
 * One callback class serves two screens: whichever constructor was used leaves the other presenter
 * null, and the null check on bagPresenter picks the branch in both success and error.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;

import java.util.List;

/**
 * Page 1 of the bag or of the blacklist: the list replaces what is shown, with its total. A
 * failure hands null so the refresh ends as failed.
 */
public class RefreshCallback<T> extends BaseEntityObserver<BaseEntityListResponse<T>> {
    public BagPresenter bagPresenter;
    public BlackListPresenter blackListPresenter;

    public RefreshCallback(BagPresenter presenter) {
        this.bagPresenter = presenter;
    }

    public RefreshCallback(BlackListPresenter presenter) {
        this.blackListPresenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(BaseEntityListResponse<T> data) {
        if (bagPresenter != null) {
            bagPresenter.view.updateTotal(data);
            // The raw List casts hand the T list to view methods typed for their own item type;
            // the unchecked warning is suppressed above.
            bagPresenter.view.finishRefresh((List) data.getList());
        } else {
            blackListPresenter.view.showBlackList(data.getTotal(), (List) data.getList());
        }
    }

    @Override
    public void error() {
        if (bagPresenter != null) {
            // A null list tells the bag screen its refresh failed.
            bagPresenter.view.finishRefresh(null);
        } else {
            // A total of 0 with a null list tells the blacklist screen the load failed.
            blackListPresenter.view.showBlackList(0, null);
        }
    }
}
