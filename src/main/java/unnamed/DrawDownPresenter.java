/*
 * Presenter for the account-cancel screen that sends one request and shows a loading indicator
 * while it runs.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.DrawDownActivity;
import com.live.jk.net.ApiFactory;

/**
 * Cancels the account (live_login/cancel_account); once the server has done it the session ends.
 */
public class DrawDownPresenter extends BasePresenter<DrawDownActivity> {

    public DrawDownPresenter(DrawDownActivity view) {
        super(view);
    }

    /**
     * Despite its name, this cancels the account. Loading shows in start and goes in completed,
     * and only success shows the toast and hands the screen to UserLogout.
     */
    public void withdraw() {
        ApiFactory.getInstance().cancelAccount(new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                ToastUtils.show("账号已注销");
                UserLogout.logout(view);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
