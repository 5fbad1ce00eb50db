/*
 * Callback for the request that drops a seat's count-down; a success only shows a toast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

/**
 * The server dropped the seat's count-down; the seat already stopped it.
 */
public class CountDownCallback extends BaseObserver {
    public final AudioMicLayout layout;

    public CountDownCallback(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        ToastUtils.show("已取消倒计时");
    }
}
