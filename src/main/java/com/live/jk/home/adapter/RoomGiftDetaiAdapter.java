/*
 * Binds each gift record from a room's gift flow into an item_gift_details row, taking the
 * sender's avatar and nickname from the record's nested user info. The constructor passes no data,
 * so the list starts empty and is filled later.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class RoomGiftDetaiAdapter extends BaseQuickAdapter<GiftFlowBean.DetailBean.DataBean, BaseViewHolder> {
    public RoomGiftDetaiAdapter() {
        super(R.layout.item_gift_details, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftFlowBean.DetailBean.DataBean item) {
        ViewUtils.loadImage(getContext(), helper.getView(R.id.iv_avatar), item.getUserInfo().getUser_avatar());
        helper.setText(R.id.tv_name, item.getUserInfo().getUser_nickname()); //用户名称
        helper.setText(R.id.tv_time, item.getCreate_time()); //赠送时间
        helper.setText(R.id.gift_name,item.getGift_name());
        // The coin value gets a leading plus sign, so 30 is shown as "+30".
        helper.setText(R.id.tv_coin,"+"+item.getGift_coin());
    }

}
