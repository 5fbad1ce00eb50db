/*
 * Binds each InviteDetailResponse to a row. BaseQuickAdapter creates and recycles the holders, and
 * convert fills in four texts and the avatar for each item.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One invite earning: the invited user, what earned it, when, and the diamonds earned.
 */
public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailResponse, BaseViewHolder> {
    public InviteDetailAdapter(List<InviteDetailResponse> data) {
        // Every row is inflated from layout_item_invite_detail, so each id used in convert must
        // exist in that layout.
        super(R.layout.layout_item_invite_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteDetailResponse item) {
        // Only the date is transformed, through ViewUtils.formatDate; the nickname, remark and
        // value are set as the response returns them.
        helper.setText(R.id.tv_name_invite_detail_item, item.getUser_nickname())
                .setText(R.id.tv_remark_invite_detail_item, item.getAction_remark())
                .setText(R.id.tv_date_invite_detail_item, ViewUtils.formatDate(item.getCreate_time()))
                .setText(R.id.tv_value_invite_detail_item, item.getValue());
        // getContext is the adapter's context, and the avatar goes through ViewUtils.loadAvatar
        // rather than being set directly.
        ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_invite_detail_item), item.getUser_avatar());
    }
}
