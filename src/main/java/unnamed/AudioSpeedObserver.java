/*
 * Request observer whose only override, success, passes the string "true" to the held mic layout's
 * setBlock. Start, completion and error keep the base behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

public class AudioSpeedObserver extends BaseObserver {
    public final AudioSpeedMicLayout layout;

    public AudioSpeedObserver(AudioSpeedMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        layout.setBlock("true");
    }
}
