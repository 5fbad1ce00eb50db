/*
 * Binds contact search results for BaseQuickAdapter, which calls convert once for each bound row
 * with that row's ContactResponse.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One found contact a row: avatar and nickname; a tap opens the chat.
 */
public class ContactSearchAdapter extends BaseQuickAdapter<ContactResponse, BaseViewHolder> {

    public ContactSearchAdapter(List<ContactResponse> data) {
        super(R.layout.layout_item_contact_search, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactResponse item) {
        // The avatar is loaded through ViewUtils with the adapter's context, from the avatar value
        // exactly as it was received.
        ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_contact_search), item.getUser_avatar());
        helper.setText(R.id.tv_name_contact_search, item.getUser_nickname());
    }
}
