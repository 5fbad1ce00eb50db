/*
 * A lazily created singleton whose only work is release, which tears the room down in a fixed
 * order.
 */
package unnamed;

import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;

/**
 * Lets go of the live room when the main screen goes: the camera preview, the stream this user
 * publishes, the room the client is logged in to and the room screen listening to it.
 */
public class LiveRoomManager {
    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile LiveRoomManager instance;

    public static LiveRoomManager getInstance() {
        if (instance == null) {
            synchronized (LiveRoomManager.class) {
                if (instance == null) {
                    instance = new LiveRoomManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        ZGPublishHelper.sharedInstance().stopPreviewView();
        ZGPublishHelper.sharedInstance().stopPublishing();
        // Logout comes after the preview and publishing have stopped, and the room callback is
        // cleared last, so the room screen no longer gets room callbacks.
        ZGManager.getInstance().loginOutRoom();
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(null);
    }
}
