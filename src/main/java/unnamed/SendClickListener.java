/*
 * Debounced click listener whose only action is asking the chat activity to send its message; the
 * binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click of the chat screen's send button.
 */
public class SendClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public SendClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class drops quickly repeated taps, so a fast double tap reaches
        // sendMessage once.
        target.sendMessage();
    }
}
