/*
 * Mutable holder of one untyped target, which a static getter reads.
 */
package unnamed;

/**
 * Holds the target that HostCallback refreshes on every event.
 */
public class EventHost {
    public Object target;

    public static Object getTarget(EventHost host) {
        return host.target;
    }
}
