/*
 * Binds one gift grid cell from a CheckGiftResponse, loading the logo and formatting the price
 * through the gift_coin_text string.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One cell of a gift grid (layout item_gift): the gift's picture, name and price, how many the bag
 * holds (when the gift has a count) and a frame on the checked gift.
 */
public class BagGiftAdapter extends BaseQuickAdapter<CheckGiftResponse, BaseViewHolder> {

    public BagGiftAdapter(List<CheckGiftResponse> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckGiftResponse item) {
        ViewUtils.loadImage(getContext(), helper.getView(R.id.iv_gift_logo), item.getLogo());
        // The count text is set even when gift_num is null, giving "xnull", but setGone in the
        // same chain hides it, so it never shows; gift_num 3 shows "x3".
        helper.setText(R.id.tv_gift_name, item.getName())
                .setText(R.id.tv_gift_coin, getContext().getString(R.string.gift_coin_text, item.getCoin()))
                .setText(R.id.tv_gift_num, "x" + item.getGift_num())
                .setGone(R.id.tv_gift_num, item.getGift_num() == null);
        // Rebinding sets the selected state both ways, so a recycled cell never keeps a previous
        // gift's frame.
        helper.itemView.setSelected(item.isChecked());
    }
}
