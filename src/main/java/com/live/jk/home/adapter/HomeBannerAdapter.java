/*
 * Supplies rounded, center-cropped image pages to a banner carousel from home banner responses.
 * onCreateHolder builds each page view in code with a 9dp corner and 10dp margins at start and
 * end. onBindView loads the response's image URL into that view, and updateData swaps in a new
 * list and redraws.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.live.jk.net.response.HomeBannerResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ViewUtils;

/**
 * 首页banner页adapter
 */
public class HomeBannerAdapter extends BannerAdapter<HomeBannerResponse, BannerImageHolder> {

    /**
     * Used only to convert the dp margins to pixels in onCreateHolder.
     */
    public Context context;
    public final int  padding = DensityUtil.dp2px(14f);
    public final int corner = DensityUtil.dp2px(9);

    public HomeBannerAdapter(Context context, List<HomeBannerResponse> list) {
        super(list);
        this.context = context;
    }

    /**
     * Copies the given items into a fresh list, so later edits to the caller's list do not change
     * the banner until updateData runs again. Passing null throws, because addAll needs a
     * collection.
     */
    public void updateData(List<HomeBannerResponse> data) {
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerResponse data, int position, int size) {
        ViewUtils.loadImage(holder.imageView.getContext(), holder.imageView, data.getImage());

    }

    //重写此方法,设置view高度
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(corner);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,ViewGroup.MarginLayoutParams.MATCH_PARENT);
        layoutParams.setMarginStart(ViewUtils.dp2px(context, 10));
        layoutParams.setMarginEnd(ViewUtils.dp2px(context, 10));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
