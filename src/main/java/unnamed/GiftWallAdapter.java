/*
 * A list adapter over the gift wall's Gift entries; the row layout is chosen by the caller and
 * must hold iv_gift_wall, tv_name_gift_wall and tv_num_gift_wall.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PersonalResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * A user's gift wall: each gift's picture, name and how many were received.
 */
public class GiftWallAdapter extends BaseQuickAdapter<PersonalResponse.BelowDetailBean.GiftWall.Gift, BaseViewHolder> {

    /**
     * layoutResId comes from the caller, so any layout used here must contain the three views that
     * convert fills.
     */
    public GiftWallAdapter(int layoutResId, List<PersonalResponse.BelowDetailBean.GiftWall.Gift> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.GiftWall.Gift item) {
        ViewUtils.loadImage(helper.getView(R.id.iv_gift_wall), item.getLogo());
        helper.setText(R.id.tv_name_gift_wall, item.getName());
        // The count is shown after an x, so a count of 12 becomes x12.
        helper.setText(R.id.tv_num_gift_wall, "x" + item.getGift_num());
    }
}
