/*
 * Uses the system resources' density, so no Context is needed.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts dp values to pixels with the display density of the device.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
