/*
 * Handler that forwards each message to a listener held only weakly, so a pending message does not
 * keep the listener reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {

    public final WeakReference<MessageListener> callbackRef;

    public WeakMessageHandler(MessageListener h) {
        callbackRef = new WeakReference<>(h);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener callback = callbackRef.get();
        // Drops the message if the listener has been garbage-collected or the message is null.
        if (callback != null && msg != null) {
            callback.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }
}
