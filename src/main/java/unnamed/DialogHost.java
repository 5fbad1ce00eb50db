/*
 * All the work goes through one Handler on the main looper. show posts ShowDialogTask. dismiss
 * posts a task that also removes any pending message 1, and the handler's own callback dismisses
 * on every message it receives. The dialog field starts null, and cancelable is kept for whoever
 * builds the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * Holds a screen's loading dialog: ShowDialogTask shows it, dismiss() hides it, and it hides by
 * itself 15 s after it was shown (message 1).
 */
public class DialogHost {
    public final Context context;
    public final boolean cancelable;
    public LoadingDialog dialog;
    /**
     * Only Messages reach this callback; posted Runnables are run directly by the Handler, so show
     * and dismiss tasks never trigger it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        dismiss();
        return true;
    });

    public DialogHost(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public static LoadingDialog getDialog(DialogHost host) {
        return host.dialog;
    }

    public static void setDialog(DialogHost host, LoadingDialog dialog) {
        host.dialog = dialog;
    }

    public static Context getContext(DialogHost host) {
        return host.context;
    }

    public static boolean isCancelable(DialogHost host) {
        return host.cancelable;
    }

    public static Handler getHandler(DialogHost host) {
        return host.handler;
    }

    public void show() {
        // Posting keeps the dialog work on the main thread, whichever thread calls show.
        handler.post(new ShowDialogTask(this));
    }

    public void dismiss() {
        handler.post(() -> {
            // Removing message 1 stops a pending timeout from firing after this dismiss.
            handler.removeMessages(1);
            // The dialog may still be null if no show task has run, and isShowing skips a dialog
            // that is already hidden.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A spinner without a title.
     */
    public class LoadingDialog extends Dialog {
        public LoadingDialog(Context context) {
            super(context);
            setContentView(new ProgressBar(context));
        }
    }
}
