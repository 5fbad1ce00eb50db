/*
 * On success it passes the string "false" to the AudioSpeedMicLayout's setBlock. No other callback
 * is overridden, so a failed request leaves the seat display unchanged.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * The speed-room seat's lock was taken off ("del"): the seat shows open.
 */
public class UnblockMicObserver extends BaseObserver {
    public final AudioSpeedMicLayout layout;

    public UnblockMicObserver(AudioSpeedMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        layout.setBlock("false");
    }
}
