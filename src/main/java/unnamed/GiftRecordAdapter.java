/*
 * A list adapter that binds each MessageGiftResponse to a layout_item_gift_record row: the avatar
 * and gift picture load through ViewUtils, beside the nickname, a gift line and a formatted time.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One received gift a row: the sender, the gift and how many, and when.
 */
public class GiftRecordAdapter extends BaseQuickAdapter<MessageGiftResponse, BaseViewHolder> {

    public GiftRecordAdapter(List<MessageGiftResponse> data) {
        super(R.layout.layout_item_gift_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageGiftResponse item) {
        ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_gift_record), item.getUser_avatar());
        helper.setText(R.id.tv_name_gift_record, item.getUser_nickname());
        // The gift line is the fixed prefix, then the gift name, then x and the count; a gift
        // named Rose with count 3 reads as the prefix followed by Rose x3.
        helper.setText(R.id.tv_gift_gift_record, "送你 " + item.getGift_name() + " x" + item.getGift_num());
        ViewUtils.loadImage(getContext(), helper.getView(R.id.iv_gift_gift_record), item.getGift_logo());
        helper.setText(R.id.tv_time_gift_record, ViewUtils.formatDate(item.getCreate_time()));
    }
}
