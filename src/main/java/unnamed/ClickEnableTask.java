/*
 * run only re-enables the view; when it runs is up to whoever posts it, and it must run on the
 * main thread because it touches a View.
 */
package unnamed;

import android.view.View;

/**
 * Posted by WindowClickListener after a click: enables the clicked view again.
 */
public class ClickEnableTask implements Runnable {
    public final WindowClickListener listener;
    public final View view;

    public ClickEnableTask(WindowClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
