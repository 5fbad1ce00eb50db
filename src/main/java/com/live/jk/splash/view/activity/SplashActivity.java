/*
 * Chooses between a three-page guide banner and a plain splash screen from a stored preference
 * value, then leaves for the main or login screen. `checkFirstLaunch` receives the login state and
 * shows the guide unless the stored value is 1. On the guide path, `btnHome` appears only on the
 * last page, and tapping it stores 1 and starts the next screen. On the splash path, a
 * `SplashLaunchTask` carrying the login state is posted to run after two seconds.
 */
package com.live.jk.splash.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.SplashBannerAdapter;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.syjy.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.SplashView;
import unnamed.SplashLaunchTask;
import unnamed.SplashPresenter;
import unnamed.ToastUtils;

/**
 * @desc ：splash界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, ViewPager.OnPageChangeListener, OnPageChangeListener {
    /**
     * These four view fields are filled by `SplashActivity_ViewBinding` and set back to null on
     * unbind, so they are usable only between those two points.
     */
    @BindView(R.id.splash)
    public ConstraintLayout constrainSplash;
    @BindView(R.id.banner)
    public RelativeLayout relativeBanner;
    @BindView(R.id.guide_banner)
    public Banner banner;
    @BindView(R.id.btn_home)
    public Button btnHome;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }


    /**
     * `isLogin` picks the destination: `MainActivity` when true, `LoginActivity` otherwise. On the
     * guide path the choice is made when the button is tapped; on the splash path it is handed to
     * `SplashLaunchTask`.
     */
    public void checkFirstLaunch(boolean isLogin) {

        // "0x222" holds 1 once the guide pages have been shown
        if (AppPreferences.getInstance().preferences.getInt("0x222", -1) != 1) {
            constrainSplash.setVisibility(View.GONE);
            relativeBanner.setVisibility(View.VISIBLE);
            // The three pages get indices 0 to 2, and `onPageSelected` relies on the last index
            // being 2.
            List<Integer> pics = new ArrayList<>();
            pics.add(R.drawable.guide_one);
            pics.add(R.drawable.guide_two);
            pics.add(R.drawable.guide_three);
            banner.setAdapter(new SplashBannerAdapter(pics));
            banner.setIndicatorGravity(1);
            banner.setIndicator(new CircleIndicator(this, null, 0));
            // The activity itself receives page changes so it can reveal `btnHome` on the last
            // page.
            banner.addOnPageChangeListener(this);
            banner.start();
            btnHome.setOnClickListener(view -> {
                // Storing 1 before leaving makes the next launch take the splash branch.
                AppPreferences.getInstance().putInt("0x222", 1);
                if (isLogin) {
                    launchActivity(MainActivity.class);
                    finish();
                } else {
                    launchActivity(LoginActivity.class);
                    finish();
                }
            });

        } else {
            constrainSplash.setVisibility(View.VISIBLE);
            relativeBanner.setVisibility(View.GONE);
            // The no-argument `Handler` posts to the current thread's looper, so the task runs on
            // this thread after 2000 ms.
            new Handler().postDelayed(new SplashLaunchTask(this, isLogin), 2000);
        }

    }


    /**
     * Shows a message about missing permissions and closes the activity without going to any other
     * screen.
     */
    public void onPermissionDenied() {
        ToastUtils.show("缺少必须的应用权限，请开启后重试");
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the third and last guide image. Other pages use `INVISIBLE` rather than
        // `GONE`, so the button keeps its layout space.
        if (position == 2) {
            btnHome.setVisibility(View.VISIBLE);
        } else {
            btnHome.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}
