/*
 * Shows a message in a dialog with an OK button and, when hasTwoButton is set, a cancel button.
 * Each constructor inflates one of two layouts, looks up the message views, and then calls
 * initView, which reads those views and the hasTwoButton flag. initView hides the cancel button
 * and divider for one-button dialogs, and makes cancel dismiss the dialog unless a cancel listener
 * is set. Before each draw, a one-line message is centred and a longer one is left-aligned.
 * Callers then fill in the texts and the OK listener through the setters.
 */
package com.live.jk.home.views.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * 通用的Dialog
 */
public class MessageDialog extends Dialog {
    public TextView tvOk, tvCancel, tvMessage, tvMessageDetail;

    public String message;
    public View.OnClickListener cancelListener;
    public View line;
    public boolean hasTwoButton;

    public MessageDialog(Context context, boolean hasTwoButton) {
        super(context, R.style.custom_dialog);
        this.hasTwoButton = hasTwoButton;
        setContentView(R.layout.common_dialog_message);
        tvMessage = findViewById(R.id.tv_message);
        initView();
        // The message field has not been assigned yet, so this passes null to the text view.
        setMessage(this.message);
    }


    /**
     * Only this constructor assigns tvMessageDetail, so setDialogDetail depends on it; the int
     * argument is not read.
     */
    public MessageDialog(Context context, boolean hasTwoButton,int n) {
        super(context, R.style.custom_dialog);
        this.hasTwoButton = hasTwoButton;
        setContentView(R.layout.common_room_dialog_message);
        tvMessage = findViewById(R.id.tv_message);
        tvMessageDetail = findViewById(R.id.tv_message_detail);
        initView();
        setMessage(this.message);
    }

    /**
     * Must run after tvMessage is assigned and hasTwoButton is stored, because it registers a
     * listener on tvMessage and reads the flag.
     */
    private void initView() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        // 未设置取消监听时默认关闭对话框
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setCancelListener can be called at any
                // point before the click.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }else {
                    dismiss();
                }
            }
        });

        // 单行消息居中显示，多行消息左对齐
        tvMessage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Reads the message field, not the view text, so text set only through
                // setDialogTitle leaves the gravity unchanged.
                if (message != null && !message.isEmpty()) {
                    if (1 == tvMessage.getLineCount()) {
                        tvMessage.setGravity(Gravity.CENTER);
                    } else {
                        tvMessage.setGravity(Gravity.LEFT);
                    }
                }
                // Returning true lets the pending draw go ahead after the gravity change.
                return true;
            }
        });

        line = findViewById(R.id.line);
        if (!hasTwoButton) {
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCancelText(CharSequence text) {
        tvCancel.setText(text);
    }

    public void setDialogDetail(String s) {
        tvMessageDetail.setText(s);
    }

    /**
     * Writes the same view as setMessage but leaves the message field as it was.
     */
    public void setDialogTitle(String s) {
        tvMessage.setText(s);
    }

    public void setMessage(String message) {
        this.message = message;
        tvMessage.setText(message);
    }

    public void setOkText(CharSequence text) {
        tvOk.setText(text);
    }

    public void setOnClickOkListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
    }

    public void setTvCancel(String str) {
        tvCancel.setText(str);
    }
}
