/*
 * Binds SkillFragment's rvSkill to the RecyclerView with the rv_skill id, failing if it is missing
 * or has another type. unbind nulls it and the fragment reference, and throws on a second call.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class SkillFragment_ViewBinding implements Unbinder {
  public SkillFragment target;

  public SkillFragment_ViewBinding(SkillFragment target, View source) {
    this.target = target;

    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkill = null;
  }
}
