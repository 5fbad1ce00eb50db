/*
 * Sets up a screen that only inflates activity_multi_player_live_video and builds a
 * MultiPlayerLiveVideoPresenter with itself as the view. Any other behaviour comes from
 * BaseActivity.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;
import com.live.syjy.R;

public class MultiPlayerLiveVideoActivity extends BaseActivity<MultiPlayerLiveVideoPresenter> implements MultiPlayerLiveVideoContract.View {


    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_live_video;
    }

    @Override
    public MultiPlayerLiveVideoPresenter initPresenter() {
        return new MultiPlayerLiveVideoPresenter(this);
    }
}
