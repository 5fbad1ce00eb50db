/*
 * Binds exchange combos for BaseQuickAdapter; convert runs for each row and chooses the background
 * from the combo's check flag, so a new selection shows only once the flags change and the rows
 * are bound again.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.ComboListResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One exchange combo: the diamonds it costs and the coins it gives; the checked one is marked.
 */
public class DiamondComboAdapter extends BaseQuickAdapter<ComboListResponse.Combo, BaseViewHolder> {
    public DiamondComboAdapter(List<ComboListResponse.Combo> data) {
        super(R.layout.layout_item_diamond_combo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComboListResponse.Combo item) {
        // The unit words are appended after the numbers as received: a dot of 100 shows 100
        // followed by the diamond word.
        helper.setText(R.id.tv_diamond_combo_item, item.getDot() + "钻石")
                .setText(R.id.tv_money_combo_item, item.getCoin() + "金币")
                .setBackgroundResource(R.id.rl_root_combo_item,
                        item.isCheck() ? R.drawable.bg_checked_pay_amount_item : R.drawable.bg_no_checked_pay_amount_item);
    }
}
