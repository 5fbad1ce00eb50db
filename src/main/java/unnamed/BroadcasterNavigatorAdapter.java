/*
 * Feeds a MagicIndicator CommonNavigator, which calls getCount for the number of tabs,
 * getTitleView per index and getIndicator for the underline; titles come from the fragment's
 * titles array while the count comes from pages.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The tab titles of the broadcaster tab, one per page; tapping a title shows its page.
 */
public class BroadcasterNavigatorAdapter extends CommonNavigatorAdapter {
    public final BroadcasterFragment fragment;
    /**
     * Raw list read only for its size; titles must hold at least pages.size() entries or
     * getTitleView throws.
     */
    public final List pages;

    public BroadcasterNavigatorAdapter(BroadcasterFragment fragment, List pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(fragment.titles[index]);
        titleView.setTextSize(18);
        // Unselected titles are #999999 and the selected one #333333; the view shifts between them
        // as pages scroll.
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        // The lambda captures this tab's index, so tapping the third title moves the ViewPager to
        // item 2.
        titleView.setOnClickListener(v -> fragment.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A 3 dp line with 2 dp rounded corners, converted to pixels for the screen density.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(Color.parseColor("#d885c9"));
        return indicator;
    }
}
