/*
 * Observer of the seat unlock request; only success touches the layout, so a failed request leaves
 * the seat's shown state unchanged.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

/**
 * The seat's lock was taken off ("del"): the seat shows open.
 */
public class BlockMicCallback extends BaseObserver {
    public final AudioMicLayout layout;

    public BlockMicCallback(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        layout.setBlock("false");
    }
}
