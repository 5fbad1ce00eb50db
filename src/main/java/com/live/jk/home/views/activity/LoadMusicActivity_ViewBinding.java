/*
 * Binds LoadMusicActivity's title layout, list and refresh layout by id, reading from the window's
 * decor view unless another root is passed; unbind clears them and the target. Lookups throw
 * IllegalStateException, naming the field, when an id is missing or the view has a different type.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadMusicActivity_ViewBinding implements Unbinder {
    public LoadMusicActivity target;

    public LoadMusicActivity_ViewBinding(LoadMusicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoadMusicActivity_ViewBinding(LoadMusicActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
        target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws because the first call leaves target null.
        LoadMusicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.recylist = null;
        target.refresh = null;
    }
}
