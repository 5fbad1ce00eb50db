/*
 * Butter Knife view binding for the identity-card screen. The constructor copies nine image views
 * from the inflated layout into the activity. It attaches click listeners to the three card slots
 * and to the back and save buttons, and keeps those five views so unbind can detach their
 * listeners. unbind nulls every field it set and may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.IdCardBackSideClickListener;
import unnamed.IdCardCertBackClickListener;
import unnamed.IdCardFrontClickListener;
import unnamed.IdCardInHandClickListener;
import unnamed.IdCardSaveClickListener;

public class IdCardCertActivity_ViewBinding implements Unbinder {
  public IdCardCertActivity target;

  public View frontView;

  public View backSideView;

  public View inHandView;

  public View backView;

  public View saveView;

  public IdCardCertActivity_ViewBinding(IdCardCertActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; it is copied into its own field before being
    // reassigned, or unbind could not reach that view again.
    View view;
    // The front slot is both a field and a click target, so it is found once as a plain View and
    // then cast to ImageView; the same pattern repeats for the back and in-hand slots.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'clickFront'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new IdCardFrontClickListener(this, target));
    // The background and camera-icon views are only copied into fields for the activity to clear;
    // they get no listeners.
    target.ivIdCardFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_bg, "field 'ivIdCardFrontBg'", ImageView.class);
    target.ivTakePhotoFront = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_front, "field 'ivTakePhotoFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'clickBack'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    backSideView = view;
    view.setOnClickListener(new IdCardBackSideClickListener(this, target));
    target.ivIdCardBackBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_bg, "field 'ivIdCardBackBg'", ImageView.class);
    target.ivTakePhotoBack = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_back, "field 'ivTakePhotoBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand' and method 'clickInHand'");
    target.ivIdCardInHand = Utils.castView(view, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand'", ImageView.class);
    inHandView = view;
    view.setOnClickListener(new IdCardInHandClickListener(this, target));
    target.ivIdCardInHandBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_in_hand_bg, "field 'ivIdCardInHandBg'", ImageView.class);
    target.ivTakePhotoInHand = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_in_hand, "field 'ivTakePhotoInHand'", ImageView.class);
    // Back and save are click targets only, so they are kept as plain Views and never cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new IdCardCertBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save_id_card_cert, "method 'clickSave'");
    saveView = view;
    view.setOnClickListener(new IdCardSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    IdCardCertActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of calling
    // setOnClickListener on views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCardFront = null;
    target.ivIdCardFrontBg = null;
    target.ivTakePhotoFront = null;
    target.ivIdCardBack = null;
    target.ivIdCardBackBg = null;
    target.ivTakePhotoBack = null;
    target.ivIdCardInHand = null;
    target.ivIdCardInHandBg = null;
    target.ivTakePhotoInHand = null;

    // Listeners are detached through the kept views, not the activity fields, because back and
    // save have no activity fields.
    frontView.setOnClickListener(null);
    frontView = null;
    backSideView.setOnClickListener(null);
    backSideView = null;
    inHandView.setOnClickListener(null);
    inHandView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
