/*
 * Reads the height of the screen in pixels from the display metrics of the context's resources.
 */
package unnamed;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class DisplayHelper {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
