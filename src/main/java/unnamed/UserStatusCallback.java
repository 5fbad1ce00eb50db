/*
 * Observer for MainActivity's user status request. It keeps the activity, but its success does
 * nothing with the response, so only BaseEntityObserver's own handling runs.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.UserStatusResponse;

/**
 * Receives the user's state that the main screen asks for each time it comes to the front; the
 * screen reads nothing from it, a refused or failed request only shows its message.
 */
public class UserStatusCallback extends BaseEntityObserver<UserStatusResponse> {
    public final MainActivity activity;

    public UserStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserStatusResponse response) {
    }
}
