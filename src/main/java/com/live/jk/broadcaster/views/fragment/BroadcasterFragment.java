/*
 * Top broadcaster screen: a ViewPager of tabs under a MagicIndicator, plus rank and search buttons
 * that open their activities. init only asks the presenter for user info. The tabs are built when
 * bindUserInfo receives that info, so the pager has no adapter until then. Which tabs appear
 * depends on the anchor certification flag in the response.
 */
package com.live.jk.broadcaster.views.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.UserInfoResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterNavigatorAdapter;
import unnamed.BroadcasterPagerAdapter;
import unnamed.BroadcasterPresenter;
import unnamed.BroadcasterView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class BroadcasterFragment extends BaseMvpFragment<BroadcasterPresenter> implements BroadcasterView {

    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;
    /**
     * Tab titles chosen in bindUserInfo, with two entries in either branch.
     */
    public String[] titles;


    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster;
    }

    @Override
    public BroadcasterPresenter initPresenter() {
        return new BroadcasterPresenter(this);
    }

    @Override
    public void init() {
        presenter.getUserInfo();
    }

    @OnClick(R.id.iv_rank)
    public void clickRank() {
        launchActivity(RankActivity.class);
    }

    @OnClick(R.id.ll_search_broadcaster_main)
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }

    @Override
    public void bindUserInfo(UserInfoResponse response) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        List list = new ArrayList<>();
        // The user info is saved through UserManager before the tabs are built from it.
        UserManager.getInstance().saveUserInfo(response);
        // Flag Y gives a user tab plus an untitled recommend tab, and any other value gives a
        // titled recommend tab and a new-broadcaster tab; only the titled tab can show the
        // join-room guide in BroadcasterChildFragment.
        if (response.getAnchor_certification_flg().equals("Y")){
            titles=new String[]{"用户","主播"};
            list.add(new BroadCastUserFragment("user"));
            list.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND));
            // The limit equals the tab count, 2, so both pages are kept alive while off screen.
            viewPager.setOffscreenPageLimit(list.size());
            viewPager.setAdapter(new BroadcasterPagerAdapter(getChildFragmentManager(),list));
        }else {
            titles=new String[]{"推荐","新人"};

            list.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND,titles[0]));
            list.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_NEW));
            viewPager.setOffscreenPageLimit(list.size());
            viewPager.setAdapter(new BroadcasterPagerAdapter(getChildFragmentManager(), list));
        }
        // The navigator adapter receives the same page list the pager uses.
        commonNavigator.setAdapter(new BroadcasterNavigatorAdapter(this,list));
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);
    }
}
