/*
 * Turns a click on the bound view into a call of setJoinRoom on the given MessageSessionActivity;
 * DebouncingOnClickListener's onClick decides whether doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced click on the peer's room status: joins the peer's room.
 */
public class JoinRoomClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public JoinRoomClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on.
        target.setJoinRoom();
    }
}
