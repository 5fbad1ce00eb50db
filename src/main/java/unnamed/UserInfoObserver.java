/*
 * On success, passes the loaded user info to the settings presenter's view to apply its auth flag;
 * a result that isn't a UserInfoResponse fails the cast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver extends BaseEntityObserver {
    public final SettingPresenter presenter;

    public UserInfoObserver(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o) {
        UserInfoResponse data = (UserInfoResponse) o;


        presenter.view.applyAuthFlag(data);
    }
}
