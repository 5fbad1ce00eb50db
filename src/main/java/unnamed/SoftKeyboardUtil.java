/*
 * Watches one activity's layout passes and reports only changes in the keyboard state, so a
 * listener is not called again for an unchanged state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a listener when the soft keyboard opens or closes: it counts as open while more than a
 * quarter of the activity's window is hidden below the visible frame.
 */
public class SoftKeyboardUtil {

    public static void observe(Activity activity, SoftKeyboardListener listener) {
        View rootView = activity.getWindow().getDecorView();
        // A one-element array keeps the last state mutable inside the lambda; it starts closed.
        boolean[] open = {false};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            // For example, with a root height of 2000 and a visible bottom of 1400, 600 is hidden,
            // which is more than 500, so the keyboard counts as open.
            boolean isOpen = rootView.getHeight() - visible.bottom > rootView.getHeight() / 4;
            // Repeated layouts with the same state call the listener no more.
            if (isOpen != open[0]) {
                open[0] = isOpen;
                listener.onToggleSoftKeyboard(isOpen);
            }
        });
    }

    public interface SoftKeyboardListener {
        void onToggleSoftKeyboard(boolean isOpen);
    }
}
