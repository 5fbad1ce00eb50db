/*
 * Debounced click listener for the chat screen that calls showGiftDialog() on the stored activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click that opens the gift panel of the chat screen.
 */
public class GiftClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public GiftClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    /**
     * The binding argument is not stored. Each accepted click only opens the panel on the stored
     * activity.
     */
    @Override
    public void doClick(View v) {
        target.showGiftDialog();
    }
}
