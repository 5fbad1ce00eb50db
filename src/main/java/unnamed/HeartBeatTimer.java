/*
 * After start() is called, sends one heartBeat request carrying sessionId on each tick, with a
 * HeartBeatCallback for each result; nothing happens when the countdown ends.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.net.ApiFactory;

public final class HeartBeatTimer extends CountDownTimer {

    public final String sessionId;

    public HeartBeatTimer(long millisInFuture, long countDownInterval, String sessionId) {
        super(millisInFuture, countDownInterval);
        this.sessionId = sessionId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ApiFactory.getInstance().heartBeat(sessionId, new HeartBeatCallback(this));
    }

    @Override
    public void onFinish() {
    }
}
