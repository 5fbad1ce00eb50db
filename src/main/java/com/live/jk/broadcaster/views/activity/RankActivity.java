/*
 * Hosts two ranking fragments in a pager and keeps the title colours in step with the shown page,
 * whether the page changes by a swipe or by a title tap. Page 0 is CharmFragment and page 1
 * FortuneListFragment, and both the click handler and selectTab depend on that order.
 */
package com.live.jk.broadcaster.views.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterPagerAdapter;
import unnamed.RankPresenter;

/**
 * The rankings: the charm ranking and the fortune ranking, one page each, chosen by the two titles
 * at the top.
 */
public class RankActivity extends BaseActivity<RankPresenter> {

    @BindView(R.id.tv_charm_rank)
    public TextView tvCharm;
    @BindView(R.id.tv_fortune_rank)
    public TextView tvFortune;
    @BindView(R.id.vp_rank)
    public ViewPager viewPager;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_rank;
    }

    @Override
    public RankPresenter initPresenter() {
        return new RankPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new CharmFragment());
        fragments.add(new FortuneListFragment());
        // A limit of 2 with two pages keeps both fragments alive, so switching titles does not
        // rebuild either page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BroadcasterPagerAdapter(getSupportFragmentManager(), fragments));
        // Swipes arrive here, and title taps also end here through setCurrentItem, so the colours
        // are set in one place.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // ViewPager does not report the first page through onPageSelected, so the starting colours
        // are set by hand.
        selectTab(0);
    }

    @OnClick({R.id.back, R.id.tv_charm_rank, R.id.tv_fortune_rank})
    public void onViewClicked(View view) {
        // Indexes 0 and 1 must match the order in which the fragments were added in init.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_charm_rank:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_fortune_rank:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The title of the shown ranking is white, the other one dimmed.
     */
    public void selectTab(int position) {
        // Any position other than 0 or 1 would dim both titles.
        tvCharm.setTextColor(position == 0 ? Color.WHITE : Color.parseColor("#99ffffff"));
        tvFortune.setTextColor(position == 1 ? Color.WHITE : Color.parseColor("#99ffffff"));
    }
}
