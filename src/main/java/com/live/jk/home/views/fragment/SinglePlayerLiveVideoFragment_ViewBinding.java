/*
 * Connects SinglePlayerLiveVideoFragment to the views inside an inflated root and implements
 * ButterKnife's Unbinder. The constructor looks up each required view by id and stores it, cast to
 * its expected type, in the fragment's fields. It attaches debounced click listeners that call the
 * fragment's handlers and loads the chat_tips string into the fragment. The four clickable views
 * are also kept here, so that unbind can detach their listeners after it has nulled the fragment's
 * view fields. Only one unbind call is allowed on a binding.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.VideoMicLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SinglePlayerLiveVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and its guard uses that to
   * reject a second call.
   */
  public SinglePlayerLiveVideoFragment target;

  /**
   * Each of these four view fields is kept only so that unbind can remove the click listener set
   * on that view; some are the same object as a fragment field (viewAvatar is target.ivAvatar).
   */
  public View viewAvatar;

  public View viewAttentionPersonal;

  public View viewRank;

  public View viewNotification;

  @UiThread
  public SinglePlayerLiveVideoFragment_ViewBinding(final SinglePlayerLiveVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.iv_avatar_live_video, "field 'ivAvatar' and method 'clickAvatar'");
    // castView checks the view against RoundedImageView before it is stored, so a layout with a
    // different widget type fails here instead of later.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar_live_video, "field 'ivAvatar'", RoundedImageView.class);
    viewAvatar = view;
    // The anonymous listener captures the final target parameter, so the fragment stays reachable
    // from this view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    // For views that only need a field and no click handler, findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    target.micLayout0 = Utils.findRequiredViewAsType(source, R.id.ml_0, "field 'micLayout0'", VideoMicLayout.class);
    target.micLayout1 = Utils.findRequiredViewAsType(source, R.id.ml_1, "field 'micLayout1'", VideoMicLayout.class);
    target.micLayout2 = Utils.findRequiredViewAsType(source, R.id.ml_2, "field 'micLayout2'", VideoMicLayout.class);
    target.micLayout3 = Utils.findRequiredViewAsType(source, R.id.ml_3, "field 'micLayout3'", VideoMicLayout.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'sendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'recyclerView'", RecyclerView.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'linAttentionPersonal' and method 'onclick'");
    target.linAttentionPersonal = Utils.castView(view, R.id.ll_attention_personal, "field 'linAttentionPersonal'", ImageView.class);
    viewAttentionPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // real_rank and rl_notification get click handlers but no fragment field, so their only
    // reference is kept in viewRank and viewNotification.
    view = Utils.findRequiredView(source, R.id.real_rank, "method 'rank'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rank();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });

    // The string is resolved through the source view's context, so it follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.chatTips = res.getString(R.string.chat_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePlayerLiveVideoFragment target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields are nulled, through the local copy.
    this.target = null;

    target.ivAvatar = null;
    target.roomBottomLayout = null;
    target.micLayout0 = null;
    target.micLayout1 = null;
    target.micLayout2 = null;
    target.micLayout3 = null;
    target.sendLayout = null;
    target.recyclerView = null;
    target.imgEmoji = null;
    target.linAttentionPersonal = null;

    // Removing each listener drops the reference from the view back to the fragment that the
    // anonymous listener held.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewAttentionPersonal.setOnClickListener(null);
    viewAttentionPersonal = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
  }
}
