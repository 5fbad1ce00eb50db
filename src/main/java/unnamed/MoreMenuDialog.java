/*
 * Builds a full-width menu at the bottom of the screen. Each of its three entries closes the menu
 * first and then passes the choice to the MoreMenuCallback held in listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.live.syjy.R;

/**
 * The profile screen's "more" menu at the bottom: blacklist the user, report the user, or cancel.
 * A choice closes the menu and goes to listener.
 */
public class MoreMenuDialog extends Dialog {
    public Context context;
    /**
     * May be null, in which case a choice only closes the menu.
     */
    public MoreMenuCallback listener;

    public MoreMenuDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.dialog_more_menu);
        findViewById(R.id.tv_black_more_menu).setOnClickListener(v -> {
            // Dismissing before the callback means the callback can open another dialog, such as
            // the report list, while this menu is no longer showing.
            dismiss();
            if (listener != null) {
                listener.blacklist();
            }
        });
        findViewById(R.id.tv_report_more_menu).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.report();
            }
        });
        findViewById(R.id.tv_cancel_more_menu).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set in onCreate, once the window exists, to the screen's pixel width, so
        // the menu spans the screen from edge to edge.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }
}
