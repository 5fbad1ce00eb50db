/*
 * Shows three pages of CloseListChildFragment, one per ranking type, behind a MagicIndicator tab
 * strip tied to a ViewPager. init reads two intent extras and passes both unchanged to every
 * child. It builds the tabs and the pages in matching order and hands the fragments to
 * BroadcasterPagerAdapter. The back button finishes the activity.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterPagerAdapter;
import unnamed.CloseListPresenter;
import unnamed.CloseListView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CloseListActivity extends BaseActivity<CloseListPresenter> implements CloseListView {
    @BindView(R.id.indicator_close_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_close_list)
    public ViewPager viewPager;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_list;
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("0x001");
        String targetType = getIntent().getStringExtra("0x025");
        // Tab labels are matched to pages by position: label 0 goes with the TOTAL page, 1 with
        // WEEK and 2 with MONTH. Any reordering must change both lists together.
        indicator.setNavigator(new ContributionNavigator(this, new String[]{"\u4eb2\u5bc6\u603b\u699c",
                "\u4eb2\u5bc6\u5468\u699c", "\u4eb2\u5bc6\u6708\u699c"}, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
        List<BaseMvpFragment> datas = new ArrayList<>();
        datas.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, title, targetType));
        datas.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, title, targetType));
        datas.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_MONTH, title, targetType));
        // A limit of 3 with three pages keeps every page in memory, so swiping between pages never
        // rebuilds a child list.
        viewPager.setOffscreenPageLimit(datas.size());
        viewPager.setAdapter(new BroadcasterPagerAdapter(getSupportFragmentManager(), datas));
    }

    @Override
    public CloseListPresenter initPresenter() {
        return new CloseListPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
