/*
 * Finds the real-name form's views in the inflated layout, stores them in NameAuthActivity's
 * fields and attaches four click handlers; unbind undoes all of this. The constructor must run
 * after the layout is set, because every lookup is required and throws when its id is missing. The
 * binding keeps its own references to the clickable views so that unbind can still detach their
 * listeners after it has cleared the activity's fields.
 */
package com.live.jk.name_auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.FrontImageClickListener;

/**
 * Binds the real-name fields and routes the back, picture and submit clicks of NameAuthActivity.
 */
public class NameAuthActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target means the bindings are already cleared.
     */
    public NameAuthActivity target;

    /**
     * These are kept only so that unbind can remove their listeners. backView is the R.id.back
     * view, and backSideView is the same view as ivBack.
     */
    public View backView;
    public View frontView;
    public View backSideView;
    public View commitView;

    public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_name_auth, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card_name_auth, "field 'etIdCard'", EditText.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_name_auth, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_front_name_auth, "field 'ivFront' and method 'clickFront'");
        target.ivFront = Utils.castView(view, R.id.iv_front_name_auth, "field 'ivFront'", ImageView.class);
        frontView = view;
        // The front picture's listener is a separate class that receives both this binding and the
        // activity. The other three listeners are inline debouncing handlers.
        view.setOnClickListener(new FrontImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back_name_auth, "field 'ivBack' and method 'clickBack'");
        target.ivBack = Utils.castView(view, R.id.iv_back_name_auth, "field 'ivBack'", ImageView.class);
        backSideView = view;
        // DebouncingOnClickListener drops clicks that follow the first one until the main thread
        // runs its next posted task, so a rapid double tap does not call clickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        commitView = Utils.findRequiredView(source, R.id.btn_commit_name_auth, "method 'commit'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind() {
        NameAuthActivity target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdCard = null;
        target.tvStatus = null;
        target.ivFront = null;
        target.ivBack = null;

        // Removing the listeners means the views no longer reach the activity through the
        // handlers.
        frontView.setOnClickListener(null);
        frontView = null;
        backSideView.setOnClickListener(null);
        backSideView = null;
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
