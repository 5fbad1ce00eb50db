/*
 * Looks up the popup's views by id from the source view and assigns them to the popup's fields. It
 * also hooks the close image to a listener that is given both this binding and the popup. unbind
 * undoes this by clearing the fields and detaching the close listener. A second unbind throws,
 * because the stored target is already null.
 */
package com.live.jk.message.views.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.OpenRedPacketCloseListener;

public class OpenRedPacketPopup_ViewBinding implements Unbinder {
    public OpenRedPacketPopup target;

    public View closeView;

    public OpenRedPacketPopup_ViewBinding(final OpenRedPacketPopup target, View source) {
        this.target = target;

        View view;
        target.tvTearOpen = Utils.findRequiredViewAsType(source, R.id.tv_tear_open, "field 'tvTearOpen'",
            ImageView.class);
        target.rlOverdueContain = Utils.findRequiredViewAsType(source, R.id.rl_overdue_contain,
            "field 'rlOverdueContain'", RelativeLayout.class);
        target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'",
            TextView.class);
        // The close view is kept as a plain View so the listener can be attached. castView only
        // checks that it is an ImageView, and its result is not kept.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept so that unbind can remove the listener later.
        closeView = view;
        view.setOnClickListener(new OpenRedPacketCloseListener(this,target));
    }

    @Override
    public void unbind() {
        OpenRedPacketPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTearOpen = null;
        target.rlOverdueContain = null;
        target.tvPopTitle = null;


        // Detaching drops the listener, which was given this binding and the popup.
        closeView.setOnClickListener(null);
        closeView = null;

    }
}
