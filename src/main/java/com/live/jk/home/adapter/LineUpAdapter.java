/*
 * Lists users queued for a seat, showing each one's avatar, nickname, queue number, gender icon
 * and level badge. The isShow flag decides whether the gender-matched take-seat icon is also set.
 * The level badge uses the same ten-level bands as the chat adapter.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.manager.user.EUserSexType;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.LogBuilder;
import unnamed.ViewUtils;

public class LineUpAdapter extends BaseQuickAdapter<UpSeatListBean.ListBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change affects only rows bound afterwards unless the list is
     * refreshed.
     */
    public boolean isShow;

    /**
     * Starts with no data; items are supplied later through the adapter's data-setting methods.
     */
    public LineUpAdapter(boolean isShow) {
        super(R.layout.rv_line_up_item,null);
        this.isShow = isShow;
    }

    @Override
    public void convert(BaseViewHolder helper, UpSeatListBean.ListBean item) {
        ViewUtils.loadAvatar((ImageView) helper.getView(R.id.iv_head), item.getUser_avatar());
        helper.setText(R.id.tv_name, item.getUser_nickname());
        // Numbers rows from 1 by layout position, so the third row shows "3". The number follows
        // the row's place in the list, not any field of the item.
        helper.setText(R.id.tv_order_number, (helper.getLayoutPosition()+1) + "");

        // Any gender that EUserSexType does not map to female is shown with the male icons.
        if (EUserSexType.getUserSex(item.getUser_gender()).equals(EUserSexType.USER_SEX_FEMALE)) {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(R.mipmap.iv_women);
            if (isShow){
                ((ImageView) helper.getView(R.id.iv_take_wheat)).setImageResource(R.mipmap.iv_women_take_the_wheat);
            }
        } else {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(R.mipmap.iv_man);
            if (isShow){
                ((ImageView) helper.getView(R.id.iv_take_wheat)).setImageResource(R.mipmap.iv_man_take_the_wheat);

            }        }

        helper.setText(R.id.tv_name,item.getUser_nickname());

        // The level string is parsed, so non-numeric text throws NumberFormatException. For
        // example, 35 picks level_31_40, and values above 50 or below 0 pick level_51_60. The text
        // uses the raw string, giving "Lv.35".
        if (item.getLevel()!=null){
          int level = Integer.parseInt(item.getLevel());
            if (level >= 0 && level <= 10) {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_1_10);
            } else if (level > 10 && level <= 20) {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_11_20);
            } else if (level > 20 && level <= 30) {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_21_30);
            } else if (level > 30 && level <= 40) {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_31_40);
            } else if (level > 40 && level <= 50) {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_41_50);
            } else {
                ((ImageView) helper.getView(R.id.img_level)).setImageResource(R.drawable.level_51_60);
            }
            helper.setText(R.id.tv_level, LogBuilder.of("Lv.").append(item.getLevel()).toString());
        }


    }
}
