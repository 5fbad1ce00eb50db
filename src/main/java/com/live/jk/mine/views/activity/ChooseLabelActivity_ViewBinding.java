/*
 * Wires ChooseLabelActivity's grid view and its back and commit controls to views found in the
 * source root, and unbind reverses it. Each required lookup fails if its id is missing from the
 * layout. unbind nulls the target's grid field, detaches both click listeners and throws if called
 * a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.ChooseLabelBackClickListener;
import unnamed.ChooseLabelCommitClickListener;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  public ChooseLabelActivity target;

  public View backView;

  public View commitView;

  public ChooseLabelActivity_ViewBinding(final ChooseLabelActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choose_label, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Both listeners receive this binding and the activity, and unbind detaches them.
    view.setOnClickListener(new ChooseLabelBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_commit_choose_label, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new ChooseLabelCommitClickListener(this,target));
  }

  @Override
  public void unbind() {
    ChooseLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
