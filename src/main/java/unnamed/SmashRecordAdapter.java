/*
 * Binds the gifts won in one smash, one row per GiftListBean, from the list given to the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.syjy.R;

import java.util.List;

/**
 * The prizes of one smash: picture, name and count of each gift won.
 */
public class SmashRecordAdapter extends BaseQuickAdapter<GiftBean.GiftListBean, BaseViewHolder> {

    public SmashRecordAdapter(List<GiftBean.GiftListBean> data) {
        // The given list becomes the adapter's data.
        super(R.layout.item_smash_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftBean.GiftListBean item) {
        ViewUtils.loadImage(getContext(), holder.getView(R.id.iv_gift), item.getLogo());
        holder.setText(R.id.tv_gift_name, item.getName());
        // The count gets an x prefix, so a num of 3 shows as "x3".
        holder.setText(R.id.tv_gift_num, "x" + item.getNum());
    }
}
