/*
 * Supplies the tab strip of a fortune list fragment to the MagicIndicator common navigator. Tab
 * count and titles come from the fragment's titleList, and each title is a clipping text view with
 * its own click listener. One white rounded line indicator fills the navigator height, minus a 1dp
 * gap at top and bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.syjy.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class FortuneTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    public final FortuneListFragment fragment;

    public FortuneTabAdapter(FortuneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null titleList yields zero tabs, so the navigator can be attached before any titles
        // exist.
        return fragment.titleList == null ? 0 : fragment.titleList.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        float borderWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0);
        // Line height is the navigator height minus the gap twice. For example, a 40px navigator
        // at density 2 gives 40 - 2*2 = 36px.
        float lineHeight = navigatorHeight - 2 * borderWidth;
        indicator.setLineHeight(lineHeight);
        // A radius of half the height turns both line ends into semicircles, giving a pill shape.
        indicator.setRoundRadius(lineHeight / 2);
        // Offsetting by one gap keeps the pill the same distance from the bottom edge as the gap
        // subtracted above.
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.parseColor("#ffffff"));

        return indicator;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        // The cast assumes titleList holds strings. The index comes from the navigator and stays
        // below getCount.
        clipPagerTitleView.setText((String) fragment.titleList.get(index));
        clipPagerTitleView.setTextColor(Color.parseColor("#ffffff"));
        // Where the sliding indicator covers a title, the covered part of the white text is drawn
        // in this clip colour instead.
        clipPagerTitleView.setClipColor(Color.parseColor("#EB9FAD"));
        clipPagerTitleView.setTextSize(35);
        // Each title gets a listener bound to this adapter and to its own index.
        clipPagerTitleView.setOnClickListener(new FortuneTabClickListener(this, index));
        return clipPagerTitleView;
    }
}
