/*
 * Fills each row of the bag list from one bag entry: picture, name and owned count.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BagResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One bag item: the gift's picture, its name and how many are owned.
 */
public class BagAdapter extends BaseQuickAdapter<BagResponse, BaseViewHolder> {
    public BagAdapter(List<BagResponse> data) {
        // Every row inflates layout_item_bag, and data is the list the adapter shows.
        super(R.layout.layout_item_bag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BagResponse item) {
        // The count reads as x followed by the number, e.g. num 5 shows "x5".
        helper.setText(R.id.tv_name_bag_item, item.getGift_name())
                .setText(R.id.tv_num_bag_item, "x" + item.getNum());
        ViewUtils.loadImage(getContext(), helper.getView(R.id.iv_gift_bag_item), item.getGift_image());
    }
}
