/*
 * Feeds a MagicIndicator CommonNavigator with one title view per entry in titleList and a
 * WyLinePagerIndicator underline. Tapping a title moves the bound ViewPager to that page, so the
 * titles must be in the same order as the pager's pages.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.baselibrary.widget.WyLinePagerIndicator;
import com.live.jk.utils.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class HomeIndicatorAdapter extends CommonNavigatorAdapter {

    public List<String> titleList;
    public ViewPager viewPager;

    public HomeIndicatorAdapter(List<String> titleList,ViewPager viewPager) {
        this.titleList = titleList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A new line indicator is created on each call, with default settings.
        WyLinePagerIndicator indicator = new WyLinePagerIndicator(context);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView scaleTitleView = new ScaleTransitionPagerTitleView(context);
        // The normal and selected colors are the same, so color alone does not mark the selected
        // tab.
        scaleTitleView.setTextSize(16);
        scaleTitleView.setNormalColor(Color.parseColor("#444444"));
        scaleTitleView.setSelectedColor(Color.parseColor("#444444"));


        // The index comes from the navigator and is expected to lie within titleList.
        scaleTitleView.setText(titleList.get(index));

        scaleTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked tab's index is used directly as the page number.
                viewPager.setCurrentItem(index);
            }
        });
        return scaleTitleView;
    }
}
