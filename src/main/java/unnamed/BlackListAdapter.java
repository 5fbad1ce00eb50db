/*
 * Binds each BlackResponse into a layout_item_black_list row: nickname text and avatar loaded
 * through ViewUtils with the adapter's context.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BlackResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One blacklisted user: avatar, nickname and the remove button.
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackResponse, BaseViewHolder> {
    public BlackListAdapter(List<BlackResponse> data) {
        // The list passed in becomes the adapter's data at once, so no later setList call is
        // needed.
        super(R.layout.layout_item_black_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BlackResponse item) {
        helper.setText(R.id.tv_name_black_list_item, item.getUser_nickname());
        ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_black_list_item), item.getUser_avatar());
    }
}
