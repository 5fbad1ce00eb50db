/*
 * Runs only after the leave request succeeds; on failure nothing here runs beyond BaseObserver's
 * own handling.
 */
package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Once the server let the user out of the minimised room, hides the main screen's room bubble and
 * closes the room locally (its screen, the live room and the stored room id).
 */
public class LeaveRoomCallback extends BaseObserver {
    public final MainActivity activity;

    public LeaveRoomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.fraPop.setVisibility(View.GONE);
        // Clears the bubble icon's animation in addition to hiding its frame.
        activity.imgMinmize.clearAnimation();
        activity.roomId = null;
        // Reset to 0 together with the null roomId, so MainActivity holds no minimised room.
        activity.popRoomType = 0;
        // The server has already let the user out, so only the local close runs here.
        RoomBaseNew.getInstance().exitRoomNotRequire();
    }
}
