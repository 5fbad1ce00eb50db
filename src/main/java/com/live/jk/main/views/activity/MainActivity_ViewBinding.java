/*
 * Wires MainActivity's views and click handlers. The constructor looks up each required view by id
 * in source, stores the typed views into the activity's fields, and attaches listeners that route
 * taps to close, clickHome, clickBroadcaster, clickMessage and clickMine. The five clickable views
 * are kept so that unbind can detach their listeners and null the activity's fields. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.live.jk.main.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.EventFrameLayout;
import com.live.syjy.R;

import unnamed.BroadcasterClickListener;
import unnamed.HomeClickListener;
import unnamed.MainCloseClickListener;
import unnamed.MessageClickListener;
import unnamed.MineClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    public MainActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View closeView;
    public View homeView;
    public View broadcasterView;
    public View messageView;
    public View mineView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home_main, "field 'rbHome'", RadioButton.class);
        target.rbBroadcaster = Utils.findRequiredViewAsType(source, R.id.rb_broadcaster_main, "field 'rbBroadcaster'", RadioButton.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message_main, "field 'rbMessage'", RadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine_main, "field 'rbMine'", RadioButton.class);
        // imgClose, frameLayout and radioGroup are looked up only into locals, yet they are still
        // required: a layout without them fails binding.
        ImageView imgClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'imgClose'", ImageView.class);
        target.imgMinmize = Utils.findRequiredViewAsType(source, R.id.minimize_pop, "field 'imgMinmize'", ImageView.class);
        FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'frameLayout'", FrameLayout.class);
        target.imgFirstCharge = Utils.findRequiredViewAsType(source, R.id.img_first_charge, "field 'imgFirstCharge'", ImageView.class);
        target.imgDot = Utils.findRequiredViewAsType(source, R.id.ic_message_dot, "field 'imgDot'", ImageView.class);
        target.fraPop = Utils.findRequiredViewAsType(source, R.id.fra_pop, "field 'fraPop'", EventFrameLayout.class);
        RadioGroup radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);

        // view is reused for each clickable; it is stored into its field before the listener is
        // set, so unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new MainCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_home_main, "method 'clickHome'");
        homeView = view;
        view.setOnClickListener(new HomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_broadcaster_main, "method 'clickBroadcaster'");
        broadcasterView = view;
        view.setOnClickListener(new BroadcasterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_message_main, "method 'clickMessage'");
        messageView = view;
        view.setOnClickListener(new MessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_mine_main, "method 'clickMine'");
        mineView = view;
        view.setOnClickListener(new MineClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The binding can be cleared only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails on the check above.
        this.target = null;

        // Only the fields the constructor assigned are nulled.
        target.rbHome = null;
        target.rbBroadcaster = null;
        target.rbMessage = null;
        target.rbMine = null;
        target.imgMinmize = null;
        target.imgFirstCharge = null;
        target.imgDot = null;
        target.fraPop = null;

        // Each listener is removed before the view reference is dropped, so the views stop
        // pointing back to this binding and its activity.
        closeView.setOnClickListener(null);
        closeView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        broadcasterView.setOnClickListener(null);
        broadcasterView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
