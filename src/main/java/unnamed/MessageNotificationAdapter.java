/*
 * Binds each notification row: the text always, and the date only for entries whose date is
 * non-zero, formatted by ViewUtils. Rows are recycled, so both branches set the date view's
 * visibility, and a reused row never keeps a date from an earlier entry.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * One system notification a row: its text, and its date when the notification has one.
 */
public class MessageNotificationAdapter extends BaseQuickAdapter<MessageNotificationResponse, BaseViewHolder> {

    public MessageNotificationAdapter(List<MessageNotificationResponse> data) {
        super(R.layout.layout_item_message_notification, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageNotificationResponse item) {
        helper.setText(R.id.tv_content_notification, item.getMessage_content());
        // A date of 0 stands for no date; MessageNotificationPresenter sets one on the newest
        // entry of the first page.
        if (item.getDate() != 0) {
            helper.setVisible(R.id.tv_date_notification, true);
            helper.setText(R.id.tv_date_notification, ViewUtils.formatDate(item.getDate()));
        } else {
            helper.setGone(R.id.tv_date_notification, true);
        }
    }
}
