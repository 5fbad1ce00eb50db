/*
 * Serves the account security screen: it fetches the user's profile so the view can show which
 * platforms are linked, and links a new platform. WeChat linking is handed to the WeChat app and
 * finished outside this class, while QQ linking signs in here and then calls bindAccount directly.
 * Only the success paths are handled here; failures are left to the observer base classes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.qq.QQUserInfo;
import com.live.jk.platforms.wechat.WeChatManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Shows which accounts are bound (live_user/get_info) and links a WeChat or QQ account to the
 * user (live_user/bind_account).
 */
public class AccountBindingPresenter extends BasePresenter<AccountBindingView> {

    public AccountBindingPresenter(AccountBindingView view) {
        super(view);
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                view.updateBindingStatus(data);
            }
        });
    }

    /**
     * "wx" asks the WeChat app to authorise a link (WXEntryActivity then links the account); "qq"
     * signs in to QQ and links the QQ user.
     */
    public void bindPlatform(String type) {
        // Any type other than "wx", null included, takes the QQ branch, since "wx".equals(null) is
        // false.
        if ("wx".equals(type)) {
            // Any wxType but 1 makes WeChat's answer a link, not a sign-in.
            WeChatManager.wxType = 2;
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for a user-info grant, and the state "bind" is returned
            // unchanged in WeChat's answer.
            req.scope = "snsapi_userinfo";
            req.state = "bind";
            WeChatManager.getInstance().api.sendReq(req);
        } else {
            QQManager.getInstance().login(new LoginCallback() {
                @Override
                public void onStart() {
                    // Loading spans the QQ sign-in callbacks; bindAccount below starts its own
                    // separate request.
                    view.showLoading();
                }

                @Override
                public void onSuccess(String id, QQUserInfo info) {
                    bindAccount("qq", id);
                }

                @Override
                public void onCompleted() {
                    view.dismissLoading();
                }
            });
        }
    }

    public void bindAccount(String type, String openId) {
        // The same openId fills both id arguments of the request.
        ApiFactory.getInstance().bindAccount(type, openId, openId, new BaseObserver() {
            @Override
            public void success() {
                view.onBindSuccess();
            }
        });
    }
}
