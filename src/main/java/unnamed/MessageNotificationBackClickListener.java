/*
 * Passes a debounced click of the back button to MessageNotificationActivity.back(); a quick
 * second tap inside the debounce window is dropped, so back() does not run twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity_ViewBinding;

/**
 * Debounced click of the notifications screen's back button.
 */
public class MessageNotificationBackClickListener extends DebouncingOnClickListener {
    public final MessageNotificationActivity target;

    public MessageNotificationBackClickListener(MessageNotificationActivity_ViewBinding binding, MessageNotificationActivity target) {
        this.target = target;
    }

    /**
     * Called only for the clicks the base passes on.
     */
    @Override
    public void doClick(View v) {
        target.back();
    }
}
