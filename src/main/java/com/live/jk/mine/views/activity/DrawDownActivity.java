/*
 * Screen whose single button, each time it is clicked, stops HeartbeatHolder and then asks the
 * presenter to withdraw, in that order. The presenter is given the activity as its view.
 */
package com.live.jk.mine.views.activity;

import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.DrawDownPresenter;
import unnamed.DrawDownView;
import unnamed.HeartbeatHolder;

public class DrawDownActivity extends BaseActivity<DrawDownPresenter> implements DrawDownView {

    @Override
    public DrawDownPresenter initPresenter() {
        return new DrawDownPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_draw_down;
    }

    @OnClick(R.id.btn_draw_down)
    public void onViewClicked() {
        HeartbeatHolder.stop();
        presenter.withdraw();
    }
}
