/*
 * View contract of the settings screen, bound to SettingPresenter.
 */
package unnamed;

import com.live.jk.net.response.UserInfoResponse;

/**
 * The view contract of the settings screen: the certification label follows the user info.
 */
public interface SettingView extends BaseView<SettingPresenter> {
    /**
     * Receives the refreshed user info.
     */
    void applyAuthFlag(UserInfoResponse response);
}
