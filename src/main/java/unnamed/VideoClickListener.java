/*
 * Butter Knife click binding for the chat screen. The binding argument is dropped and only target
 * is kept, and doClick calls target.video() for each tap that the debounce lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click that starts a video call with the chat peer.
 */
public class VideoClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public VideoClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.video();
    }
}
