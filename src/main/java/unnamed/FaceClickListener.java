/*
 * Debounced click listener for the chat screen that calls showFaceGroup() on the stored activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click that opens the chat screen's emoji panel.
 */
public class FaceClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    /**
     * The binding argument is not stored. Only the activity is kept and used.
     */
    public FaceClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.showFaceGroup();
    }
}
