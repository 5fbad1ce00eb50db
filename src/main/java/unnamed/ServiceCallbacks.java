package unnamed;

import android.content.Intent;
import android.os.IBinder;

/**
 * 与 Service 生命周期绑定的回调：
 * {@link #onBind(Intent)}
 * {@link #onStartCommand(Intent, int, int)}
 */
public interface ServiceCallbacks {

    /**
     * 接收到 start request 时
     *
     * @param intent
     * @param flags
     * @param startId
     */
    void onStartCommand(Intent intent, int flags, int startId);

    /**
     * 接收到 bind request 时
     *
     * @param intent
     */
    IBinder onBind(Intent intent);
}
