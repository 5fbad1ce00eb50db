/*
 * Connects ContributionChildFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the matching fragment field, and registers
 * ToTotalClickListener on the footer so taps reach toTotal(). unbind() reverses this by nulling
 * the same fields and removing the footer listener. unbind() works only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ToTotalClickListener;

public class ContributionChildFragment_ViewBinding implements Unbinder {
    public ContributionChildFragment target;
    /**
     * Kept so that unbind() can remove the listener set on it.
     */
    public View toTotalView;

    public ContributionChildFragment_ViewBinding(ContributionChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has another type, so a layout mismatch fails here instead of as a later null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.imageViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no1, "field 'imageViewNo1'", RoundedImageView.class);
        target.imageViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no2, "field 'imageViewNo2'", RoundedImageView.class);
        target.imageViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no3, "field 'imageViewNo3'", RoundedImageView.class);

        target.ivViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivViewNo1'", ImageView.class);
        target.ivViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivViewNo2'", ImageView.class);
        target.ivViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivViewNo3'", ImageView.class);

        target.textViewNo1 = Utils.findRequiredViewAsType(source, R.id.tv_name_no1, "field 'textViewNo1'", TextView.class);
        target.textViewNo2 = Utils.findRequiredViewAsType(source, R.id.tv_name_no2, "field 'textViewNo2'", TextView.class);
        target.textViewNo3 = Utils.findRequiredViewAsType(source, R.id.tv_name_no3, "field 'textViewNo3'", TextView.class);

        target.tvHeatIntimateNo1 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no1, "field 'tvHeatIntimateNo1'", TextView.class);
        target.tvHeatIntimateNo2 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no2, "field 'tvHeatIntimateNo2'", TextView.class);
        target.tvHeatIntimateNo3 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no3, "field 'tvHeatIntimateNo3'", TextView.class);
        // Looked up without a cast because it is used only to receive clicks.
        toTotalView = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        toTotalView.setOnClickListener(new ToTotalClickListener(this, target));
    }

    @Override
    public void unbind() {
        ContributionChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        target.imageViewNo1 = null;
        target.imageViewNo2 = null;
        target.imageViewNo3 = null;

        target.ivViewNo1 = null;
        target.ivViewNo2 = null;
        target.ivViewNo3 = null;

        target.textViewNo1 = null;
        target.textViewNo2 = null;
        target.textViewNo3 = null;

        target.tvHeatIntimateNo1 = null;
        target.tvHeatIntimateNo2 = null;
        target.tvHeatIntimateNo3 = null;

        // Removing the listener stops footer taps from reaching the fragment after its fields are
        // cleared.
        toTotalView.setOnClickListener(null);
        toTotalView = null;

    }
}
