package unnamed;

import com.live.jk.login.views.activity.LoginActivity;

/**
 * The view argument is not kept.
 */
public class LoginPresenter extends LoginBasePresenter {

    public LoginPresenter(LoginActivity view) {
    }

}
