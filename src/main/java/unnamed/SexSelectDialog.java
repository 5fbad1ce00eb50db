/*
 * Single-choice gender dialog: the caller supplies the title, and each option calls select with
 * its label, which reports the pick and closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * Asks for the gender: the title on top, then 男 and 女. A pick is handed to onSexSelectListener
 * and closes the dialog.
 */
public class SexSelectDialog extends Dialog {

    public interface OnSexSelectListener {
        void onSexSelect(String sex);
    }

    /**
     * Set by the caller after construction; it may stay null.
     */
    public OnSexSelectListener onSexSelectListener;

    public SexSelectDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_sex_select);
        ((TextView) findViewById(R.id.tv_title_sex_select)).setText(title);
        // The strings handed on are exactly these labels, so the receiver gets 男 or 女.
        findViewById(R.id.tv_male_sex_select).setOnClickListener(v -> select("男"));
        findViewById(R.id.tv_female_sex_select).setOnClickListener(v -> select("女"));
    }

    /**
     * With no listener set the pick is dropped, but the dialog still closes.
     */
    public void select(String sex) {
        if (onSexSelectListener != null) {
            onSexSelectListener.onSexSelect(sex);
        }
        dismiss();
    }
}
