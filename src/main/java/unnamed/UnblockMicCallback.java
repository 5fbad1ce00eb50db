/*
 * On a successful request it passes the string "true" to the AudioMicLayout's setBlock. No failure
 * hook is overridden, so a failed request leaves the seat display unchanged.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

/**
 * The seat was locked ("add"): the seat shows locked.
 */
public class UnblockMicCallback extends BaseObserver {
    public final AudioMicLayout layout;

    public UnblockMicCallback(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        layout.setBlock("true");
    }
}
