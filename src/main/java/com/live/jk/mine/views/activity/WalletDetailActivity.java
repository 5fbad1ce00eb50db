/*
 * Shows wallet history in three pages for money, diamonds and bag, each a
 * WalletDetailChildFragment, with an indicator view under each tab. Tab clicks move the ViewPager
 * and call selectTab. Swiping reaches selectTab through onPageSelected, so the indicator follows
 * the page either way. The page index, the fragment order and the selectTab cases must stay
 * aligned at 0, 1 and 2.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.WalletDetailPagerAdapter;
import unnamed.WalletDetailPresenter2;
import unnamed.WalletDetailView2;

public class WalletDetailActivity extends BaseActivity<WalletDetailPresenter2> implements WalletDetailView2 {
    @BindView(R.id.vp_wallet_detail)
    public ViewPager viewPager;
    @BindView(R.id.vi_coin)
    public View viCoin;
    @BindView(R.id.vi_diamond)
    public View viDiamond;
    @BindView(R.id.vi_bag)
    public View viBag;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }


    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void init() {
        // Fragment order fixes the page indexes: 0 is money, 1 is diamond and 2 is bag.
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_MONEY_TYPE));
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_DIAMOND_TYPE));
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_BAG_TYP));

        // A limit equal to the page count keeps all three fragments alive while switching pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new WalletDetailPagerAdapter(getSupportFragmentManager(), fragments));
        // A caller that passes ITEM_CHECK as 11112 opens the diamond page; any other value, or no
        // extra, opens the money page.
        int check = getIntent().getIntExtra("ITEM_CHECK", 0);
        if (check == 11112) {
            selectTab(1);
            viewPager.setCurrentItem(1);
        }else selectTab(0);
    }

    @OnClick(R.id.rb_money_wallet_detail)
    public void checkMoney() {
       // The indicator is set directly and also through onPageSelected, because the pager does not
       // report a selection when the tapped page is already current.
       selectTab(0);
       viewPager.setCurrentItem(0);
    }

    @OnPageChange(R.id.vp_wallet_detail)
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @OnClick(R.id.rb_diamond_wallet_detail)
    public void checkDiamond() {
       viewPager.setCurrentItem(1);
       selectTab(1);
    }

    @OnClick(R.id.rb_bag_wallet_detail)
    public void checkBag() {
        selectTab(2);
        viewPager.setCurrentItem(2);
    }

    /**
     * Shows exactly one of the three indicators; a position outside 0 to 2 leaves them as they
     * were.
     */
    public void selectTab(int position){
        switch (position) {
            case 0:
                viCoin.setVisibility(View.VISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.VISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public WalletDetailPresenter2 initPresenter() {
        return new WalletDetailPresenter2(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
