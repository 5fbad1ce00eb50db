/*
 * Puts the refresh layout, grid and overlay of BroadcasterChildFragment, found by id in the
 * inflated view, into its fields. It also gives the close and into buttons listeners that hold
 * both this binding and the fragment. unbind clears the three fields and detaches both listeners,
 * and a second call throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CloseClickListener;
import unnamed.IntoClickListener;

public class BroadcasterChildFragment_ViewBinding implements Unbinder {
    public BroadcasterChildFragment target;

    public View viewClose;

    public View viewInto;

    public BroadcasterChildFragment_ViewBinding(final BroadcasterChildFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_broadcaster_child, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_broadcaster_child, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // The cast result is not kept, so the call serves only as a check that the view is an
        // ImageView.
        Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept so that unbind can remove this listener; the fragment has no field for the button.
        viewClose = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_into, "field 'ivInto' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_into, "field 'ivInto'", ImageView.class);
        viewInto = view;
        view.setOnClickListener(new IntoClickListener(this, target));
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BroadcasterChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above instead of
        // touching the views again.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.rlContent = null;

        // Listeners are removed after the fields are cleared, and the button references are
        // dropped with them.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewInto.setOnClickListener(null);
        viewInto = null;
    }
}
