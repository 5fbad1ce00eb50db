/*
 * Puts the bag layout view, found by id in the inflated view, into BagFragment's field, and clears
 * that field again on unbind.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.BagPagerLayout;
import com.live.syjy.R;

public class BagFragment_ViewBinding implements Unbinder {
    public BagFragment target;

    public BagFragment_ViewBinding(BagFragment target, View source) {
        this.target = target;

        target.bagLayout = Utils.findRequiredViewAsType(source, R.id.bag_layout, "field 'bagLayout'", BagPagerLayout.class);
    }

    @Override
    public void unbind() {
        BagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes any second unbind fail the check above and throw.
        this.target = null;

        target.bagLayout = null;
    }
}
