/*
 * Connects the activity's fields and back button to the inflated layout, and undoes that in
 * unbind; the constructor must run before init reads the fields.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.PersonalGiftBackClickListener;

/**
 * Binds the gift wall's count and list, and its back click.
 */
public class PersonalGiftListActivity_ViewBinding implements Unbinder {
    public PersonalGiftListActivity target;

    public View backView;

    public PersonalGiftListActivity_ViewBinding(PersonalGiftListActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_list, "field 'tvTotal'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gift_list, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new PersonalGiftBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalGiftListActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;
        target.recyclerView = null;

        // Detaches the listener built with the activity, so the view stops calling into it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
