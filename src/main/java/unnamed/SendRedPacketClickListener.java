/*
 * Debounced click listener from the message session's view binding that calls setImgSendRedPacket
 * on the activity for each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class SendRedPacketClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity activity;

    /**
     * The binding owner is received but not stored; the activity is the only reference kept.
     */
    public SendRedPacketClickListener(MessageSessionActivity_ViewBinding owner, MessageSessionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.setImgSendRedPacket();
    }
}
