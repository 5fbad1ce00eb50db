/*
 * BaseQuickAdapter inflates layout_item_wallet_detail for each row, and convert fills its three
 * text views from one WalletDetailResponse, formatting the time through ViewUtils.formatDate.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One row of the wallet history: what happened, when, and the amount.
 */
public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailResponse, BaseViewHolder> {
    public WalletDetailAdapter(List<WalletDetailResponse> data) {
        super(R.layout.layout_item_wallet_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletDetailResponse item) {
        // create_time is read as Unix seconds by formatDate and shown as yyyy-MM-dd HH:mm in the
        // device's time zone; remark and number are shown as given.
        helper.setText(R.id.tv_title_wallet_detail_item, item.getRemark())
                .setText(R.id.tv_date_wallet_detail_item, ViewUtils.formatDate(item.getCreate_time()))
                .setText(R.id.tv_value_wallet_detail_item, item.getNumber());
    }
}
