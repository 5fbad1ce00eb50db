/*
 * BaseQuickAdapter that binds each PhoneRecordBean to one row of layout_item_phone_record, using
 * ViewUtils for the avatar, the duration and the date.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.syjy.R;

import java.util.List;

/**
 * One call a row: the other user, how long the call lasted (or that it was not answered), when,
 * and a delete button.
 */
public class PhoneRecordAdapter extends BaseQuickAdapter<PhoneRecordBean, BaseViewHolder> {

    public PhoneRecordAdapter(List<PhoneRecordBean> data) {
        super(R.layout.layout_item_phone_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PhoneRecordBean item) {
        ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_phone_record), item.getUser_avatar());
        helper.setText(R.id.tv_name_phone_record, item.getUser_nickname());
        // Only the status "finish" counts as a connected call; any other status, including null,
        // shows the not-answered text.
        if ("finish".equals(item.getStatus())) {
            // The call's callsec is formatted by ViewUtils.formatDuration and placed after the
            // duration label.
            helper.setText(R.id.tv_status_phone_record, "通话时长" + ViewUtils.formatDuration(item.getCallsec()));
        } else {
            helper.setText(R.id.tv_status_phone_record, "未接通");
        }
        helper.setText(R.id.tv_time_phone_record, ViewUtils.formatDate(item.getCreate_time()));
    }
}
