/*
 * Shows a row of avatar images from URL strings. An empty string gets a circle-cropped default
 * picture, loaded through Glide with full disk caching, and any other string goes to the shared
 * avatar loader.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class HomeItemAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeItemAvatarAdapter(List<String> data) {
        super(R.layout.home_avatar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView avatar= helper.findView(R.id.home_avatar);
        // isEmpty throws on a null item, so the list must hold empty strings, not nulls, for users
        // without an avatar.
        if (item.isEmpty()){
            Glide.with(getContext()).load(R.drawable.ic_home_default).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.circleCropTransform()).into(avatar);
        }else{
            ViewUtils.loadAvatar(avatar, item);
        }
    }
}
