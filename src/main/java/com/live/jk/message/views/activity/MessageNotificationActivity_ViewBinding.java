/*
 * Binds MessageNotificationActivity's refresh layout and list into its fields and routes the back
 * button to a click listener tied to the activity. unbind reverses this and throws if it runs
 * twice.
 */
package com.live.jk.message.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.MessageNotificationBackClickListener;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  public MessageNotificationActivity target;

  public View backView;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
    this.target = target;

    // Required lookups fail at once if the layout lacks an id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_notification, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_notification, "field 'recyclerView'", RecyclerView.class);
    // Kept in a field so unbind can remove the listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView.setOnClickListener(new MessageNotificationBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
