/*
 * Puts the indicator and pager of BroadcasterFragment, found by id in the inflated view, into its
 * fields, and attaches listeners to the rank and search views. Each listener holds this binding
 * and the fragment. The two views are kept so that unbind can detach their listeners after
 * clearing the fields, and a second unbind throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.RankClickListener;
import unnamed.BroadcasterSearchClickListener;

public class BroadcasterFragment_ViewBinding implements Unbinder {
    public BroadcasterFragment target;

    public View viewRank;

    public View viewSearch;

    public BroadcasterFragment_ViewBinding(final BroadcasterFragment target, View source) {
        this.target = target;

        View view;
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);
        // Rank and search are looked up only as views to click, with no field on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_rank, "method 'clickRank'");
        viewRank = view;
        view.setOnClickListener(new RankClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_search_broadcaster_main, "method 'clickSearch'");
        viewSearch = view;
        view.setOnClickListener(new BroadcasterSearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        BroadcasterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first is what makes a repeated unbind fail the null check.
        this.target = null;

        target.indicator = null;
        target.viewPager = null;

        viewRank.setOnClickListener(null);
        viewRank = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
