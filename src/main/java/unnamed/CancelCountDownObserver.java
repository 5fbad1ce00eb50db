/*
 * Observer of the seat count-down cancel request; success adds no work, so the seat looks the same
 * whatever the reply.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * The server dropped the speed-room seat's count-down; the seat already stopped it.
 */
public class CancelCountDownObserver extends BaseObserver {
    public final AudioSpeedMicLayout layout;

    public CancelCountDownObserver(AudioSpeedMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
    }
}
