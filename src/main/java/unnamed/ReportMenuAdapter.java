/*
 * Binds a plain list of reason strings to rows; each row's text view shows its string exactly as
 * given, with no lookup.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.syjy.R;

import java.util.List;

/**
 * The rows of the report reasons, one reason each.
 */
public class ReportMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportMenuAdapter(List<String> reasons) {
        super(R.layout.layout_item_report_menu, reasons);
    }

    @Override
    public void convert(BaseViewHolder helper, String reason) {
        helper.setText(R.id.tv_reason_report_menu, reason);
    }
}
