/*
 * Renders room label chips as rounded text views with a left-to-right gradient background. A
 * checked label takes its gradient from the label's color strings and gets white text. An
 * unchecked label gets a flat light grey fill and grey text. When the name is empty, no styling or
 * text is applied to the chip.
 */
package com.live.jk.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtil;
import unnamed.LogBuilder;

public class RommCpLableAdapter extends BaseQuickAdapter<LableBgBean.Labels, BaseViewHolder> {

    public RommCpLableAdapter() {
        super(R.layout.rv_room_lable_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Labels item) {
        // Checked labels start from the same grey pair, so the chip stays grey when no colors are
        // collected.
        if (item.isChecked()) {
            List<String> colors = item.getColors();
            int[] colorsInt = new int[]{Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE")};
            List<String> strings = new ArrayList<>();
            if (item.getCover().size()>0){
                for (int i = 0; i < item.getColors().size(); i++) {
                    // Each color is trimmed and prefixed with "#", so " FF8800" becomes "#FF8800".
                    // Color.parseColor throws IllegalArgumentException if the result is not a
                    // valid color string.
                    strings.add(LogBuilder.of("#").append(colors.get(i).trim()).toString());
                }
            }
            // With any colors present, both gradient stops are read from the list. A single color
            // fills both stops, and colors past the second are ignored.
            for (int i = 0; i < colorsInt.length; i++) {
                if (strings.size()>0){
                    colorsInt[i] = Color.parseColor(strings.get(Math.min(i, strings.size() - 1)));
                }
            }
            if (!TextUtils.isEmpty(item.getName())) {
                TextView tvLable = (helper.getView(R.id.tv_lable));
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsInt);
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(19));//设置绘制圆角
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setText(item.getName());
                // The 20dp horizontal and 12dp vertical padding is set in code on every bind,
                // replacing any padding from the layout.
                tvLable.setPadding(DensityUtil.dp2px(20), DensityUtil.dp2px(12), DensityUtil.dp2px(20), DensityUtil.dp2px(12));
            }
        } else {
            // Both gradient stops use the same grey, which gives a flat fill for unchecked labels.
            int[] colorsInt = new int[]{Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE")};
            if (!TextUtils.isEmpty(item.getName())) {
                TextView tvLable = (helper.getView(R.id.tv_lable));
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsInt);
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(19));//设置绘制圆角
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setTextColor(Color.parseColor("#999999"));
                tvLable.setText(item.getName());
                tvLable.setPadding(DensityUtil.dp2px(20), DensityUtil.dp2px(12), DensityUtil.dp2px(20), DensityUtil.dp2px(12));
            }
        }
    }
}
