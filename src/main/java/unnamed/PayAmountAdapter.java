/*
 * Binds each PayComboResponse to a pay amount tile that shows its coin and fee, and styles the
 * tile by the item's checked flag. The adapter never changes isChecked; it only reads it when a
 * row is bound.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PayComboResponse;
import com.live.syjy.R;

import java.util.List;

public class PayAmountAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PayComboResponse, BaseViewHolder> {


    public PayAmountAdapter(List<PayComboResponse> data) {
        super(R.layout.layout_pay_amount_item, data);
    }


    @Override
    public void convert(BaseViewHolder helper, PayComboResponse item) {
        helper.setText(R.id.tv_money_pay_amount_item, item.getCoin())
                .setText(R.id.tv_RMB_pay_amount_item, item.getFee());
        if (item.isChecked()) {
            // Both branches set the background and both text colours, so a recycled holder never
            // keeps styling from the other state.
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_checked_pay_amount_item)
                    .setTextColor(R.id.tv_money_pay_amount_item, Color.WHITE)
                    .setTextColor(R.id.tv_RMB_pay_amount_item, Color.WHITE);
        } else {
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_no_checked_pay_amount_item)
                    .setTextColor(R.id.tv_money_pay_amount_item, Color.parseColor("#050505"))
                    .setTextColor(R.id.tv_RMB_pay_amount_item, Color.parseColor("#050505"));
        }
    }
}
