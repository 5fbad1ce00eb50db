/*
 * Runs on every global layout pass, measures the window's content height and reports only changes,
 * so repeated passes at the same height stay silent.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Watches the window's layout and tells the listener when the part of the content the keyboard
 * covers changes; contentHeight keeps the last value seen.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * A one-element array, so the caller and this listener share the last height; it is written
     * only after the listener has been told.
     */
    public final int[] contentHeight;
    public final KeyboardListener listener;

    public GlobalLayoutListener(Window window, int[] contentHeight, KeyboardListener listener) {
        this.window = window;
        this.contentHeight = contentHeight;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int height = WindowUtils.getContentViewHeight(window);
        // With 1800 stored and 1100 measured, the listener gets 1100 and then 1100 is stored.
        if (contentHeight[0] != height) {
            listener.onSoftInputChanged(height);
            contentHeight[0] = height;
        }
    }
}
