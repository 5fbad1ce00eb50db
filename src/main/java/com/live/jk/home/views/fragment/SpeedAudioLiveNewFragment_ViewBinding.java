/*
 * Finds each view the fragment uses inside the source view by resource id, stores it in the
 * matching field of the fragment, and attaches debounced click listeners that forward to the
 * fragment's handler methods. All binding happens in the constructor, so the fragment's fields are
 * usable as soon as it returns. unbind undoes the work by nulling the fragment's fields and
 * removing listeners through the views kept in this object's own View fields. A binding can be
 * released once; a second unbind throws IllegalStateException. The constructor also reads the
 * chat_tips string into the fragment's chatTips.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the target and every view that got a click listener, so unbind can still reach those views
 * after the fragment's fields are cleared.
 */
public class SpeedAudioLiveNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null is what marks the binding as
   * released.
   */
  public SpeedAudioLiveNewFragment target;

  /**
   * Each View field here holds a view that received a click listener. Three of them (tvRankView,
   * linAvatarView, rlNotificationView) have no matching field on the fragment, so this object is
   * the only place their references are kept.
   */
  public View rbPreparationView;

  public View rbCardiacSelectionView;

  public View rbPublishView;

  public View tvIntroduceView;

  public View tvRankView;

  public View linAvatarView;

  public View rlNotificationView;

  /**
   * source must contain every id looked up below; the findRequired calls throw if a view is
   * missing, and the description string names the field or method in that error.
   */
  public SpeedAudioLiveNewFragment_ViewBinding(final SpeedAudioLiveNewFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener, so the single
    // lookup feeds the cast, the stored reference and setOnClickListener.
    View view;
    // findRequiredViewAsType does the lookup and the type cast in one call, for views that only
    // need a field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rootContent, "field 'frameLayout'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_audio_live, "field 'ivAvatar'", RoundedImageView.class);
    target.tvLableHost = Utils.findRequiredViewAsType(source, R.id.tv_lable_host, "field 'tvLableHost'", TextView.class);
    // The eight AudioSpeedMicLayout fields ml1 to ml8 are bound one by one, each from its own id.
    target.ml1 = Utils.findRequiredViewAsType(source, R.id.ml1, "field 'ml1'", AudioSpeedMicLayout.class);
    target.ml2 = Utils.findRequiredViewAsType(source, R.id.ml2, "field 'ml2'", AudioSpeedMicLayout.class);
    target.ml3 = Utils.findRequiredViewAsType(source, R.id.ml3, "field 'ml3'", AudioSpeedMicLayout.class);
    target.ml4 = Utils.findRequiredViewAsType(source, R.id.ml4, "field 'ml4'", AudioSpeedMicLayout.class);
    target.ml5 = Utils.findRequiredViewAsType(source, R.id.ml5, "field 'ml5'", AudioSpeedMicLayout.class);
    target.ml6 = Utils.findRequiredViewAsType(source, R.id.ml6, "field 'ml6'", AudioSpeedMicLayout.class);
    target.ml7 = Utils.findRequiredViewAsType(source, R.id.ml7, "field 'ml7'", AudioSpeedMicLayout.class);
    target.ml8 = Utils.findRequiredViewAsType(source, R.id.ml8, "field 'ml8'", AudioSpeedMicLayout.class);
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.multiAudioHostName, "field 'tvHostName'", TextView.class);
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", ImageView.class);
    target.ivHeartLeft = Utils.findRequiredViewAsType(source, R.id.iv_heart_left, "field 'ivHeartLeft'", ImageView.class);
    target.ivHeartRight = Utils.findRequiredViewAsType(source, R.id.iv_heart_right, "field 'ivHeartRight'", ImageView.class);
    // Lookup and cast are split here because the same view also needs a listener and must be kept
    // in rbPreparationView for unbind.
    view = Utils.findRequiredView(source, R.id.rb_preparation, "field 'rbPreparation' and method 'selectStep'");
    target.rbPreparation = Utils.castView(view, R.id.rb_preparation, "field 'rbPreparation'", TextView.class);
    rbPreparationView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three step views forward to selectStep and pass the clicked view, so the fragment
        // tells them apart by the view it receives.
        target.selectStep(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cardiac_selection, "field 'rbCardiacSelection' and method 'selectStep'");
    target.rbCardiacSelection = Utils.castView(view, R.id.rb_cardiac_selection, "field 'rbCardiacSelection'", TextView.class);
    rbCardiacSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStep(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_publish, "field 'rbPublish' and method 'selectStep'");
    target.rbPublish = Utils.castView(view, R.id.rb_publish, "field 'rbPublish'", TextView.class);
    rbPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStep(p0);
      }
    });
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'openIntroduce'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIntroduce(p0);
      }
    });
    target.imgHostMic = Utils.findRequiredViewAsType(source, R.id.host_mic, "field 'imgHostMic'", ImageView.class);
    target.rippleAnimationView = Utils.findRequiredViewAsType(source, R.id.layout_rippleAnimation, "field 'rippleAnimationView'", RippleAnimationView.class);
    // tv_rank only gets a click handler and has no fragment field, so only the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'toRankList'");
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'clickHost'");
    linAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHost();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });
    // chatTips is read once at bind time through the source view's context; later resource or
    // locale changes do not update it.
    target.chatTips = source.getContext().getResources().getString(R.string.chat_tips);
  }

  /**
   * Must run at most once per binding. Reading and then clearing this.target first makes a
   * repeated call fail fast with IllegalStateException.
   */
  @Override
  public void unbind() {
    SpeedAudioLiveNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the released view tree.
    target.frameLayout = null;
    target.ivAvatar = null;
    target.tvLableHost = null;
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
    target.imgEmoji = null;
    target.recyclerView = null;
    target.tvHostName = null;
    target.smashEgg = null;
    target.ivHeartLeft = null;
    target.ivHeartRight = null;
    target.rbPreparation = null;
    target.rbCardiacSelection = null;
    target.rbPublish = null;
    target.tvHeartRate = null;
    target.tvIntroduce = null;
    target.imgHostMic = null;
    target.rippleAnimationView = null;

    // Listeners are removed through the views kept here, since the fragment's fields are already
    // null and three of these views never had fragment fields.
    rbPreparationView.setOnClickListener(null);
    rbPreparationView = null;
    rbCardiacSelectionView.setOnClickListener(null);
    rbCardiacSelectionView = null;
    rbPublishView.setOnClickListener(null);
    rbPublishView = null;
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    tvRankView.setOnClickListener(null);
    tvRankView = null;
    linAvatarView.setOnClickListener(null);
    linAvatarView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
  }
}
