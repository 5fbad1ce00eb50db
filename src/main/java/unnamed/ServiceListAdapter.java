/*
 * Binds each ServiceMessage to one row of the layout given to the constructor, and the row shows
 * only the entry's title.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.syjy.R;

/**
 * The customer-service shortcuts above the chat input, one question each.
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceMessage, BaseViewHolder> {

    public ServiceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceMessage item) {
        // The layout passed to the constructor must contain tv_service_item, or this row cannot be
        // filled.
        helper.setText(R.id.tv_service_item, item.getTitle());
    }
}
