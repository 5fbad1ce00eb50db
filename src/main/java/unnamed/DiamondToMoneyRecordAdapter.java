/*
 * Binds each DiamondToMoneyRecordResponse to one row of layout_item_diamond_to_money_record,
 * writing the coin value, the creation time formatted by ViewUtils.formatDate and the dot value
 * into three text views.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.syjy.R;

import java.util.List;

public class DiamondToMoneyRecordAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DiamondToMoneyRecordResponse, BaseViewHolder> {
    public DiamondToMoneyRecordAdapter(List<DiamondToMoneyRecordResponse> data) {
        super(R.layout.layout_item_diamond_to_money_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondToMoneyRecordResponse item) {
        // Each setText returns the same holder, so the three calls chain on one row.
        helper.setText(R.id.tv_money_description_diamond_to_money_record_item, item.getCoin())
            .setText(R.id.tv_date_diamond_to_money_record_item, ViewUtils.formatDate(item.getCreate_time()))
            .setText(R.id.tv_diamond_description_diamond_to_money_record_item, item.getDot());
    }
}
