/*
 * Looks up seventeen views in the inflated ranking layout by id and stores them in the fragment's
 * fields, and binds one click: the footer view ll_cent_close_list_footer gets a
 * FooterClickListener built from this binding and the target. The constructor fills the fields and
 * must run before they are used. unbind clears them and detaches the footer listener, and it may
 * run only once, since a second call finds target null and throws IllegalStateException. A missing
 * view, or one of the wrong class, makes the constructor throw rather than leave a field null.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FooterClickListener;

public class CloseListChildFragment_ViewBinding implements Unbinder {
  public CloseListChildFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on the footer.
   */
  public View footerView;

  public CloseListChildFragment_ViewBinding(final CloseListChildFragment target, View source) {
    this.target = target;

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
    target.ll_contain_no1 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no1, "field 'll_contain_no1'", LinearLayout.class);
    target.ll_contain_no2 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no2, "field 'll_contain_no2'", LinearLayout.class);
    target.ll_contain_no3 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no3, "field 'll_contain_no3'", LinearLayout.class);
    // findRequiredView checks only that the view is present, not its class, since the footer is
    // used as a plain View; the description names toTotal for the exception message.
    View view = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
    footerView = view;
    // The listener holds both this binding and the fragment, so it stays tied to them until unbind
    // clears it.
    view.setOnClickListener(new FooterClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseListChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ll_contain_no1 = null;
    target.ll_contain_no2 = null;
    target.ll_contain_no3 = null;

    // Detaching the listener drops its references to the binding and the fragment; footerView must
    // still be set here, which the constructor guarantees.
    footerView.setOnClickListener(null);
    footerView = null;
  }
}
