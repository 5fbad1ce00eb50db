/*
 * Binds SendRedPacketActivity's views from its root view and wires the send view's click to a
 * listener object. The constructor requires every id. It keeps the clickable view in a field so
 * unbind can remove the listener after it nulls the activity's fields. unbind may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.SendRedPacketClickListener2;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  public SendRedPacketActivity target;

  public View tvTurnRedPacketView;

  public SendRedPacketActivity_ViewBinding(final SendRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is looked up only so its presence and type are checked; the result is not
    // stored on the activity.
    DefaultTitleLayout titleContain = Utils.findRequiredViewAsType(source, R.id.title_contain, "field 'titleContain'", DefaultTitleLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.etCoinNum = Utils.findRequiredViewAsType(source, R.id.et_coin_num, "field 'etCoinNum'", EditText.class);
    // The description names both the field and the click method, for use in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_turn_red_packet, "field 'tvTurnRedPacket' and method 'onViewClicked'");
    // castView reuses the view already found and checks that it is a TextView.
    target.tvTurnRedPacket = Utils.castView(view, R.id.tv_turn_red_packet, "field 'tvTurnRedPacket'", TextView.class);
    // Kept here because unbind must reach this view after target's fields are cleared.
    tvTurnRedPacketView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new SendRedPacketClickListener2(this, target));
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SendRedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCoin = null;
    target.ivHead = null;
    target.etCoinNum = null;
    target.tvTurnRedPacket = null;
    target.tvTips = null;

    // Detaching the listener ends its references to this binding and the activity.
    tvTurnRedPacketView.setOnClickListener(null);
    tvTurnRedPacketView = null;
  }
}
