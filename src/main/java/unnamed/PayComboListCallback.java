/*
 * Receives the combo list through a BaseListObserver request and passes it to the recharge
 * dialog's adapter through RechargeDialog.getPayAdapter, replacing the amounts shown.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.List;

/**
 * Fills the recharge panel's amounts with the combos of live_user/recharge_combo.
 */
public class PayComboListCallback extends BaseListObserver<PayComboResponse> {
    public final RechargeDialog dialog;

    public PayComboListCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(List<PayComboResponse> list) {
        RechargeDialog.getPayAdapter(dialog).setList(list);
    }
}
