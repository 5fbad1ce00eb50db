/*
 * Wires CreateRoomActivity to its layout: the two-argument constructor looks up each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that call the
 * activity's handlers pwdOpen, pwdLock, onViewClicked, back and createRoom. The four room-type
 * radio buttons, rb_open and rb_lock all go to the same onViewClicked(View), so that handler must
 * tell them apart by the view passed in. Each clickable view is also kept in a field here so
 * unbind can detach its listener. unbind works once: afterwards the activity's view fields are
 * null and a second call throws.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class CreateRoomActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls this reference first, which is how a repeated unbind is
     * detected.
     */
    public CreateRoomActivity target;

    /**
     * Clickable views are held here, not only on the activity, because unbind needs them to clear
     * listeners; back, btn_create_room, rb_open and rb_lock have no activity field at all, so this
     * is their only reference.
     */
    public View viewPwdOpen;

    public View viewPwdLock;

    public View viewMultiplayerVideo;

    public View viewSingleVideo;

    public View viewVoiceDating;

    public View viewSpeedDating;

    public View viewBack;

    public View viewCreateRoom;

    public View viewOpen;

    public View viewLock;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public CreateRoomActivity_ViewBinding(CreateRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateRoomActivity_ViewBinding(final CreateRoomActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent from source or the view is not of the given class.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_create_room, "field 'etName'", EditText.class);
        target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_create_room, "field 'etNotice'", EditText.class);
        // For views that are both a field and a click target, the view is fetched once untyped,
        // cast for the field, then given the listener; the quoted text names both uses so a
        // missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.ll_pwd_open, "field 'linPwdOpen' and method 'pwdOpen'");
        target.linPwdOpen = Utils.castView(view, R.id.ll_pwd_open, "field 'linPwdOpen'", LinearLayout.class);
        viewPwdOpen = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, and that gate is shared by all such listeners, so a fast
        // second tap on any other bound view is ignored too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pwdOpen();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pwd_lock, "field 'linPwdLock' and method 'pwdLock'");
        target.linPwdLock = Utils.castView(view, R.id.ll_pwd_lock, "field 'linPwdLock'", LinearLayout.class);
        viewPwdLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pwdLock();
            }
        });
        target.imgPwdOpen = Utils.findRequiredViewAsType(source, R.id.iv_checked_pwd_open, "field 'imgPwdOpen'", ImageView.class);
        target.imgPwdLock = Utils.findRequiredViewAsType(source, R.id.iv_check_pwd_lock, "field 'imgPwdLock'", ImageView.class);
        target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.lin_pwd_set, "field 'linPwdSet'", LinearLayout.class);
        target.pwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'pwdSet'", LinearLayout.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        // All room-type buttons pass the clicked view, so onViewClicked must branch on its id;
        // e.g. a tap on rb_speed_dating reaches it with v.getId() equal to R.id.rb_speed_dating.
        view = Utils.findRequiredView(source, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo' and method 'onViewClicked'");
        target.rbMultiplayerVideo = Utils.castView(view, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo'", RadioButton.class);
        viewMultiplayerVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_single_video, "field 'rbSingleVideo' and method 'onViewClicked'");
        target.rbSingleVideo = Utils.castView(view, R.id.rb_single_video, "field 'rbSingleVideo'", RadioButton.class);
        viewSingleVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_voice_dating, "field 'rbVoiceDating' and method 'onViewClicked'");
        target.rbVoiceDating = Utils.castView(view, R.id.rb_voice_dating, "field 'rbVoiceDating'", RadioButton.class);
        viewVoiceDating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_speed_dating, "field 'rbSpeedDating' and method 'onViewClicked'");
        target.rbSpeedDating = Utils.castView(view, R.id.rb_speed_dating, "field 'rbSpeedDating'", RadioButton.class);
        viewSpeedDating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.group = Utils.findRequiredViewAsType(source, R.id.rg_room_type, "field 'group'", RadioGroup.class);
        target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
        target.rvCpLable = Utils.findRequiredViewAsType(source, R.id.rv_cp_lable, "field 'rvCpLable'", RecyclerView.class);
        target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
        target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
        target.ll_content_cover = Utils.findRequiredViewAsType(source, R.id.ll_content_cover, "field 'll_content_cover'", LinearLayout.class);
        target.ll_content_background = Utils.findRequiredViewAsType(source, R.id.ll_content_background, "field 'll_content_background'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_room, "method 'createRoom'");
        viewCreateRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createRoom();
            }
        });
        // rb_open and rb_lock are bound only for clicks; the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.rb_open, "method 'onViewClicked'");
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_lock, "method 'onViewClicked'");
        viewLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target reference first, then the activity's view fields, then the listeners, so
     * no callback can reach the activity afterwards through these views.
     */
    @Override
    public void unbind() {
        CreateRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etNotice = null;
        target.linPwdOpen = null;
        target.linPwdLock = null;
        target.imgPwdOpen = null;
        target.imgPwdLock = null;
        target.linPwdSet = null;
        target.pwdSet = null;
        target.edtPwd = null;
        target.rbMultiplayerVideo = null;
        target.rbSingleVideo = null;
        target.rbVoiceDating = null;
        target.rbSpeedDating = null;
        target.group = null;
        target.rvLable = null;
        target.rvCpLable = null;
        target.rvCover = null;
        target.rvBackground = null;
        target.ll_content_cover = null;
        target.ll_content_background = null;

        // Each stored view gets a null listener, which releases the anonymous listener and with it
        // the captured target.
        viewPwdOpen.setOnClickListener(null);
        viewPwdOpen = null;
        viewPwdLock.setOnClickListener(null);
        viewPwdLock = null;
        viewMultiplayerVideo.setOnClickListener(null);
        viewMultiplayerVideo = null;
        viewSingleVideo.setOnClickListener(null);
        viewSingleVideo = null;
        viewVoiceDating.setOnClickListener(null);
        viewVoiceDating = null;
        viewSpeedDating.setOnClickListener(null);
        viewSpeedDating = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCreateRoom.setOnClickListener(null);
        viewCreateRoom = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
        viewLock.setOnClickListener(null);
        viewLock = null;
    }
}
