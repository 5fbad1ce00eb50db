/*
 * Observer for one heartbeat request, built with the timer that sent it; it acts only on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.widget.entity.ComboBean;

/**
 * Hands each heartbeat answer (the room the server has the user in) to the screens as event
 * 12312: the room screens close when the user lost the room, the main screen offers the first
 * recharge.
 */
public class HeartBeatCallback extends BaseEntityObserver<ComboBean> {
    public final HeartBeatTimer timer;

    public HeartBeatCallback(HeartBeatTimer timer) {
        this.timer = timer;
    }

    @Override
    public void success(ComboBean comboBean) {
        // The reply is posted through ViewUtils as the payload of event 12312 for whichever
        // screens listen for it.
        ViewUtils.post(new MessageEvent<>(12312, comboBean));
    }
}
