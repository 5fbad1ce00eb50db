/*
 * Shows the login presenter's loading indicator when a WeChat operation starts and dismisses it
 * when that operation completes.
 */
package unnamed;

import com.live.jk.platforms.wechat.WeChatCallback;

public class WeChatLoadingCallback implements WeChatCallback {
    public final LoginBasePresenter presenter;

    public WeChatLoadingCallback(LoginBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onStart() {
        presenter.view.showLoading();
    }
}
