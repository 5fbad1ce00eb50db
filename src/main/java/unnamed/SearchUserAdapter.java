/*
 * Each result row is filled from one SearchUserResponse: the avatar goes through
 * ViewUtils.loadAvatar into its image view, the nickname is shown as given, and the number gets a
 * prefix.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * Rows of found users: avatar, nickname and the user's number.
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    public SearchUserAdapter(List<SearchUserResponse> data) {
        super(R.layout.layout_item_search_user, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchUserResponse item) {
        ViewUtils.loadAvatar(holder.getView(R.id.iv_avatar_search_user), item.getUser_avatar());
        holder.setText(R.id.tv_name_search_user, item.getUser_nickname());
        // There is no space after the colon: user number 1024 shows as "ID:1024".
        holder.setText(R.id.tv_id_search_user, "ID:" + item.getUser_number());
    }
}
