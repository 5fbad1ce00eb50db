/*
 * Butter Knife view binding for the invite screen. The constructor copies the reward text, rules
 * list and title layout into the activity. It wires the back and share buttons to listeners that
 * call back() and clickShare(), and keeps those two buttons. unbind detaches their listeners and
 * nulls all fields, and throws if called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

import unnamed.InviteBackClickListener;
import unnamed.InviteShareClickListener;

public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity target;

  public View backView;

  public View shareView;

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_invite, "field 'tvDiamond'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule_invite, "field 'recyclerView'", RecyclerView.class);
    // The title layout is looked up by the id content and cast to DefaultTitleLayout; init later
    // sets its left image and right click listener.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new InviteBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share_invite, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new InviteShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the already-cleared check catch a repeated call.
    this.target = null;

    target.tvDiamond = null;
    target.recyclerView = null;
    target.titleLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
