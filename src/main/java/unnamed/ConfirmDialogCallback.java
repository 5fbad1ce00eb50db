/*
 * Confirm handler for a dialog on the one-to-one chat screen: confirming only dismisses the
 * dialog, and the activity argument is not stored.
 */
package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;

public class ConfirmDialogCallback implements ConfirmDialog.ConfirmListener {
  public final ConfirmDialog dialog;

  public ConfirmDialogCallback(OneToOneChatActivity activity, ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void confirm() {
    dialog.dismiss();
  }
}
