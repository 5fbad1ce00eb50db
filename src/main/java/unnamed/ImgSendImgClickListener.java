/*
 * Forwards a click that the debounced base lets through to MessageSessionActivity.imgSendImg; the
 * clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click that picks a picture to send in the chat.
 */
public class ImgSendImgClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public ImgSendImgClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Runs inside the view's click dispatch, on the main thread.
        target.imgSendImg();
    }
}
