/*
 * Hosts three ranking tabs in a ViewPager with a MagicIndicator tab strip above it; each tab is a
 * FortuneListChildFragment for a different list type. init builds the pages and hands them to a
 * pager adapter through the child fragment manager. It then binds the indicator to the pager so
 * that scrolling and tab selection stay in step.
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

import unnamed.BroadcasterPagerAdapter;
import unnamed.FortuneTabAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.BaseMvpFragment;
import unnamed.FortuneListPresenter;
import unnamed.FortuneListView;

public class FortuneListFragment extends BaseMvpFragment<FortuneListPresenter> implements FortuneListView {

    /**
     * Listed in the same order as the pages created in init: total, day, week.
     */
    public static final String[] titles = new String[]{"总榜", "日榜", "周榜"};

    public List<String> titleList;

    @BindView(R.id.indicator_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_list)
    public ViewPager viewPager;

    public FortuneListFragment(){
        titleList = Arrays.asList(titles);
    }

    @Override
    public FortuneListPresenter initPresenter() {
        return new FortuneListPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_fortunelist;
    }

    @Override
    public void init() {
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL));
        fragments.add( new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY));
        fragments.add(new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK));
        // With the limit equal to the page count, all three pages stay created while the user
        // switches tabs, so none is torn down and rebuilt on return.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new BroadcasterPagerAdapter(getChildFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new FortuneTabAdapter(this));
        indicator.setNavigator(commonNavigator);
        // Binding happens after the navigator is set, so the indicator already has its tabs when
        // pager scroll events reach it.
        ViewPagerHelper.bind(indicator, viewPager);
    }

}
