/*
 * Bottom popup for typing a chat message in the live room. onCreate binds the input field and send
 * button. A tap on send trims the input and shows a toast when nothing is left. Callers can store
 * a callback through setMsgSendCallBack or attach, each of which writes its own field, and can
 * clear the input with inputClean.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.syjy.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ToastUtils;

/**
 * 直播间中弹出发送消息
 */
public class RoomMsgSendPupop extends BottomPopupView {
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_msg_send)
    public TextView tvMsgSend;
    public MsgSendCallback mMsgSendCallBack;
    public MsgSendCallback callback;

    public RoomMsgSendPupop(@NonNull Context context) {
        super(context);
    }
    @Override
    public void onCreate() {
        // The popup is both the target and the view root, matching the one-argument binding
        // constructor.
        ButterKnife.bind(this, this);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.room_msg_send_pupop;
    }
    @OnClick(R.id.tv_msg_send)
    public void onViewClicked() {
        // Trimming makes input that is only whitespace count as empty.
        String strMsgSend = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(strMsgSend)) {
            ToastUtils.show("请添加内容后再发送");
        }
    }

    public void setMsgSendCallBack(MsgSendCallback msgSendCallBack) {
        mMsgSendCallBack = msgSendCallBack;
    }

    public interface MsgSendCallback {
        void sendMsg(String msg);
    }

    public void attach(MsgSendCallback callback) {
        this.callback = callback;
    }
    /**
     * etInput is assigned only in onCreate, so this must be called after the popup has been
     * created.
     */
    public void inputClean() {
        etInput.setText("");
    }
}
