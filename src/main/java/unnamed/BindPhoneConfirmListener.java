/*
 * Given to a ConfirmDialog on the wallet; only confirm is handled, and it starts
 * BindingPhoneActivity through the wallet's launchActivity helper.
 */
package unnamed;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.WalletActivity;

/**
 * Confirming "bind a phone first" on the wallet opens the phone binding screen.
 */
public class BindPhoneConfirmListener implements ConfirmDialog.ConfirmListener {
    public final WalletActivity activity;

    public BindPhoneConfirmListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.launchActivity(BindingPhoneActivity.class);
    }
}
