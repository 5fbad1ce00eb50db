/*
 * Binds a RoomMsgSendPupop to its input field and send button, and routes taps on the button to
 * onViewClicked. unbind clears the fields, detaches the click listener and drops the target. A
 * second call to unbind throws.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class RoomMsgSendPupop_ViewBinding implements Unbinder {
  public RoomMsgSendPupop target;

  public View tvMsgSendView;

  @UiThread
  public RoomMsgSendPupop_ViewBinding(RoomMsgSendPupop target) {
    // The popup is its own view root, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public RoomMsgSendPupop_ViewBinding(final RoomMsgSendPupop target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // One lookup serves both the field and the click handler, so a missing view is reported for
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_msg_send, "field 'tvMsgSend' and method 'onViewClicked'");
    target.tvMsgSend = Utils.castView(view, R.id.tv_msg_send, "field 'tvMsgSend'", TextView.class);
    tvMsgSendView = view;
    // The debouncing listener filters out rapid repeated taps before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoomMsgSendPupop target = this.target;
    // Because the target is set to null below, any later call to unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvMsgSend = null;

    // The listener is removed so that the view no longer calls back into a popup whose fields are
    // now null.
    tvMsgSendView.setOnClickListener(null);
    tvMsgSendView = null;
  }
}
