/*
 * Looks up the profile screen's six display views and nine clickable rows in the inflated layout,
 * writes the display views into the activity's fields and puts a click listener on each row. Every
 * lookup is required: a missing id makes construction throw IllegalStateException, and the message
 * names the field or method. unbind reverses all of this once, clearing the activity's fields and
 * the listeners before dropping its own references.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.EditAvatarClickListener;
import unnamed.EditClickListener;
import unnamed.EditPhotoClickListener;

/**
 * Binds the profile rows of EditActivity and routes each row's click to its handler.
 */
public class EditActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the activity's fields. The first unbind sets it to null, and
     * that is how a second call is detected.
     */
    public EditActivity target;

    /**
     * Each row view is kept so that unbind can remove the listener put on it.
     */
    public View backView;
    public View avatarView;
    public View nameView;
    public View sexView;
    public View signatureView;
    public View cityView;
    public View labelView;
    public View photoView;
    public View videoView;

    public EditActivity_ViewBinding(final EditActivity target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_edit, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_edit, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_edit, "field 'tvSex'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_edit, "field 'tvSignature'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_edit, "field 'tvCity'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label_edit, "field 'tvLabel'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // DebouncingOnClickListener drops a click that arrives before the main thread has released
        // the previous click on any such listener. A fast double tap therefore runs the handler
        // once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        avatarView = Utils.findRequiredView(source, R.id.rl_avatar_edit, "method 'clickAvatar'");
        // Unlike the inline debounced rows, the avatar row gets a listener object built from this
        // binding and the activity. The label and photo rows below are wired the same way.
        avatarView.setOnClickListener(new EditAvatarClickListener(this, target));
        nameView = Utils.findRequiredView(source, R.id.rl_name_edit, "method 'clickName'");
        nameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickName();
            }
        });
        sexView = Utils.findRequiredView(source, R.id.rl_sex_edit, "method 'clickSex'");
        sexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSex();
            }
        });
        signatureView = Utils.findRequiredView(source, R.id.rl_signature_edit, "method 'clickSignature'");
        signatureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSignature();
            }
        });
        cityView = Utils.findRequiredView(source, R.id.rl_city_edit, "method 'clickCity'");
        cityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCity();
            }
        });
        labelView = Utils.findRequiredView(source, R.id.rl_label_edit, "method 'clickLabel'");
        labelView.setOnClickListener(new EditClickListener(this, target));
        photoView = Utils.findRequiredView(source, R.id.rl_photo_edit, "method 'clickPhoto'");
        photoView.setOnClickListener(new EditPhotoClickListener(this, target));
        videoView = Utils.findRequiredView(source, R.id.rl_video_edit, "method 'clickVideo'");
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickVideo();
            }
        });
    }

    @Override
    public void unbind() {
        EditActivity target = this.target;
        // A second unbind fails here instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first, so the binding is marked spent even if a later step throws.
        this.target = null;

        // Clearing the activity's view fields means the activity no longer holds the old view
        // tree.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvSignature = null;
        target.tvCity = null;
        target.tvLabel = null;

        // Each listener is removed before its view reference is dropped. The listeners hold the
        // activity, so leaving them in place would keep it reachable through the views.
        backView.setOnClickListener(null);
        backView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        labelView.setOnClickListener(null);
        labelView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        videoView.setOnClickListener(null);
        videoView = null;
    }
}
