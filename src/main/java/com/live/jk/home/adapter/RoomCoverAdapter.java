/*
 * Shows room cover choices as images, with the check view visible only on the cover whose check
 * flag is set.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class RoomCoverAdapter extends BaseQuickAdapter<LableBgBean.Cover, BaseViewHolder> {

    public RoomCoverAdapter() {
        super(R.layout.rv_room_cover_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Cover item) {
        // Hiding makes the check invisible rather than gone, so the row keeps the same size
        // whether or not the cover is checked.
        if (item.getIsCheck()) {
            helper.setVisible(R.id.tv_check, true);
        } else {
            helper.setVisible(R.id.tv_check, false);
        }
        ViewUtils.loadImage(getContext(), helper.getView(R.id.img), item.getImg());
    }
}
