package unnamed;

/**
 * Listener of a one-to-one connection, handed to SingleConnectObserver2.
 */
public interface SingleConnectListener {
}
