/*
 * Item-click listener for the customer-service shortcut list: the tapped entry is handed to the
 * chat activity's presenter, which sends it.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * A tapped customer-service shortcut is sent to the service.
 */
public class ServiceItemClickListener implements OnItemClickListener {
    public final MessageSessionActivity activity;

    public ServiceItemClickListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to ServiceMessage, so this listener must sit on an adapter holding
        // ServiceMessage items, such as ServiceListAdapter; position indexes that adapter's data
        // directly.
        activity.presenter.sendService((ServiceMessage) adapter.getData().get(position));
    }
}
