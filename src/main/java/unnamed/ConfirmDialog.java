/*
 * The layout and default handlers are set up in the constructor, so the setters only change text
 * or swap handlers later. confirmListener is read when the right button is clicked, not when it is
 * set, so it can be set any time before that click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * Asks the user to confirm: a message with a cancel button on the left and a confirm button on
 * the right. Confirm runs the listener and closes the dialog; cancel only closes it, unless the
 * caller gives either button a click listener of its own.
 */
public class ConfirmDialog extends Dialog {
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;
    public ConfirmListener confirmListener;

    public interface ConfirmListener {
        void confirm();
    }

    /**
     * Adds nothing to ConfirmListener; setOnConfirmListener takes a plain ConfirmListener too.
     */
    public interface OnConfirmListener extends ConfirmListener {
    }

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        contentView = findViewById(R.id.tv_content_confirm);
        leftButton = findViewById(R.id.tv_cancel_confirm);
        rightButton = findViewById(R.id.tv_ok_confirm);
        leftButton.setOnClickListener(v -> dismiss());
        rightButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            dismiss();
        });
    }

    /**
     * setContent, setMessage and setContentText all set the same message text, so the last call
     * wins.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setMessage(String message) {
        contentView.setText(message);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Writes the same field as setConfirmListener, so a second call replaces the first listener.
     */
    public void setOnConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    public void setLeftOnclick(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * Replaces the default handler, so confirmListener is no longer called and the dialog no
     * longer closes by itself; the new listener has to call dismiss.
     */
    public void setRightOnclick(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }
}
