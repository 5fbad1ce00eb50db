/*
 * Listens for editor actions on a chat input and passes the send action to the chat screen.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * The keyboard's send key sends the chat input.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final MessageSessionActivity activity;

    public EditorActionListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed. Returning false for any other action leaves it to the
        // text view's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendMessage();
            return true;
        }
        return false;
    }
}
