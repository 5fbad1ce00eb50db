/*
 * Debounced click handler that passes a click on to the message session activity's imgSendVideo;
 * the butterknife base class filters out rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class ImageVideoClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public ImageVideoClickListener(MessageSessionActivity_ViewBinding b,
                                   MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.imgSendVideo();
    }
}
