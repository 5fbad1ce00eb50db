/*
 * Connects SpeedAudioChatFragment to its input layout, chat list and bottom bar by id, using
 * ButterKnife's required lookups that check each view's type. It also loads the chat_tips string
 * that init uses for the header. unbind nulls the three view fields and rejects a second call. No
 * click listeners are attached, so nothing besides the fields needs detaching.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;

public class SpeedAudioChatFragment_ViewBinding implements Unbinder {
  public SpeedAudioChatFragment target;

  @UiThread
  public SpeedAudioChatFragment_ViewBinding(SpeedAudioChatFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view is not of the expected class.
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is loaded here, so it is ready before the fragment's init builds the tips header.
    target.chatTips = res.getString(R.string.chat_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedAudioChatFragment target = this.target;
    // target is set to null below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgSendLayout = null;
    target.recyclerView = null;
    target.roomBottomLayout = null;
  }
}
