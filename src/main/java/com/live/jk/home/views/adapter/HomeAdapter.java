/*
 * Binds each HomeRoomResponse to one rv_home_child row: the name, the online count formatted
 * through a string resource, and the cover image.
 */
package com.live.jk.home.views.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.syjy.R;

import java.util.List;

import unnamed.ViewUtils;

/**
 * The home screen's list of recommended rooms: cover, name and online count of each room.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data.
     */
    public HomeAdapter(List<HomeRoomResponse> data) {
        super(R.layout.rv_home_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoomResponse item) {
        helper.setText(R.id.tv_name, item.getRoom_name());
        // The count is inserted with String.format into the count_num_01 pattern, so that
        // resource's placeholder must accept the type getRoom_online_count returns.
        helper.setText(R.id.tv_room_online_count,
                String.format(getContext().getString(R.string.count_num_01), item.getRoom_online_count()));
        // The cover loads into the iv_avatar view through ViewUtils.
        ViewUtils.loadImage(helper.getView(R.id.iv_avatar), item.getRoom_cover());
    }
}
