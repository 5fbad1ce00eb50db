/*
 * Draws each ChooseLabelEntity from its text and checked flag; the adapter only reads the flag, so
 * whoever toggles it must notify the adapter for the cell to redraw.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.syjy.R;

import java.util.List;

/**
 * One label to choose; a checked label is drawn highlighted.
 */
public class ChooseLabelAdapter extends BaseQuickAdapter<ChooseLabelEntity, BaseViewHolder> {
    public ChooseLabelAdapter(List<ChooseLabelEntity> data) {
        super(R.layout.layout_item_choose_label, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseLabelEntity item) {
        // Both states set a background, so a recycled cell never keeps the previous item's
        // highlight.
        helper.setText(R.id.tv_choose_label_item, item.getLabel())
                .setBackgroundResource(R.id.tv_choose_label_item,
                        item.isChecked() ? R.drawable.bg_checked_pay_amount_item : R.drawable.bg_no_checked_pay_amount_item);
    }
}
