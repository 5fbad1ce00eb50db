/*
 * Watches touches on the chat input and, on the first finger down of each gesture, hides the
 * activity's rlMoreGroups and consMore.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Touching the chat input closes the emoji and more-actions panels, so the keyboard takes their
 * place.
 */
public class InputTouchListener implements View.OnTouchListener {
    public final MessageSessionActivity activity;

    public InputTouchListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN acts, so moves and lifts within the same gesture do not hide the panels
        // again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewUtils.hideViews(activity.rlMoreGroups, activity.consMore);
        }
        // Returns false so the touched view still gets the event through its own onTouchEvent;
        // returning true would consume it.
        return false;
    }
}
