/*
 * Shows room background choices as images, marking the checked one with a check view.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class RoomBackgroundAdapter extends BaseQuickAdapter<LableBgBean.Background, BaseViewHolder> {

    public RoomBackgroundAdapter() {
        super(R.layout.rv_room_background_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Background item) {
        String checkText = item.isCheck() + "background.isCheck";
        // setVisible with false makes the check invisible rather than gone, so its space stays in
        // the layout. Both branches run because holders are reused.
        if (item.isCheck()) {
            helper.setVisible(R.id.tv_check, true);
        } else {
            helper.setVisible(R.id.tv_check, false);
        }
        ViewUtils.loadImage(getContext(), helper.getView(R.id.img), item.getImg());
    }
}
