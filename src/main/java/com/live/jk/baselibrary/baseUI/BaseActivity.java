/*
 * Base screen class whose onCreate fixes the order: layout, view binding, status bar, EventBus,
 * presenter, init(), then presenter.start(). That order lets init() use the bound views and the
 * presenter, and start() always runs after init(). A press anywhere on the screen closes the soft
 * keyboard unless it lands on a view registered with setIgnoreTheInterceptView. The loading
 * dialog, the EventBus registration and the view binding are released in onDestroy.
 */
package com.live.jk.baselibrary.baseUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.CallbackOwner;
import unnamed.DialogHost;
import unnamed.MessageEvent;

/**
 * Base of the screens: sets the layout of setLayoutRes(), binds its views, makes the presenter,
 * runs init(), then starts the presenter. Subclasses choose the status bar handling and EventBus registration.
 */
public abstract class BaseActivity<P extends CallbackOwner> extends AppCompatActivity implements BaseView<P> {
    /**
     * Assigned by initPresenter during onCreate and null before that, so subclass field
     * initialisers must not use it.
     */
    public P presenter;
    public Context mContext;
    public Unbinder unbinder;
    public DialogHost loading;
    /**
     * Views a touch may land on without closing the soft keyboard (a room's message bar).
     */
    public List<View> ignoreInterceptViews = new ArrayList<>();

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
        // Created before setContentView so that showLoading already works from init() and from the
        // presenter's start().
        loading = new DialogHost(this, true);
        setContentView(setLayoutRes());
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        if (isUseImmersion()) {
            ImmersionBar.with(this).transparentStatusBar().init();
        }
        if (isMarginStatusBar()) {
            // Pads the content root by the status bar height in pixels, e.g. a 24dp bar at density
            // 3 gives 72 px of top padding.
            findViewById(android.R.id.content).setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
        // onDestroy asks isRegisterEventBus again to decide whether to unregister, so its answer
        // must not change during the activity's life.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        presenter = initPresenter();
        init();
        presenter.start();
    }

    /**
     * Empty hook that subclasses override; EventBus calls it on the main thread, and only after
     * the subclass has registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(MessageEvent event) {
    }

    /**
     * A sticky MessageEvent posted before registration is still delivered here as soon as the
     * activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(MessageEvent event) {
    }

    public void setIgnoreTheInterceptView(View view) {
        ignoreInterceptViews.add(view);
    }

    /**
     * A touch outside the ignored views closes the soft keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, and nothing happens while no view is
        // registered, so screens without ignored views never hide the keyboard this way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !ignoreInterceptViews.isEmpty()) {
            boolean inside = false;
            for (View view : ignoreInterceptViews) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Bounds are inclusive screen coordinates: a 1080x120 view at (0,1800) covers raw
                // x 0..1080 and y 1800..1920. A hidden view never counts as a hit.
                if (view.isShown() && ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + view.getWidth()
                        && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + view.getHeight()) {
                    inside = true;
                }
            }
            if (!inside) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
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
        // Dismissed before the window goes, so the dialog does not outlive its activity.
        loading.dismiss();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the bound views; a binding can be unbound only once.
        unbinder.unbind();
        super.onDestroy();
    }
}
