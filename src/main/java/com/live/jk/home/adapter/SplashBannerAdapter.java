/*
 * Gives each banner page one drawable resource id and leaves the image holder to
 * BannerImageAdapter.
 */
package com.live.jk.home.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner adapter of the first-launch guide pages: each item is a drawable resource id shown
 * full-size.
 */
public class SplashBannerAdapter extends BannerImageAdapter<Integer> {

    public SplashBannerAdapter(List<Integer> pics) {
        super(pics);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer pic, int position, int size) {
        // The item is unboxed here, so a null id in the list would throw.
        holder.imageView.setImageResource(pic);
    }
}
