/*
 * Dialog button handler that records a true flag in the handler's settings, tells its error
 * handler to proceed, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class ProceedClickListener implements DialogInterface.OnClickListener {
    public final ProceedHandler handler;

    public ProceedClickListener(ProceedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //当点击“继续”时
        SettingsHelper.setFlag(handler.settings, true);
        handler.errorHandler.proceed();
        dialog.dismiss();
    }
}
