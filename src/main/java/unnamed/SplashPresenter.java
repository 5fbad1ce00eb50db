/*
 * Checks the storage permissions when the splash starts. If they are granted, the activity decides
 * between the guide pages and the next screen. Otherwise the permissions are requested.
 */
package unnamed;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.live.jk.manager.user.UserManager;
import com.live.jk.splash.view.activity.SplashActivity;

/**
 * On start asks for the storage permissions; once they are granted (PermissionCallback starts it
 * again) the splash chooses between the guide pages and the next screen, signed in meaning a token
 * is stored.
 */
public class SplashPresenter extends BasePresenter<SplashActivity> {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public SplashPresenter(SplashActivity view) {
        super(view);
    }

    @Override
    public void start() {
        if (PermissionUtils.isGranted(STORAGE)) {
            // Signed in means any non-empty stored token; a missing or empty token counts as
            // signed out.
            view.checkFirstLaunch(!TextUtils.isEmpty(UserManager.getInstance().getToken()));
        } else {
            // Nothing else happens here; PermissionCallback calls start again once the permissions
            // are granted.
            PermissionUtils.permission(STORAGE).callback(new PermissionCallback(this)).request();
        }
    }
}
