/*
 * Binds ContactActivity's layout views into its public fields and routes the back button to a
 * click listener tied to the activity. The constructor must run before the activity touches those
 * fields; unbind undoes every assignment and detaches the listener.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ContactBackClickListener;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity target;

  public View backView;

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout lacking any of these ids fails here rather than
    // later with a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_contact, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_contact, "field 'indicator'", MagicIndicator.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etInput'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_broadcaster_main, "field 'llSearch'", LinearLayout.class);
    // The back view is kept in a field because unbind needs it to remove the listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView.setOnClickListener(new ContactBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.etInput = null;
    target.llSearch = null;

    // Removing the listener drops its reference to the activity, so the view cannot keep a
    // finished activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
