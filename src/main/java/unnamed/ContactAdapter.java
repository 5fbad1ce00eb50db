/*
 * Binds rows of a contact list. For each ContactResponse, convert loads the avatar, sets the
 * nickname and an affinity text, and picks a presence label and a relation icon from two enum
 * ordinals. convert runs for every row that is bound, including recycled rows, so each switch
 * writes into a view that may already hold another contact's values.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ContactAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ContactResponse, BaseViewHolder> {
    public ContactAdapter(List<ContactResponse> data) {
        super(R.layout.layout_item_contact_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactResponse item) {
        ViewUtils.loadImage(getContext(), (RoundedImageView) helper.getView(R.id.iv_avatar_contact_message),
                item.getUser_avatar());
        helper.setText(R.id.tv_name_contact_message, item.getUser_nickname());
        TextView tvStatus = helper.getView(R.id.tv_status_contact_message);
        // Presence labels depend on the enum's declaration order: ordinals 0 to 3 map to offline,
        // online, do not disturb and in a room. Any other ordinal leaves the TextView unchanged,
        // so reordering the enum constants changes the labels shown.
        switch (item.getUser_status().ordinal()) {
            case 0:
                tvStatus.setText("离线");
                break;
            case 1:
                tvStatus.setText("在线");
                break;
            case 2:
                tvStatus.setText("勿扰");
                break;
            case 3:
                tvStatus.setText("房间中");
                break;
        }

        helper.setText(R.id.tv_close_contact_message, item.getAffinity());

        // Ordinal 0 (no relation) shows the follow icon, as fans do.
        switch (item.getStatus().ordinal()) {
            // Ordinal 1 gets the attention icon and 3 the friend icon; 0 and 2 share the
            // no-attention icon, and any other ordinal leaves the image unchanged.
            case 1:
                helper.setImageResource(R.id.iv_friend_status_contact_message,
                        R.drawable.status_attention_contact);
                break;
            case 0:
            case 2:
                helper.setImageResource(R.id.iv_friend_status_contact_message,
                        R.drawable.status_no_attention_contact);
                break;
            case 3:
                helper.setImageResource(R.id.iv_friend_status_contact_message,
                        R.drawable.status_friend_contact);
                break;
        }
    }
}
