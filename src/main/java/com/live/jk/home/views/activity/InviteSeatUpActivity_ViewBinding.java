/*
 * Binds InviteSeatUpActivity's background image, online list and refresh layout by id from the
 * window's decor view, and unbind nulls those fields; there are no click listeners to detach. A
 * missing or wrongly typed view makes the constructor throw IllegalStateException, and a second
 * unbind throws as well.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteSeatUpActivity_ViewBinding implements Unbinder {
    public InviteSeatUpActivity target;

    public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target, View source) {
        this.target = target;

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target.onlineList = Utils.findRequiredViewAsType(source, R.id.online_list, "field 'onlineList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so any later unbind sees
        // null and throws.
        InviteSeatUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBg = null;
        target.onlineList = null;
        target.refresh = null;
    }
}
