/*
 * Attached to the chat's message list as a touch listener; it watches touches without taking them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Touching the message list puts the keyboard and the bottom panels away.
 */
public class RecyclerTouchListener implements View.OnTouchListener {
    public final MessageSessionActivity activity;

    public RecyclerTouchListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN acts, so a drag or scroll collapses the panels once, not on every move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideKeyboard();
            ViewUtils.hideViews(activity.rlMoreGroups, activity.consMore);
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and its rows
        // still get taps.
        return false;
    }
}
