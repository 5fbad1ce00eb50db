/*
 * Static, so one flag is shared app-wide; it starts false.
 */
package unnamed;

/**
 * Whether the broadcaster tab still waits to be shown; opening the tab clears it.
 */
public class BroadcasterState {
    public static boolean pendingShow = false;
}
