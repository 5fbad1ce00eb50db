/*
 * Adapter for a MagicIndicator CommonNavigator that makes one colour-changing title per entry of
 * tabs, plus a line indicator with round ends. Tapping a title moves the shared ViewPager to that
 * title's index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The tab titles of the profile screen; tapping a title shows its page.
 */
public class PersonTabHolder extends CommonNavigatorAdapter {
    public final List<String> tabs;
    public final ViewPager viewPager;

    public PersonTabHolder(List<String> tabs, ViewPager viewPager) {
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each call makes a new title view, and the click lambda captures index, so every title
        // moves the pager to its own page.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(tabs.get(index));
        titleView.setTextSize(16);
        // Unselected titles are grey and the selected one is darker; ColorTransitionPagerTitleView
        // blends between the two colours while the pager scrolls.
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is 3 dp high with a 2 dp corner radius, converted to pixels for this context's
        // screen density; at density 3, for example, 3 dp becomes 9 px.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(Color.parseColor("#d885c9"));
        return indicator;
    }
}
