/*
 * BroadcasterPresenter.getUserInfo calls bindUserInfo, and only when the profile request succeeds.
 */
package unnamed;

import com.live.jk.net.response.UserInfoResponse;

/**
 * The view of the broadcaster tab: it builds its tabs from the signed-in user's profile.
 */
public interface BroadcasterView extends BaseView<BroadcasterPresenter> {
    void bindUserInfo(UserInfoResponse response);
}
