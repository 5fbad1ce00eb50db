/*
 * Runs the ringing step between placing or receiving a call and entering it. init reads
 * CONNECT_TYPE (112 when absent), shows the caller's or the callee's buttons and wires cancel,
 * refuse and accept to ConnectPresenter with CAMERA_ID. It also arms a timeout when TIME_OUT is
 * positive. onApplyConnectSuccess opens OneToOneChatActivity in the given room and onConnected
 * just closes. onNewIntent closes a screen that is already open when a 113 arrives.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.ConnectPresenter;
import unnamed.ViewUtils;

/**
 * The ringing screen of a 1-to-1 video call, opened by ImManager on the IM "apply_camera"
 * message. CONNECT_TYPE 111: this user placed the call and may cancel it; 112: the other user
 * calls and this user answers or refuses; 113: the call was answered, the screen closes (the call
 * screen follows). Unanswered after TIME_OUT seconds, the call is given up.
 */
public class SingleConnectActivity extends BaseActivity<ConnectPresenter> {
    public static final int TYPE_CALLING = 111;
    public static final int TYPE_CALLED = 112;
    public static final int TYPE_CONNECTED = 113;

    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvStatus;
    public View callingLayout;
    public View calledLayout;
    public String cameraId;
    public int connectType;
    public Handler handler = new Handler();
    public Runnable timeoutTask = this::onTimeout;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_single_connect;
    }

    @Override
    public ConnectPresenter initPresenter() {
        return new ConnectPresenter(this);
    }

    @Override
    public void init() {
        // An intent without CONNECT_TYPE is treated as an incoming call.
        connectType = getIntent().getIntExtra("CONNECT_TYPE", TYPE_CALLED);
        // A 113 that arrives as a fresh start closes before any view is looked up, so nothing else
        // in init runs.
        if (connectType == TYPE_CONNECTED) {
            finish();
            return;
        }
        cameraId = getIntent().getStringExtra("CAMERA_ID");
        ivAvatar = findViewById(R.id.iv_avatar_connect);
        tvName = findViewById(R.id.tv_name_connect);
        tvStatus = findViewById(R.id.tv_status_connect);
        callingLayout = findViewById(R.id.ll_calling_connect);
        calledLayout = findViewById(R.id.ll_called_connect);
        tvName.setText(getIntent().getStringExtra("0x023"));
        ViewUtils.loadAvatar(this, ivAvatar, getIntent().getStringExtra("0x024"));
        // Only 111 gets the caller layout; every other type, unknown ones included, gets the
        // callee layout.
        if (connectType == TYPE_CALLING) {
            tvStatus.setText("正在等待对方接听...");
            ViewUtils.show(callingLayout);
            ViewUtils.hide(calledLayout);
        } else {
            tvStatus.setText("邀请你进行视频通话");
            ViewUtils.show(calledLayout);
            ViewUtils.hide(callingLayout);
        }
        findViewById(R.id.tv_cancel_connect).setOnClickListener(v -> presenter.cancel(cameraId));
        findViewById(R.id.tv_refuse_connect).setOnClickListener(v -> presenter.refuse(cameraId));
        findViewById(R.id.tv_accept_connect).setOnClickListener(v -> presenter.applyCamera(cameraId));
        // TIME_OUT is in seconds, so 30 is posted as 30000 ms. A missing or zero value arms no
        // timeout, and the screen then rings until a button or a new intent ends it.
        int timeOut = getIntent().getIntExtra("TIME_OUT", 0);
        if (timeOut > 0) {
            handler.postDelayed(timeoutTask, timeOut * 1000L);
        }
    }

    /**
     * ImManager opens this screen again with 113 once the other user answered.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any other type in a new intent is ignored, and the ringing goes on.
        if (intent.getIntExtra("CONNECT_TYPE", 0) == TYPE_CONNECTED) {
            finish();
        }
    }

    /**
     * Nobody answered in time: the caller tells the server, the called user just stops ringing.
     */
    private void onTimeout() {
        // Uses connectType from the starting intent; onNewIntent never changes it.
        if (connectType == TYPE_CALLING) {
            presenter.timeout(cameraId);
        } else {
            finish();
        }
    }

    /**
     * The call was answered here: the call screen opens in the call's room.
     */
    public void onApplyConnectSuccess(String roomId) {
        startActivity(new Intent(this, OneToOneChatActivity.class).putExtra("room_id", roomId));
        finish();
    }

    /**
     * The server took the cancel, refusal or time-out: the ringing ends.
     */
    public void onConnected() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timeout so onTimeout never runs on a closed screen.
        handler.removeCallbacks(timeoutTask);
        super.onDestroy();
    }
}
