/*
 * Static toast helpers built on App.context. Every alias shows a short toast except showLong.
 */
package unnamed;

import android.widget.Toast;

import com.live.jk.App;

/**
 * Shows toasts on the application context, so callers need no Context of their own.
 */
public class ToastUtils {

    public static void show(String message) {
        // App.context has to be set before any call; like any toast, this must run on a thread
        // with a Looper, such as the main thread.
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        // showToast, showShort, showError and showMessage all give the same short toast as show.
        show(message);
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showLong(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_LONG).show();
    }

    public static void showError(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }
}
