/*
 * RxJava observer for fetching a social-login profile. Loading shows on subscribe. The profile's
 * id, nickname and avatar URL go to presenter.login under the provider tag "wb". An error shows a
 * failure toast and hides the loading indicator.
 */
package unnamed;

import com.live.jk.net.response.GetWeiboUserInfoResponse;

public class WeiboLoginObserver implements io.reactivex.Observer {
    public final LoginBasePresenter presenter;

    public WeiboLoginObserver(LoginBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.view.showLoading();
    }

    @Override
    public void onNext(Object o) {
        GetWeiboUserInfoResponse data = (GetWeiboUserInfoResponse) o;
        presenter.login("wb", data.getIdstr(), data.getNickName(), data.getProfile_image_url());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("微博登录失败，请尝试其他登录方式");
        presenter.view.dismissLoading();
    }

    @Override
    public void onComplete() {
    }
}
