/*
 * Reacts to KeyboardUtils soft-input changes for the chat screen, acting only when the keyboard
 * has a height.
 */
package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * When the keyboard opens over the chat, the bottom panels close and the list shows its newest
 * message.
 */
public class KeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final MessageSessionActivity activity;

    public KeyboardListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height of 0 means the keyboard has closed; then nothing is hidden or scrolled.
        if (height > 0) {
            ViewUtils.hideViews(activity.rlMoreGroups, activity.consMore);
            // Skips the scroll when there is no adapter or no message, where the last index would
            // be -1; with 5 messages it scrolls to position 4.
            if (activity.adapter != null && activity.adapter.getData().size() > 0) {
                activity.recyclerView.scrollToPosition(activity.adapter.getData().size() - 1);
            }
        }
    }
}
