/*
 * Selecting and ordering happen in one tap: the adapter's own list records which amount is
 * checked, and the tapped row's combo id goes to the payment request that the dialog's current pay
 * type selects.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

/**
 * A tap on an amount of the recharge panel checks it alone and orders it at once with the payment
 * method chosen (WeChat or Alipay).
 */
public class RechargeItemClickListener implements OnItemClickListener {
    public final RechargeDialog dialog;

    public RechargeItemClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PayAmountAdapter payAdapter = RechargeDialog.getPayAdapter(dialog);
        // Exactly one row ends up checked: with four rows and position 2, rows 0, 1 and 3 are set
        // unchecked and row 2 checked.
        for (int i = 0; i < payAdapter.getData().size(); i++) {
            payAdapter.getData().get(i).setChecked(i == position);
        }
        // Redraws every row, so the old check mark disappears along with the new one appearing.
        payAdapter.notifyDataSetChanged();
        PayComboResponse combo = payAdapter.getItem(position);
        if (RechargeDialog.getPayType(dialog) == PayType.PAY_TYPE_WECHAT) {
            RechargeDialog.requestWxPay(dialog, combo.getId());
        } else {
            RechargeDialog.requestAliPay(dialog, combo.getId());
        }
    }
}
