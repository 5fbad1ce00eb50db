/*
 * Everything is static: start always stops the old timer before building a new one, so at most one
 * heartbeat runs at a time. update, setRoomId and beginUpdateSeat are all start under other names.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * Keeps the one presence heartbeat of the app: a HeartBeatTimer that reports the room the user is
 * in ("0" for none) to live_user/heartbeat every INTERVAL ms. Moving to another room restarts the
 * timer with the new room id.
 */
public class HeartbeatHolder {

    public static final long INTERVAL = 10000;

    public static HeartbeatHolder instance;
    public static CountDownTimer heartbeatTimer;
    /**
     * The room last started, or "0" after clear; it is written before the new timer starts.
     */
    public static String roomId = "0";

    public static HeartbeatHolder getInstance() {
        if (instance == null) {
            instance = new HeartbeatHolder();
        }
        return instance;
    }

    /**
     * Stops any running heartbeat and starts one for roomId; the first beat goes out at once.
     */
    public static void start(String roomId) {
        // Stopping first keeps two timers from reporting at once.
        stop();
        HeartbeatHolder.roomId = roomId;
        // Integer.MAX_VALUE ms of total time with a tick every INTERVAL gives about 214748 ticks,
        // roughly 24.8 days, before the timer finishes on its own.
        heartbeatTimer = new HeartBeatTimer(Integer.MAX_VALUE, INTERVAL, roomId).start();
    }

    public static void stop() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * Stops the heartbeat and forgets the room.
     */
    public static void clear() {
        stop();
        roomId = "0";
    }

    /**
     * Reports roomId from now on.
     */
    public static void update(String roomId) {
        start(roomId);
    }

    public static void setRoomId(String roomId) {
        start(roomId);
    }

    /**
     * Reports roomId from now on, as the user is taking a place in it.
     */
    public static void beginUpdateSeat(String roomId) {
        start(roomId);
    }

    /**
     * Stops the heartbeat for good (at logout).
     */
    public static void release() {
        clear();
        // The next getInstance builds a new holder; clear has already reset the static timer and
        // room.
        instance = null;
    }
}
