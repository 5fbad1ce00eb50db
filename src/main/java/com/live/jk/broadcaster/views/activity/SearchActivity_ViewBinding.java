/*
 * Fills SearchActivity's view fields from the layout, then wires the search, back and
 * clear-history buttons in that order; this must happen before SearchActivity.init uses the
 * fields. unbind nulls the activity's fields first and then strips each button's listener, and it
 * works only once per binding.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.broadcaster.views.widget.AutoFlowLayout;
import com.live.syjy.R;

import unnamed.SearchClickListener;

/**
 * Binds SearchActivity's views and click handlers and clears them again in unbind.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public View searchView;
    public View backView;
    public View clearView;

    /**
     * With no source view given, the lookup runs over the window's decor view, which holds the
     * whole content layout.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type; the
        // quoted text names the field in the error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llHistory'", LinearLayout.class);
        target.aflHistory = Utils.findRequiredViewAsType(source, R.id.afl_search_history, "field 'aflHistory'", AutoFlowLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'clickSearch'");
        searchView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has run
        // the re-enable posted by the first click, so a quick double tap sends one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_search, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'clearHistory'");
        clearView = view;
        // The clear button gets a SearchClickListener built with this binding and the target, not
        // an inline listener.
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.llHistory = null;
        target.aflHistory = null;
        target.rvSearch = null;
        target.tvEmpty = null;

        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
