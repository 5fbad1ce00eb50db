/*
 * Finds the rank screen's views and gives the two titles and the back button their click
 * listeners; unbind nulls the activity's fields and removes those listeners. The constructor must
 * run before RankActivity.init, which reads the pager and the titles.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.RankViewClickListener;

/**
 * Binds the ranking titles and pager, and the back and title clicks.
 */
public class RankActivity_ViewBinding implements Unbinder {
    public RankActivity target;

    public View backView;

    public View charmView;

    public View fortuneView;

    public RankActivity_ViewBinding(RankActivity target, View source) {
        this.target = target;

        View view;
        // Found once and then cast, because the same view serves both as the tvCharm field and as
        // a click source.
        view = Utils.findRequiredView(source, R.id.tv_charm_rank, "field 'tvCharm' and method 'onViewClicked'");
        target.tvCharm = Utils.castView(view, R.id.tv_charm_rank, "field 'tvCharm'", TextView.class);
        charmView = view;
        // Each clickable view gets its own RankViewClickListener, built with this binding and the
        // target.
        view.setOnClickListener(new RankViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fortune_rank, "field 'tvFortune' and method 'onViewClicked'");
        target.tvFortune = Utils.castView(view, R.id.tv_fortune_rank, "field 'tvFortune'", TextView.class);
        fortuneView = view;
        view.setOnClickListener(new RankViewClickListener(this, target));
        // The pager is bound only as a field; it has no click.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_rank, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new RankViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        RankActivity target = this.target;
        // Calling unbind twice throws instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCharm = null;
        target.tvFortune = null;
        target.viewPager = null;

        // Listeners are cleared before the references are dropped, so no view calls into the
        // finished activity.
        charmView.setOnClickListener(null);
        charmView = null;
        fortuneView.setOnClickListener(null);
        fortuneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
