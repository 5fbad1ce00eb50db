/*
 * Builds a three-tab ranking screen: a MagicIndicator of day, week and total titles bound to a
 * ViewPager whose three ContributionChildFragments load their own lists. The room id and name from
 * the intent go to every page alike. The activity makes no request of its own, and its presenter
 * is a bare BasePresenter.
 */
package com.live.jk.home.views.activity;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.BaseMvpFragment;
import unnamed.BroadcasterPagerAdapter;

/**
 * A room's contribution ranking (who sent the most gifts in it): day, week and total pages. Extras:
 * "0x001" the room id, "0x025" the name handed on to the profile a row opens, "room_type" the kind
 * of room to go back to.
 */
public class ContributionActivity extends BaseActivity<BasePresenter<ContributionActivity>> {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_contribution;
    }

    @Override
    public BasePresenter<ContributionActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        String roomId = getIntent().getStringExtra("0x001");
        String tag = getIntent().getStringExtra("0x025");
        MagicIndicator indicator = findViewById(R.id.indicator_contribution);
        ViewPager viewPager = findViewById(R.id.vp_contribution);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Titles and pages must stay in the same order, since the first title is paired with the
        // first fragment, and so on.
        indicator.setNavigator(new ContributionNavigator(this, new String[]{"日榜", "周榜", "总榜"}, viewPager));
        // ViewPagerHelper.bind moves the indicator as the pager scrolls.
        ViewPagerHelper.bind(indicator, viewPager);
        List<BaseMvpFragment> pages = new ArrayList<>();
        pages.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, roomId, tag));
        pages.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, roomId, tag));
        pages.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, roomId, tag));
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not destroy and rebuild their views.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new BroadcasterPagerAdapter(getSupportFragmentManager(), pages));
    }
}
