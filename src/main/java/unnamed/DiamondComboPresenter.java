/*
 * The combo request fires inside the constructor, so it starts as soon as the presenter exists,
 * and its result goes through DiamondComboObserver. exchange is a separate request that brackets
 * itself with the loading indicator.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.DiamondToMoneyResponse;

/**
 * Loads the diamond-to-coin combos (live_user/dot_to_coin_combo) as soon as the screen is made,
 * and exchanges the chosen combo (live_user/dot_to_coin).
 */
public class DiamondComboPresenter extends BasePresenter<DiamondToMoneyActivity> {

    public DiamondComboPresenter(DiamondToMoneyActivity view) {
        super(view);
        // super has already set the view when this runs, so the observer receives a presenter that
        // is fully bound.
        ApiFactory.getInstance().getComboList(new DiamondComboObserver(this));
    }

    /**
     * The new balances come back and replace the shown ones.
     */
    public void exchange(String comboId) {
        ApiFactory.getInstance().diamondToMoney(comboId, new BaseEntityObserver<DiamondToMoneyResponse>() {
            @Override
            public void start() {
                // start and completed bracket the request, showing loading when it begins and
                // hiding it in completed.
                view.showLoading();
            }

            @Override
            public void success(DiamondToMoneyResponse data) {
                ToastUtils.show("兑换成功");
                // The returned balances go to the screen only on success; a failure gets no toast
                // here.
                view.showAmounts(data);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
