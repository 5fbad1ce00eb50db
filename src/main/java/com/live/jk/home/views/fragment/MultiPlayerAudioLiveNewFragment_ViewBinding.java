/*
 * Connects MultiPlayerAudioLiveNewFragment to its layout: the constructor assigns the avatar,
 * eight AudioMicLayout seats, chat, input, bottom-bar and host views, wires three click targets to
 * fragment methods, and loads the chatTips string. The clicked views are kept in fields so that
 * unbind can detach their listeners after clearing the fragment's view fields. Calling unbind a
 * second time throws.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiPlayerAudioLiveNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which marks this binding as cleared.
   */
  public MultiPlayerAudioLiveNewFragment target;

  /**
   * These fields are kept only so unbind can remove the click listeners; the fragment has no field
   * for these views.
   */
  public View rankView;

  public View avatarView;

  public View notificationView;

  public MultiPlayerAudioLiveNewFragment_ViewBinding(final MultiPlayerAudioLiveNewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in the message; seats ml1 to ml8 map to ids
    // ml1 to ml8 in order.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_audio_live, "field 'ivAvatar'", RoundedImageView.class);
    target.ml1 = Utils.findRequiredViewAsType(source, R.id.ml1, "field 'ml1'", AudioMicLayout.class);
    target.ml2 = Utils.findRequiredViewAsType(source, R.id.ml2, "field 'ml2'", AudioMicLayout.class);
    target.ml3 = Utils.findRequiredViewAsType(source, R.id.ml3, "field 'ml3'", AudioMicLayout.class);
    target.ml4 = Utils.findRequiredViewAsType(source, R.id.ml4, "field 'ml4'", AudioMicLayout.class);
    target.ml5 = Utils.findRequiredViewAsType(source, R.id.ml5, "field 'ml5'", AudioMicLayout.class);
    target.ml6 = Utils.findRequiredViewAsType(source, R.id.ml6, "field 'ml6'", AudioMicLayout.class);
    target.ml7 = Utils.findRequiredViewAsType(source, R.id.ml7, "field 'ml7'", AudioMicLayout.class);
    target.ml8 = Utils.findRequiredViewAsType(source, R.id.ml8, "field 'ml8'", AudioMicLayout.class);
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.multiAudioHostName, "field 'tvHostName'", TextView.class);
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", ImageView.class);
    target.imgHostMic = Utils.findRequiredViewAsType(source, R.id.host_mic, "field 'imgHostMic'", ImageView.class);
    target.rippleAnimationView = Utils.findRequiredViewAsType(source, R.id.layout_rippleAnimation, "field 'rippleAnimationView'", RippleAnimationView.class);
    // Click targets are looked up without a type because only a listener is attached; the quoted
    // text names the handler in any error.
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'toRankList'");
    rankView = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another, so a
    // double tap calls toRankList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'clickHost'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHost();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });
    // The string is read from the resources of the source view's context at bind time and is not
    // cleared in unbind.
    Context context = source.getContext();
    target.chatTips = context.getResources().getString(R.string.chat_tips);
  }

  @Override
  public void unbind() {
    MultiPlayerAudioLiveNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ml1 = null;
    target.ml2 = null;
    target.ml3 = null;
    target.ml4 = null;
    target.ml5 = null;
    target.ml6 = null;
    target.ml7 = null;
    target.ml8 = null;
    target.msgSendLayout = null;
    target.roomBottomLayout = null;
    target.tvGiftCount = null;
    target.imgEmoji = null;
    target.recyclerView = null;
    target.tvHostName = null;
    target.smashEgg = null;
    target.imgHostMic = null;
    target.rippleAnimationView = null;

    // Detaching the listeners releases the anonymous listener objects, each of which holds the
    // fragment.
    rankView.setOnClickListener(null);
    rankView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
