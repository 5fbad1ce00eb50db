/*
 * Combo-list request observer. It shows the view's loading indicator at start and hides it on
 * completion. On success it hands the response's combo list to the activity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ComboListResponse;

public class DiamondComboObserver extends BaseEntityObserver {
    public final DiamondComboPresenter presenter;

    public DiamondComboObserver(DiamondComboPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(Object o) {
        // The next line casts presenter.view to DiamondToMoneyActivity, so any other view type
        // throws ClassCastException here.
        ComboListResponse data = (ComboListResponse) o;
        ((DiamondToMoneyActivity) presenter.view).showCombos(data.getCombo());
    }
}
