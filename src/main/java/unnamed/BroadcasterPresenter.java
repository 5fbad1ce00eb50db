/*
 * getUserInfo asks ApiFactory for the current user's profile and passes the UserInfoResponse to
 * the fragment's bindUserInfo on success; this class adds no failure handling, so the fragment
 * keeps what it showed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Loads the signed-in user's profile for the broadcaster tab, which decides the tabs it shows.
 */
public class BroadcasterPresenter extends BasePresenter<BroadcasterFragment> {

    public BroadcasterPresenter(BroadcasterFragment view) {
        super(view);
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse response) {
                view.bindUserInfo(response);
            }
        });
    }
}
