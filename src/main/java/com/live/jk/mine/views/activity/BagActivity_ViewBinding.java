/*
 * Binds the bag screen's refresh layout, grid, title bar, avatar and count label into the
 * activity, and wires the back view to a click listener. The back view is kept so unbind can
 * detach its listener. unbind nulls every bound field and throws on a second call.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BagBackListener;

public class BagActivity_ViewBinding implements Unbinder {
    public BagActivity target;

    public View backView;

    public BagActivity_ViewBinding(final BagActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_bag, "field 'refreshLayout'",
            SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'recyclerView'",
            RecyclerView.class);
        // R.id.content is stored as the title layout because the activity sets its left image in
        // init.
        target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'",
            DefaultTitleLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'ivAvatar'",
            RoundedImageView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.gift_num, "field 'tvGiftNum'", TextView.class);
        // The back id only carries a click handler, so its view is kept in this binding rather
        // than on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BagBackListener(this,target));
    }

    @Override
    public void unbind() {
        BagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.defaultTitleLayout = null;
        target.ivAvatar = null;
        target.tvGiftNum = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
