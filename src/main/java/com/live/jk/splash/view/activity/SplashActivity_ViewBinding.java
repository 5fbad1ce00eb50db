/*
 * Looks up the four views of `SplashActivity` inside the given source view and stores them in the
 * activity's fields. `unbind` nulls those fields again and may run only once.
 */
package com.live.jk.splash.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.youth.banner.Banner;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails when the id is missing or the view has another type, and
        // the quoted text names the field in that failure.
        target.banner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'banner'", Banner.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", Button.class);
        target.relativeBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'relativeBanner'", RelativeLayout.class);
        target.constrainSplash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'constrainSplash'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second call to `unbind` finds `target` already null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.btnHome = null;
        target.relativeBanner = null;
        target.constrainSplash = null;
    }
}
