/*
 * Ranking screen with three pages, one CharmListChildFragment each for the total, day and week
 * list types, in a ViewPager tied to a MagicIndicator. All setup happens in init. The pages go
 * into the pager first, and then a CommonNavigator with CharmNavigatorAdapter is set on the
 * indicator, which is bound to the pager.
 */
package com.live.jk.broadcaster.views.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterPagerAdapter;
import unnamed.CharmNavigatorAdapter;
import unnamed.CharmPresenter;
import unnamed.CharmView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CharmFragment extends BaseMvpFragment<CharmPresenter> implements CharmView {

    @BindView(R.id.indicator_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_list)
    public ViewPager viewPager;
    public static final String[] TITLES = new String[]{"总榜", "日榜", "周榜"};
    /**
     * Arrays.asList gives a fixed-size list backed by TITLES, so add or remove on it throws.
     */
    public List<String> titleList = Arrays.asList(TITLES);

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_charm;
    }


    @Override
    public CharmPresenter initPresenter() {
        return new CharmPresenter(this);
    }

    @Override
    public void init() {
        List<BaseMvpFragment> fragments = new ArrayList<>();

        fragments.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL));
        fragments.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY));
        fragments.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK));

        // A limit of 3, the page count, keeps every ranking page alive when it is swiped away.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BroadcasterPagerAdapter(getChildFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CharmNavigatorAdapter(this));
        indicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(indicator, viewPager);
    }
}
