package com.live.jk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * Asks for the password of a locked room. It is made on the application context while a join is
 * in progress, so it shows itself at once as a window above the app; confirm hands the typed
 * password to the listener, cancel closes it.
 */
public class InputPwdDialog extends Dialog {

    public EditText etPwd;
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
        tvConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.confirm(etPwd.getText().toString());
            }
        });
        getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        show();
    }

    /**
     * Places the window x pixels from the left and y pixels from the top of the screen.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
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
