/*
 * Shows selectable room background images, loading each from its URL and showing the check mark
 * only on items whose isSelector flag is set.
 */
package com.live.jk.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.ImageBean;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

/**
 * 创建房间背景图
 */
public class CreateRoomBgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public CreateRoomBgAdapter(List<ImageBean> data) {
        super(R.layout.create_bg_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageBean imgUrl) {
        ImageView mImg = helper.getView(R.id.img);
        ImageView mCheck = helper.getView(R.id.img_check);
        ViewUtils.loadImage(getContext(), mImg, imgUrl.imgUrl);
        // Both branches set visibility because the holder may still show the check from a selected
        // item bound into it earlier.
        if (imgUrl.isSelector){
            mCheck.setVisibility(View.VISIBLE);
        }else {
            mCheck.setVisibility(View.GONE);
        }
    }
}
