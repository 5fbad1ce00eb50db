/*
 * Feeds plain image URLs to a banner carousel. Pages are built in code as full-size,
 * center-cropped ImageViews, and each bind loads the URL for its position. updateData replaces the
 * list and redraws.
 */
package com.live.jk.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class PersonBannerAdapter extends BannerAdapter<String, BannerImageHolder> {

    public PersonBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    //更新数据
    public void updateData(List<String> data) {
        // The items are copied into a new list, so later changes to the caller's list do not
        // affect the banner. A null argument makes addAll throw.
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerImageHolder holder, String urlData, int position, int size) {
        ViewUtils.loadImage(holder.imageView.getContext(), holder.imageView, urlData);
    }

    //重写此方法,设置view高度
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Unlike the home banner pages, these have no rounded corners or margins.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
//修改图片高宽
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
