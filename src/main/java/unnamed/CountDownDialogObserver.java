/*
 * Callback for the request that sets a seat's count-down; only a success closes the dialog, so a
 * failure leaves it open.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.CountDownDialog;

/**
 * The seat's count-down was set: the length picker closes.
 */
public class CountDownDialogObserver extends BaseObserver {
    public final CountDownDialog dialog;

    public CountDownDialogObserver(CountDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        dialog.dismiss();
    }
}
