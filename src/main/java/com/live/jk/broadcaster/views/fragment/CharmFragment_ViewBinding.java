/*
 * Puts the indicator and pager views of CharmFragment, found by id in the inflated view, into its
 * fields, and clears both on unbind.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CharmFragment_ViewBinding implements Unbinder {
    public CharmFragment target;

    public CharmFragment_ViewBinding(CharmFragment target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CharmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a second unbind fails the check above and
        // throws.
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
