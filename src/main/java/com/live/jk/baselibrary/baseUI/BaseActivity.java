package com.live.jk.baselibrary.baseUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseView;
import unnamed.DialogHost;
import unnamed.MessageEvent;

/**
 * Base of the screens: sets the layout of setLayoutRes(), binds its views, makes the presenter,
 * then runs init(). Subclasses choose the status bar handling and EventBus registration.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView<P> {
    public P presenter;
    public Context mContext;
    public Unbinder unbinder;
    public DialogHost loading;

    public abstract int setLayoutRes();

    public abstract P initPresenter();

    public void init() {
    }

    /**
     * True draws the content under a transparent status bar.
     */
    public boolean isUseImmersion() {
        return false;
    }

    /**
     * True keeps the content below the status bar.
     */
    public boolean isMarginStatusBar() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        loading = new DialogHost(this, true);
        setContentView(setLayoutRes());
        unbinder = ButterKnife.bind(this);
        if (isUseImmersion()) {
            ImmersionBar.with(this).transparentStatusBar().init();
        }
        if (isMarginStatusBar()) {
            findViewById(android.R.id.content).setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        presenter = initPresenter();
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(MessageEvent event) {
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void dismissLoading() {
        loading.dismiss();
    }

    @Override
    protected void onDestroy() {
        loading.dismiss();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
