/*
 * Lets the presenter hand back the fetched profile and announce a successful platform link.
 */
package unnamed;

import com.live.jk.net.response.UserInfoResponse;

/**
 * The view contract of the account security screen.
 */
public interface AccountBindingView extends BaseView<AccountBindingPresenter> {
    void updateBindingStatus(UserInfoResponse userInfo);

    void onBindSuccess();
}
