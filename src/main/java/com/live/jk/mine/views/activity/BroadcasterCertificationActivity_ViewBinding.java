/*
 * Wires BroadcasterCertificationActivity to its layout. The constructor looks up each annotated
 * view by id and stores it in the activity's field. It also attaches a click listener object to
 * each clickable row and keeps those rows in its own fields. unbind reverses this by clearing the
 * activity's view fields and removing every listener, and it may run only once per binding. The
 * constructor needs the inflated layout as source, because every lookup is required.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.BackClickListener2;
import unnamed.BirthdayClickListener;
import unnamed.BroadcasterCertClickListener;
import unnamed.CardClickListener;
import unnamed.CityClickListener;
import unnamed.CommitClickListener3;
import unnamed.ConstellationClickListener;
import unnamed.HeightClickListener;
import unnamed.LabelClickListener;
import unnamed.NameClickListener;
import unnamed.PhoneClickListener;
import unnamed.PhotoClickListener;
import unnamed.SexClickListener;
import unnamed.SignatureClickListener;
import unnamed.VideoClickListener2;

public class BroadcasterCertificationActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind. A null target marks the binding as already released.
     */
    public BroadcasterCertificationActivity target;

    /**
     * Rows that received click listeners, kept so unbind can detach them.
     */
    public View viewBack;
    public View viewName;
    public View viewPhone;
    public View viewSex;
    public View viewHeight;
    public View viewWeight;
    public View viewBirthday;
    public View viewConstellation;
    public View viewCity;
    public View viewSignature;
    public View viewLabel;
    public View viewCard;
    public View viewVideo;
    public View viewPhoto;
    public View viewCommit;

    /**
     * source is the root view holding the layout. Butterknife's findRequiredView throws if an id
     * is absent, and the description string names the field or method in that error.
     */
    public BroadcasterCertificationActivity_ViewBinding(BroadcasterCertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks that the view has the expected type, TextView here or
        // TagFlowLayout for labelLayout, and fails with the same description otherwise.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_broadcaster_certification, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_broadcaster_certification, "field 'tvPhone'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_broadcaster_certification, "field 'tvSex'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_broadcaster_certification, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_broadcaster_certification, "field 'tvWeight'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_broadcaster_certification, "field 'tvBirthday'", TextView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_broadcaster_certification, "field 'tvConstellation'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_broadcaster_certification, "field 'tvCity'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_broadcaster_certification, "field 'tvSignature'", TextView.class);
        target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_label_broadcaster_certification, "field 'labelLayout'", TagFlowLayout.class);
        target.tvIdCardTip = Utils.findRequiredViewAsType(source, R.id.tv_id_card_tip_broadcaster_certification, "field 'tvIdCardTip'", TextView.class);
        target.tvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip_broadcaster_certification, "field 'tvVideoTip'", TextView.class);
        target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip_broadcaster_certification, "field 'tvPhotoTip'", TextView.class);

        // Each listener is built with both this binding and the target. The description names the
        // activity method annotated with @OnClick for that id, such as back for R.id.back.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack.setOnClickListener(new BackClickListener2(this, target));
        viewName = Utils.findRequiredView(source, R.id.rl_name_broadcaster_certification, "method 'clickName'");
        viewName.setOnClickListener(new NameClickListener(this, target));
        viewPhone = Utils.findRequiredView(source, R.id.rl_phone_broadcaster_certification, "method 'clickPhone'");
        viewPhone.setOnClickListener(new PhoneClickListener(this, target));
        viewSex = Utils.findRequiredView(source, R.id.rl_sex_broadcaster_certification, "method 'clickSex'");
        viewSex.setOnClickListener(new SexClickListener(this, target));
        viewHeight = Utils.findRequiredView(source, R.id.rl_height_broadcaster_certification, "method 'clickHeight'");
        viewHeight.setOnClickListener(new HeightClickListener(this, target));
        viewWeight = Utils.findRequiredView(source, R.id.rl_weight_broadcaster_certification, "method 'clickWeight'");
        viewWeight.setOnClickListener(new BroadcasterCertClickListener(this, target));
        viewBirthday = Utils.findRequiredView(source, R.id.rl_birthday_broadcaster_certification, "method 'clickBirthday'");
        viewBirthday.setOnClickListener(new BirthdayClickListener(this, target));
        viewConstellation = Utils.findRequiredView(source, R.id.rl_constellation_broadcaster_certification, "method 'clickConstellation'");
        viewConstellation.setOnClickListener(new ConstellationClickListener(this, target));
        viewCity = Utils.findRequiredView(source, R.id.rl_city_broadcaster_certification, "method 'clickCity'");
        viewCity.setOnClickListener(new CityClickListener(this, target));
        viewSignature = Utils.findRequiredView(source, R.id.rl_signature_broadcaster_certification, "method 'clickSignature'");
        viewSignature.setOnClickListener(new SignatureClickListener(this, target));
        viewLabel = Utils.findRequiredView(source, R.id.rl_label_broadcaster_certification, "method 'clickLabel'");
        viewLabel.setOnClickListener(new LabelClickListener(this, target));
        viewCard = Utils.findRequiredView(source, R.id.rl_id_card_broadcaster_certification, "method 'clickCard'");
        viewCard.setOnClickListener(new CardClickListener(this, target));
        viewVideo = Utils.findRequiredView(source, R.id.rl_video_broadcaster_certification, "method 'clickVideo'");
        viewVideo.setOnClickListener(new VideoClickListener2(this, target));
        viewPhoto = Utils.findRequiredView(source, R.id.rl_photo_broadcaster_certification, "method 'clickPhoto'");
        viewPhoto.setOnClickListener(new PhotoClickListener(this, target));
        // The submit button is bound last. Its description names commit, the method that validates
        // the form and submits it.
        viewCommit = Utils.findRequiredView(source, R.id.btn_commit_broadcaster_certification, "method 'commit'");
        viewCommit.setOnClickListener(new CommitClickListener3(this, target));
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear the field first, so a second call hits
        // the exception instead of touching fields that are already null.
        BroadcasterCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from reaching views of a released layout.
        target.tvName = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBirthday = null;
        target.tvConstellation = null;
        target.tvCity = null;
        target.tvSignature = null;
        target.labelLayout = null;
        target.tvIdCardTip = null;
        target.tvVideoTip = null;
        target.tvPhotoTip = null;

        // Each listener is removed before its row reference is dropped, so the views no longer
        // hold listener objects that point to this binding and the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewConstellation.setOnClickListener(null);
        viewConstellation = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewSignature.setOnClickListener(null);
        viewSignature = null;
        viewLabel.setOnClickListener(null);
        viewLabel = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
