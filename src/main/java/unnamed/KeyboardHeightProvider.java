/*
 * start registers this object as a global layout listener on the decor view, and dismiss
 * unregisters it. Between those two calls, every layout pass recomputes the hidden height and
 * compares it with the last one stored.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard's height to listener while started: the height of the window hidden
 * below the visible frame, measured on every layout of the activity's window (0 when the keyboard
 * is closed). Only changes are reported.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public KeyboardListener listener;
    public View rootView;
    /**
     * Starts at 0, so a keyboard that is already closed when start runs reports nothing.
     */
    public int keyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void dismiss() {
        // Guards a dismiss that comes before start, while rootView is still null.
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Requires start to have run, because rootView is read here without a null check.
     */
    @Override
    public void onGlobalLayout() {
        // A new Rect is made on every layout pass, and getWindowVisibleDisplayFrame fills it in.
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // The window height minus the bottom of the visible frame: a 2000 px window whose frame
        // ends at 1200 gives 800. A frame bottom past the height is clamped to 0.
        int height = Math.max(0, rootView.getHeight() - visible.bottom);
        // Only a change is reported, so 800 followed by 800 again stays silent, while 800 followed
        // by 0 reports 0.
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (listener != null) {
                listener.onKeyboardHeightChanged(height);
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height);
    }
}
