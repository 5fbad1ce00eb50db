/*
 * Global mutable settings: a millisecond timeout, a frame rate, and a feature check that always
 * returns false.
 */
package unnamed;

public class Constants {

  public static int TIMEOUT_MS = 1000;

  public static boolean isEnabled() {
    return false;
  }

  public static float FPS = 60;
}
