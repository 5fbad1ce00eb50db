/*
 * Debounced click listener that forwards the send-red-packet button to the activity's
 * onViewClicked; the binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.SendRedPacketActivity;
import com.live.jk.message.views.activity.SendRedPacketActivity_ViewBinding;

/**
 * Debounced click of the send-red-packet button.
 */
public class SendRedPacketClickListener2 extends DebouncingOnClickListener {
    public final SendRedPacketActivity target;

    public SendRedPacketClickListener2(SendRedPacketActivity_ViewBinding binding, SendRedPacketActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class drops quickly repeated taps, so one burst of taps leads to a
        // single onViewClicked call.
        target.onViewClicked();
    }
}
