package unnamed;

import com.live.jk.login.views.activity.LoginActivity;

/**
 * The login screen's presenter; LoginBasePresenter keeps the view and does the work.
 */
public class LoginPresenter extends LoginBasePresenter {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

}
