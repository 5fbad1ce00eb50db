/*
 * Butter Knife view binding for the feedback screen. The constructor copies the content input, the
 * contact input and the list from the inflated layout into the activity's fields. It also wires
 * the back and commit views to listeners that call back into the activity, and keeps those two
 * views so that unbind can detach their listeners. unbind clears everything and may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.FeedbackBackClickListener;
import unnamed.FeedbackCommitClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View backView;

  public View commitView;

  /**
   * Every lookup is a required lookup, so a layout missing any of these ids fails here, before the
   * activity can use a null field; the quoted text names the field or method in that failure
   * message.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.ed_content_feedback, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'recyclerView'", RecyclerView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact_feedback, "field 'etContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_feedback, "method 'clickCommit'");
    commitView = view;
    view.setOnClickListener(new FeedbackCommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // this.target is nulled before anything else, so a second unbind call throws here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recyclerView = null;
    target.etContact = null;

    // The listeners are removed through the kept views because the activity has no fields for the
    // back and commit buttons.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
