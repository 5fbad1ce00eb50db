/*
 * Wraps the default EventBus so room code posts and subscribes through one object; every post is
 * sticky, and clear or release empties the sticky store.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The room's event channel on the app's EventBus: music and mic state codes are posted sticky, so
 * a room or music screen that registers later still gets the last one; leaving the room drops
 * them.
 */
public class RoomSession {
    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully built
     * object.
     */
    public static volatile RoomSession instance;

    public static RoomSession getInstance() {
        if (instance == null) {
            synchronized (RoomSession.class) {
                if (instance == null) {
                    instance = new RoomSession();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        // EventBus keeps one sticky event per event class, so each post replaces the last event of
        // its type.
        EventBus.getDefault().postSticky(event);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /**
     * Drops the kept events, so the next room starts without them.
     */
    public void clear() {
        // Empties every sticky event on the default bus, not only those posted through this class.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public void release() {
        clear();
    }
}
