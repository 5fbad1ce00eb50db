/*
 * Builds one clip title per entry of the fragment's titleList and one rounded full-height
 * indicator; tapping a title selects the page at the same index of the fragment's viewPager, so
 * titleList and the pager's pages must line up by index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.syjy.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * The total / day / week tabs of the charm ranking, drawn like the fortune ranking's tabs: a white
 * pill behind the selected title.
 */
public class CharmNavigatorAdapter extends CommonNavigatorAdapter {
    public final CharmFragment fragment;

    public CharmNavigatorAdapter(CharmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Read on each call, so titleList has to be filled before the navigator is built or told
        // to refresh.
        return fragment.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(fragment.titleList.get(index));
        titleView.setTextColor(Color.parseColor("#ffffff"));
        // ClipPagerTitleView draws the part of the text covered by the indicator in the clip
        // colour, so the selected title shows pink on the white pill and white elsewhere.
        titleView.setClipColor(Color.parseColor("#EB9FAD"));
        titleView.setTextSize(35);
        titleView.setOnClickListener(v -> fragment.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        float borderWidth = UIUtil.dip2px(context, 1.0);
        // The pill fills the bar less a 1 dp border top and bottom: a 40 dp bar gives a 38 dp pill
        // with a 19 dp radius, so its ends are fully round.
        float lineHeight = navigatorHeight - 2 * borderWidth;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.parseColor("#ffffff"));
        return indicator;
    }
}
