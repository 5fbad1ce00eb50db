/*
 * Implements ButterKnife's Unbinder for MusicActvity. The constructor finds each required view
 * under a source view and stores it in the activity's field. It wires the five control buttons to
 * onViewClicked and the back view to back. unbind clears those fields and listeners once, and a
 * second call throws.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MusicActvity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which is how a repeated unbind is detected.
     */
    public MusicActvity target;

    /**
     * These views are held only so unbind can detach their click listeners.
     */
    public View viewBack;
    public View viewPrev;
    public View viewPlay;
    public View viewPlayMode;
    public View viewNext;
    public View viewAddSongs;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public MusicActvity_ViewBinding(MusicActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MusicActvity_ViewBinding(final MusicActvity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so every
        // id here must stay in the layout.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
        target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvSong = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tvSong'", TextView.class);
        target.tvSinger = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
        target.startTimeView = (TextView) Utils.findRequiredViewAsType(source, R.id.start_time_view, "field 'startTimeView'", TextView.class);
        target.totalTimeView = (TextView) Utils.findRequiredViewAsType(source, R.id.total_time_view, "field 'totalTimeView'", TextView.class);
        target.progressView = (SeekBar) Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", SeekBar.class);
        target.timeLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
        // A view that has both a field and a click method is found once, cast into its field and
        // then given a listener. The description string names both the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onViewClicked'");
        target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
        viewPlayMode = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onViewClicked'");
        target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
        viewPrev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_songs, "field 'ivAddSongs' and method 'onViewClicked'");
        target.ivAddSongs = Utils.castView(view, R.id.iv_add_songs, "field 'ivAddSongs'", ImageView.class);
        viewAddSongs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Clearing target first means a second call throws instead of reaching views that have already
     * been dropped.
     */
    @Override
    public void unbind() {
        MusicActvity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no view references after unbinding.
        target.content = null;
        target.recylist = null;
        target.refresh = null;
        target.tvSong = null;
        target.tvSinger = null;
        target.startTimeView = null;
        target.totalTimeView = null;
        target.progressView = null;
        target.timeLayout = null;
        target.ivPlayMode = null;
        target.ivPrev = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.ivAddSongs = null;

        // Each listener is removed before its view is dropped, so a later click can no longer
        // reach the activity.
        viewPlayMode.setOnClickListener(null);
        viewPlayMode = null;
        viewPrev.setOnClickListener(null);
        viewPrev = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewAddSongs.setOnClickListener(null);
        viewAddSongs = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
