/*
 * Looks up the about screen's views and assigns the version text field. unbind clears that field
 * and throws if it is called twice.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // The title layout is looked up only to require that it exists with the right type. Its
        // result is not stored, so unbind has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionNameTv = null;
    }
}
