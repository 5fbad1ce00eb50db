/*
 * Screen that shows the app's installed version name through the version_name string resource.
 */
package com.live.jk.mine.views.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.AboutUsPresenter;
import unnamed.AboutUsView;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.version_name_tv)
    public TextView versionNameTv;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    public void init() {
        // Starts empty so that, if the package lookup fails, the text is still set, with an empty
        // version.
        String versionName = "";
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            // Flags of 0 ask for no extra package details. Only versionName is read.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version name is passed as the format argument of the version_name resource.
        versionNameTv.setText(getString(R.string.version_name, versionName));
    }

    @Override
    public AboutUsPresenter initPresenter() {
        return new AboutUsPresenter(this);
    }
}
