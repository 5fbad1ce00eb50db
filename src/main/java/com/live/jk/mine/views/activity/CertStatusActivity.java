/*
 * Shows the outcome of a certification request. init reads the status extra and makes the success
 * panel visible for "Y" or the in-review panel for "C", the status
 * BroadcasterCertificationActivity returns after a submit. Any other value makes neither panel
 * visible here.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.CertStatusPresenter;
import unnamed.CertStatusView;
import unnamed.ViewUtils;

public class CertStatusActivity extends BaseActivity<CertStatusPresenter> implements CertStatusView {
    @BindView(R.id.ll_success_cert_status)
    public LinearLayout llSuccess;
    @BindView(R.id.ll_ongoing_cert_status)
    public LinearLayout llOngoing;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_cert_status;
    }

    @Override
    public void init() {
        /*是否展示成功或审核中的视图*/
        String status = getIntent().getStringExtra("0x015");
        // At most one panel is made visible per launch; their starting visibility comes from the
        // layout.
        if ("Y".equals(status)) {
            //展示成功样式
            ViewUtils.visible(new View[]{llSuccess});
        } else if ("C".equals(status)) {
            //正在审核中
            ViewUtils.visible(new View[]{llOngoing});
        }
    }

    @Override
    public CertStatusPresenter initPresenter() {
        return new CertStatusPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

}
