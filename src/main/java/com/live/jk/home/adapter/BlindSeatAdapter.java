/*
 * Creates one item_room_list_user row per anchor in the list it is given.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.EnterSpeedRoomResponse;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BlindSeatAdapter extends BaseQuickAdapter<EnterSpeedRoomResponse.AnchorListBean, BaseViewHolder> {

    public BlindSeatAdapter(List<EnterSpeedRoomResponse.AnchorListBean> datas) {
        super(R.layout.item_room_list_user, datas);
    }

    /**
     * No fields are bound, so every row shows only what the layout itself holds.
     */
    @Override
    public void convert(BaseViewHolder helper, EnterSpeedRoomResponse.AnchorListBean item) {
    }
}
