/*
 * Builds a password dialog from layout_input_pwd_dialog that shows itself as soon as it is
 * constructed. Its window is typed as an attached application dialog whose token is taken from the
 * decor view of ActivityStack's top activity. Cancel dismisses it. Confirm only passes the typed
 * text to the listener and leaves dismissing to the caller, so setOnConfirmListener must be called
 * before the user can confirm.
 */
package com.live.jk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.live.syjy.R;

import unnamed.ActivityStack;

/**
 * Asks for the password of a locked room. It is made on the application context while a join is
 * in progress, so it shows itself at once, attached to the window of the screen the user is on;
 * confirm hands the typed password to the listener, cancel closes it.
 */
public class InputPwdDialog extends Dialog {

    public EditText etPwd;
    /**
     * Read on each confirm tap, so the listener can be set after construction but before the tap.
     */
    public OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void confirm(String content);
    }

    public InputPwdDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_input_pwd_dialog);
        etPwd = findViewById(R.id.et_pwd_input);
        TextView tvCancel = findViewById(R.id.tv_cancel_pwd);
        TextView tvConfirm = findViewById(R.id.tv_confirm_pwd);
        tvCancel.setOnClickListener(v -> dismissDialog());
        // Confirm does not dismiss; the listener decides whether to call dismissDialog.
        tvConfirm.setOnClickListener(v -> onConfirmListener.confirm(etPwd.getText().toString()));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // An attached dialog type needs the window token of an existing window; here it is the top
        // activity's decor view token.
        params.token = ActivityStack.getTopActivity().getWindow().getDecorView().getWindowToken();
        getWindow().setAttributes(params);
        // Shown from inside the constructor, so the caller gets a visible dialog. setPosition
        // applies to the already-shown window.
        show();
    }

    /**
     * Places the window x pixels from the left and y pixels from the top of the screen.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Top-start gravity makes x and y count from the top-left corner, not the centre.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void dismissDialog() {
        dismiss();
    }
}
