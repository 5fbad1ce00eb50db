/*
 * Binds each prize record to one item_winning_record row, in the order the list holds the records.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.syjy.R;

import java.util.List;

/**
 * The user's smash-egg prizes, newest first: picture, name, count and the time won.
 */
public class WinningRecordAdapter extends BaseQuickAdapter<GiftRecordBean, BaseViewHolder> {

    public WinningRecordAdapter(List<GiftRecordBean> data) {
        super(R.layout.item_winning_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftRecordBean item) {
        ViewUtils.loadImage(getContext(), holder.getView(R.id.iv_gift), item.getLogo());
        holder.setText(R.id.tv_gift_name, item.getName());
        // The count is shown with an x before it, so a num of 3 reads x3.
        holder.setText(R.id.tv_gift_num, "x" + item.getNum());
        // The creation time goes through ViewUtils.formatDate, so the row shows whatever form that
        // helper produces.
        holder.setText(R.id.tv_time, ViewUtils.formatDate(item.getCreate_time()));
    }
}
