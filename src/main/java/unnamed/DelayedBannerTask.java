/*
 * Posted task that reaches the activity's banner field directly; the isDestroyed check stops it
 * from acting once the screen is gone.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Run a while after the profile has loaded: starts the photo banner turning, now that it holds
 * the user's photos, unless the screen has been closed meanwhile.
 */
public class DelayedBannerTask implements Runnable {
    public final PersonalActivity activity;

    public DelayedBannerTask(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed()) {
            activity.banner.start();
        }
    }
}
