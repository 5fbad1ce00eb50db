/*
 * Reuses the billboard row layout for intimacy entries; rows are drawn in list order, so the place
 * shown comes from the row's position, not from a value the server sends.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CloseResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * Rows of the full intimacy ranking: place (from 1), avatar, nickname and intimacy value.
 */
public class CloseAllListAdapter extends BaseQuickAdapter<CloseResponse, BaseViewHolder> {

    public CloseAllListAdapter(List<CloseResponse> data) {
        super(R.layout.item_bill_board_default, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CloseResponse item) {
        ViewUtils.loadAvatar(helper.getView(R.id.iv_avatar), item.getUser_avatar());
        // getLayoutPosition is zero-based, so the third row shows "3".
        helper.setText(R.id.tv_label, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_name, item.getUser_nickname());
        helper.setText(R.id.tv_heat_intimate, item.getValue());
        // Set on every bind, so the layout's default icon is always replaced by the heat icon.
        helper.setImageResource(R.id.img_intimate, R.mipmap.iv_heat_intimate);
    }
}
