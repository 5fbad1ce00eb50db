/*
 * Shows only each user's avatar, in a layout passed in by the caller, and starts with no data.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class AdminPortaitAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    public AdminPortaitAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchUserResponse item) {
        // Whatever layout is passed in must contain an item_portrait image view.
        ViewUtils.loadImage(holder.getView(R.id.item_portrait), item.getUser_avatar());
    }
}
