/*
 * Creates the host's loading dialog on first use, then shows it if it is hidden and queues message
 * 1 on the host's handler.
 */
package unnamed;

public class ShowDialogTask implements Runnable {
    public final DialogHost dialogHost;

    public ShowDialogTask(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void run() {
        // Cancelability is applied only when the dialog is first created, not on later runs.
        if (DialogHost.getDialog(dialogHost) == null) {
            DialogHost.setDialog(dialogHost, dialogHost.new LoadingDialog(DialogHost.getContext(dialogHost)));
            DialogHost.getDialog(dialogHost).setCancelable(DialogHost.isCancelable(dialogHost));
        }
        try {
            if (!DialogHost.getDialog(dialogHost).isShowing()) {
                DialogHost.getDialog(dialogHost).show();
                // 15 * 1000 ms is 15 s; the message is posted only when show was called, so a
                // dialog that is already showing gets no second message.
                DialogHost.getHandler(dialogHost).sendEmptyMessageDelayed(1, 15 * 1000);
            }
        } catch (Exception ignored) {

        }
    }
}
