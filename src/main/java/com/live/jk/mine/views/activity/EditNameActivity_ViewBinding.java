/*
 * Connects the nickname layout to EditNameActivity: the text field goes into etName, and the back
 * and save buttons get debounced listeners that call back and commit. unbind clears the field and
 * both listeners, and it can run only once: a second call throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

/**
 * Binds the nickname field and the back and save buttons of EditNameActivity.
 */
public class EditNameActivity_ViewBinding implements Unbinder {
    public EditNameActivity target;

    public View backView;

    public View commitView;

    public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
        this.target = target;

        // This lookup is required. A layout without this id makes construction throw, with "field
        // 'etName'" in the message, rather than leaving etName null for commit.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_edit_name, "field 'etName'", EditText.class);
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        commitView = Utils.findRequiredView(source, R.id.btn_commit_edit_name, "method 'commit'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind() {
        EditNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail the check above.
        this.target = null;

        target.etName = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
