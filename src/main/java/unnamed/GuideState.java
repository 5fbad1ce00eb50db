/*
 * Holds one static flag, false when the class loads, shared across the process.
 */
package unnamed;

/**
 * Whether the join-room guide of the broadcaster tab has been shown in this run of the app.
 */
public class GuideState {
    public static boolean isFirstJoinRoom = false;
}
