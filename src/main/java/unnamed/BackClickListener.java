/*
 * Routes a debounced tap on the chat screen's back button to the activity; the binding argument is
 * not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click of the chat screen's back button.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public BackClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce; dropped
        // clicks never reach back().
        target.back();
    }
}
