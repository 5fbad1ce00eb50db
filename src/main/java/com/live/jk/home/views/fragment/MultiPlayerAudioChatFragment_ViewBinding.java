/*
 * Connects MultiPlayerAudioChatFragment to its inflated layout: the constructor fills the three
 * view fields and the chatTips string, and unbind clears the view fields again.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;

public class MultiPlayerAudioChatFragment_ViewBinding implements Unbinder {
  public MultiPlayerAudioChatFragment target;

  public MultiPlayerAudioChatFragment_ViewBinding(MultiPlayerAudioChatFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    Context context = source.getContext();
    target.chatTips = context.getResources().getString(R.string.chat_tips);
  }

  @Override
  public void unbind() {
    MultiPlayerAudioChatFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception; chatTips is left
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgSendLayout = null;
    target.recyclerView = null;
    target.roomBottomLayout = null;
  }
}
