/*
 * Builds a MagicIndicator tab strip from a fixed title array for a light background. The adapter
 * makes one title view per title, grey when unselected and dark grey when selected. It draws a 2dp
 * accent-coloured line under the selected tab. Tapping a title calls setCurrentItem on the given
 * pager with that title's index.
 */
package com.live.jk.baselibrary.indicator;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab row of fixed titles over a pager on a light background; tapping a title shows its page.
 */
public class Navigator extends CommonNavigator {

    public Navigator(Context context, final String[] titles, final ViewPager viewPager) {
        super(context);
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count sets the tab count. It should equal the pager's page count,
                // because a tap sends the title's index as the page to show.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(15);
                // The title colour blends from this grey to the dark selected colour as the pager
                // scrolls toward its page.
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 2dp is converted to pixels for the screen, e.g. 6 px at density 3.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#8A5CF5"));
                return indicator;
            }
        });
    }
}
