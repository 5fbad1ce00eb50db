/*
 * Everything is set up in the constructor: the layout on a transparent style, the close icon wired
 * to dismiss and the submit text to submit. clickCallback must be set before submit, or the reason
 * is dropped while the dialog still closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.live.syjy.R;

/**
 * Asks for the reason of an "other" report. A report without a written reason is refused; a
 * written one goes to clickCallback under the type "其他" and closes the dialog.
 */
public class ClickOtherDialog extends Dialog {
    public EditText etContent;
    public ClickCallback clickCallback;

    public ClickOtherDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.dialog_click_other);
        etContent = findViewById(R.id.et_content_click_other);
        findViewById(R.id.iv_close_click_other).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_submit_click_other).setOnClickListener(v -> submit());
    }

    public void submit() {
        // Trimmed, so a reason of only spaces counts as empty and is refused.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写举报原因");
            return;
        }
        if (clickCallback != null) {
            clickCallback.reportOther("其他", content);
        }
        dismiss();
    }
}
