/*
 * Handed to a ConfirmDialog; on confirm it fetches the seat menu's action listener through
 * MicOptDialog.getActionListener, calls clearLove, then dismisses the menu.
 */
package unnamed;

import com.live.jk.widget.MicOptDialog;

/**
 * Confirmed clearing the seat's heart value: the host's clear action runs and the seat menu
 * closes.
 */
public class ClearLoveConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MicOptDialog dialog;

    public ClearLoveConfirmListener(MicOptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        MicOptDialog.getActionListener(dialog).clearLove();
        dialog.dismiss();
    }
}
