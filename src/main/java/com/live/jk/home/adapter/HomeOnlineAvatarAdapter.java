/*
 * Shows avatars of users on the microphone, passing each URL string straight to the shared avatar
 * loader with no placeholder handling of its own.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

/**
 * 麦上用户头像
 */
public class HomeOnlineAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeOnlineAvatarAdapter(List<String> data) {
        super(R.layout.home_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ViewUtils.loadAvatar((ImageView) helper.findView(R.id.home_avatar),item);
    }
}
