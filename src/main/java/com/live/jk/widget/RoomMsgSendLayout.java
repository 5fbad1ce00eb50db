/*
 * Inflates a message input bar with a send button and hands the trimmed text to the SendCallback
 * given through bind. show makes the bar visible and raises the soft keyboard on the input. As a
 * KeyboardListener it then follows the keyboard height: it lifts itself by that many pixels as a
 * bottom margin while the keyboard is open, and hides itself once the height drops to zero. bind
 * must come before hideKeyboard or a send tap, because they use the bound activity and callback.
 */
package com.live.jk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.KeyboardHeightProvider;
import unnamed.ToastUtils;
import unnamed.WindowUtils;

public class RoomMsgSendLayout extends LinearLayout implements View.OnClickListener, KeyboardHeightProvider.KeyboardListener {

    public EditText inputEdit;
    public Context context;
    public SendCallback callback;
    public View rootView;
    public BaseActivity activity;

    public RoomMsgSendLayout(Context context) {
        this(context, null);
    }

    public boolean shown = false;

    public RoomMsgSendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_room_msg_send, this);
        inputEdit = rootView.findViewById(R.id.et_input);
        rootView.findViewById(R.id.tv_msg_send).setOnClickListener(this);
    }

    public void bind(BaseActivity activity, SendCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public void show() {
        if (!shown) {
            shown = true;
        }
        setVisibility(VISIBLE);
        KeyboardUtils.showSoftInput(inputEdit);
    }

    /**
     * Only applies when the parent gave MarginLayoutParams; under other layouts the bar stays
     * where it is. Left, top and right margins are reset to zero.
     */
    private void setSendLayoutMarginBottom(int dist) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            ((MarginLayoutParams) layoutParams).setMargins(0, 0, 0, dist);
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        // A height of 0 or less means the keyboard closed, so the bar is hidden. The old bottom
        // margin stays until the next positive height arrives.
        if (height > 0) {
            setSendLayoutMarginBottom(height);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input trims to empty and is refused with a toast, so the callback never
        // receives blank text.
        String msg = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show("请添加内容后再发送");
            return;
        }
        if (callback != null) {
            callback.sendMsg(msg);
        } else {
            throw new IllegalArgumentException("未设置callback回调接口");
        }
    }

    public interface SendCallback {
        void sendMsg(String msg);
    }
}
