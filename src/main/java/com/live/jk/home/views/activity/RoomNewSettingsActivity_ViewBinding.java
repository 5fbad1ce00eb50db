/*
 * The constructor finds each required view by id under the source view and stores it in the
 * activity's fields. It also attaches listeners that forward checked changes and clicks to the
 * activity's methods. unbind reverses this once: it nulls the fields and removes the listeners.
 * The listened-to views are kept in this class's own fields, because the activity's fields are
 * cleared first and the back view has no activity field at all.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

/**
 * Binds the room settings screen's views, its two sweet-switch radio buttons to setOpen, and the
 * back view and both password rows to their click handlers.
 */
public class RoomNewSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind finds it null and throws.
     */
    public RoomNewSettingsActivity target;

    /**
     * Views that carry listeners, kept so unbind can detach the listeners after the activity's
     * fields are gone.
     */
    public View openSweetView;
    public View closeSweetView;
    public View linPwdSetView;
    public View pwdSetView;
    public View backView;

    public RoomNewSettingsActivity_ViewBinding(RoomNewSettingsActivity target) {
        // Binds against the window's decor view, so the content view must already be set. Any
        // missing id makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    public RoomNewSettingsActivity_ViewBinding(final RoomNewSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_create_room, "field 'etName'", EditText.class);
        target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_create_room, "field 'etNotice'", EditText.class);
        target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
        target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
        target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
        target.rvCpLable = Utils.findRequiredViewAsType(source, R.id.rv_cp_lable, "field 'rvCpLable'", RecyclerView.class);
        // One listener is shared by both radio buttons. setOpen must tell them apart by the button
        // argument, and it is called for both checked and unchecked changes.
        CompoundButton.OnCheckedChangeListener sweetListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.setOpen(button, checked);
            }
        };
        // A single lookup serves both the field (after castView checks the type) and the listener.
        view = Utils.findRequiredView(source, R.id.rb_type0_room_setting, "field 'openSweet' and method 'setOpen'");
        target.openSweet = Utils.castView(view, R.id.rb_type0_room_setting, "field 'openSweet'", RadioButton.class);
        openSweetView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(sweetListener);
        view = Utils.findRequiredView(source, R.id.rb_type1_room_setting, "field 'closeSweet' and method 'setOpen'");
        target.closeSweet = Utils.castView(view, R.id.rb_type1_room_setting, "field 'closeSweet'", RadioButton.class);
        closeSweetView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(sweetListener);
        target.btnCloseRoom = Utils.findRequiredViewAsType(source, R.id.btn_close_room, "field 'btnCloseRoom'", Button.class);
        target.defaultTitle = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitle'", DefaultTitleLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_pwd_set, "field 'linPwdSet' and method 'pwdOpen'");
        target.linPwdSet = Utils.castView(view, R.id.lin_pwd_set, "field 'linPwdSet'", LinearLayout.class);
        linPwdSetView = view;
        // A debounced click is dropped if another debounced click was already handled in the same
        // pass of the main loop. This holds across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pwdOpen();
            }
        });
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pwd_set, "field 'pwdSet' and method 'pwdLock'");
        target.pwdSet = Utils.castView(view, R.id.pwd_set, "field 'pwdSet'", LinearLayout.class);
        pwdSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pwdLock();
            }
        });
        // The back view is looked up only to attach the click to back(). The activity keeps no
        // field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        RoomNewSettingsActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the nulled helper views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity keeps no references to the views.
        target.etName = null;
        target.etNotice = null;
        target.rvCover = null;
        target.rvBackground = null;
        target.rvLable = null;
        target.rvCpLable = null;
        target.openSweet = null;
        target.closeSweet = null;
        target.btnCloseRoom = null;
        target.defaultTitle = null;
        target.linPwdSet = null;
        target.edtPwd = null;
        target.pwdSet = null;

        ((CompoundButton) openSweetView).setOnCheckedChangeListener(null);
        openSweetView = null;
        ((CompoundButton) closeSweetView).setOnCheckedChangeListener(null);
        closeSweetView = null;
        // Listeners are removed through the saved views, because the activity's fields were nulled
        // above. The two radio buttons were cleared the same way just before.
        linPwdSetView.setOnClickListener(null);
        linPwdSetView = null;
        pwdSetView.setOnClickListener(null);
        pwdSetView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
