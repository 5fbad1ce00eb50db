/*
 * Handles the confirm button of the in-room warning on a profile.
 */
package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.ApiFactory;

/**
 * Places the video call to the profile's user after all, although the user is in a room.
 */
public class CallConfirmListener implements View.OnClickListener {
    public final PersonalActivity activity;

    public CallConfirmListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Asks for a "video" call to presenter.userId; the reply goes to a SingleConnectObserver
        // built with this listener.
        ApiFactory.getInstance().videoToUser("video", activity.presenter.userId, new SingleConnectObserver(this));
    }
}
