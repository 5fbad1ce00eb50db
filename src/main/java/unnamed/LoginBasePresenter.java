/*
 * Drives the login screen's network work: it asks ApiFactory for an SMS code, signs in with phone
 * and code, or hands a QQ, WeChat or Weibo sign-in to that platform's manager. Every request shows
 * the view's loading state at start and dismisses it on completion. Both sign-in requests share
 * the observer built by loginObserver, so a successful login always ends in view.loginSuccess with
 * the server's LoginResponse. The view is read when a call runs, for example for the invite code,
 * so it must still be attached then.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;

/**
 * The login screen's presenter: sends the SMS code, signs in by phone and code, and signs in with
 * a QQ, WeChat or Weibo account (auto_login); a signed-in user goes to the view's loginSuccess.
 */
public class LoginBasePresenter extends BasePresenter<LoginActivity> {

    public LoginBasePresenter(LoginActivity view) {
        super(view);
    }

    public void getVerCode(String phone) {
        // The "login" argument tags the code request for sign-in; completed() closes the loading
        // that start() opened, whether or not the request succeeded.
        ApiFactory.getInstance().getVerCode(phone, "login", new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.onVerCodeSent();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    public void loginByVerCode(String phone, String verCode, String inviteCode) {
        // Uses the same observer as the third-party path, so both ways of signing in end
        // identically.
        ApiFactory.getInstance().loginByVerCode(phone, verCode, inviteCode, loginObserver());
    }

    /**
     * Signs in with a third-party account: type "qq", "wx" or "wb", the account's id, nickname and
     * avatar; the invite code is the one on the screen.
     */
    public void login(String type, String id, String nickname, String avatar) {
        ApiFactory.getInstance().autoLogin(type, id, nickname, avatar, view.getInviteCode(), id, loginObserver());
    }

    public void loginQQ() {
        // Each platform callback is given this presenter rather than the view.
        QQManager.getInstance().login(new QqLoginCallback(this));
    }

    public void loginWeChat() {
        WeChatManager.getInstance().login(new WeChatLoadingCallback(this));
    }

    public void loginWeibo() {
        // Weibo's manager also takes the activity itself to start its sign-in.
        WeiboManager.getInstance().login(view, new WeiboLoginObserver(this));
    }

    /**
     * A new observer is built for each request and keeps no state of its own.
     */
    private BaseEntityObserver<LoginResponse> loginObserver() {
        return new BaseEntityObserver<LoginResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(LoginResponse response) {
                view.loginSuccess(response);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        };
    }
}
