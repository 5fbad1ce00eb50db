/*
 * Runnable posted for the splash screen's delayed exit, which picks the next activity from the
 * signed-in flag it was given.
 */
package unnamed;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.splash.view.activity.SplashActivity;

/**
 * Leaves the splash after its wait: a signed-in user goes to MainActivity, anyone else to
 * LoginActivity.
 */
public class SplashLaunchTask implements Runnable {
    public final SplashActivity activity;
    /**
     * Fixed at construction; the choice is not checked again when run executes.
     */
    public final boolean isLogin;

    public SplashLaunchTask(SplashActivity activity, boolean isLogin) {
        this.activity = activity;
        this.isLogin = isLogin;
    }

    @Override
    public void run() {
        if (isLogin) {
            activity.launchActivity(MainActivity.class);
        } else {
            activity.launchActivity(LoginActivity.class);
        }
        // The splash is finished so that back from the next screen does not return to it.
        activity.finish();
    }
}
