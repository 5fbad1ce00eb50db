/*
 * Dialog listing fixed report reasons. Picking one notifies the listener and closes the dialog.
 * The content, the list and the close icon's listener are set up in the constructor, while the
 * window width, bottom gravity and cancel-on-outside-touch are applied in onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalReportDialog extends Dialog implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public Context context;
    public ReportMenuAdapter reportAdapter;
    public RecyclerView reportList;
    /**
     * Assigned by the caller after construction; while it is null, tapping an item does nothing
     * and the dialog stays open.
     */
    public ActionCallback listener;

    public PersonalReportDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.layout_personal_report_menu);
        findViewById(R.id.iv_close_report_menu).setOnClickListener(new DismissClickListener(this));
        reportList = findViewById(R.id.rv_personal_report);
        reportList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // These strings are also the values handed back, and the last one is matched by its text
        // in onItemClick, so renaming it changes behaviour.
        List<String> reports = new ArrayList<>();
        reports.add("诈骗");
        reports.add("政治");
        reports.add("广告");
        reports.add("色情");
        reports.add("侮辱");
        reports.add("其他");
        reportAdapter = new ReportMenuAdapter(reports);
        reportList.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams windParam = window.getAttributes();
        // The width is 95% of the screen width and truncated to an int, e.g. 1080 px gives 1026
        // px.
        windParam.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95d);
        window.setAttributes(windParam);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            String type = (String) adapter.getData().get(position);
            // The last entry gets its own callback with no argument; every other reason is passed
            // back as its text.
            if (type.equals("其他")) {
                listener.clickOther();
            } else {
                listener.clickType(type);
            }
            // The dialog is dismissed only after a listener has been notified.
            dismiss();
        }
    }
}
