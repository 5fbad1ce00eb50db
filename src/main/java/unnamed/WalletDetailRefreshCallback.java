/*
 * Observer for a refresh of one wallet history page. Both outcomes call the page fragment's
 * finishRefresh, and, unlike load more, presenter.page is left untouched on failure.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

public class WalletDetailRefreshCallback extends BaseEntityListObserver<WalletDetailResponse> {
  /**
   * The presenter whose view receives the refresh result; it is fixed for the life of this
   * observer.
   */
  public final WalletDetailPresenter presenter;

  public WalletDetailRefreshCallback(WalletDetailPresenter presenter) {
    this.presenter = presenter;
  }


  /**
   * Both paths end the refresh: error passes null, success passes the list. hasNext is not used,
   * and view must be a WalletDetailChildFragment.
   */
  @Override
  public void error() {
    ((WalletDetailChildFragment)presenter.view).finishRefresh(null);
  }

  /**
   * t is handed over as it arrives, whether it holds a full page or fewer rows.
   */
  @Override
  public void success(List<WalletDetailResponse> t, boolean hasNext) {
    ((WalletDetailChildFragment)presenter.view).finishRefresh(t);
  }
}
