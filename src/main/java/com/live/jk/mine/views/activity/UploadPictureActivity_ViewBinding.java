/*
 * Fills UploadPictureActivity's recyclerView from the layout and attaches listeners to the back
 * and upload buttons. UploadPictureActivity.init uses recyclerView straight away, so this binding
 * has to be built first. unbind clears the field and both listeners, and it fails if run twice.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.UploadClickListener;

/**
 * Binds the photo grid and the back and upload buttons of UploadPictureActivity.
 */
public class UploadPictureActivity_ViewBinding implements Unbinder {
    public UploadPictureActivity target;

    public View backView;

    public View commitView;

    public UploadPictureActivity_ViewBinding(final UploadPictureActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload_picture, "field 'recyclerView'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        commitView = Utils.findRequiredView(source, R.id.btn_commit_upload_picture, "method 'commit'");
        // The upload button gets a listener object built from this binding and the activity, not
        // an inline debounced one like the back button.
        commitView.setOnClickListener(new UploadClickListener(this, target));
    }

    @Override
    public void unbind() {
        UploadPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind throw above.
        this.target = null;

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
