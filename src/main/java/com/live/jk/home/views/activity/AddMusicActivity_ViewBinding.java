/*
 * Connects the three views of `AddMusicActivity` to their layout ids, and releases them on
 * `unbind`. The one-argument constructor searches the activity window's decor view.
 * `findRequiredViewAsType` fails if an id is absent or has the wrong type.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddMusicActivity_ViewBinding implements Unbinder {
  public AddMusicActivity target;

  public AddMusicActivity_ViewBinding(AddMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMusicActivity_ViewBinding(AddMusicActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddMusicActivity target = this.target;
    // A second `unbind` throws, because `target` is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.recylist = null;
    target.refresh = null;
  }
}
