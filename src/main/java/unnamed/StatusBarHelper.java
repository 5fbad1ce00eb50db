/*
 * Keeps the shared status-bar colour state and derives the darkened colour from it.
 */
package unnamed;

import android.graphics.Color;

/**
 * The main screen's status bar colour: colorValue darkened by alphaValue (0 keeps the colour,
 * 1 gives black).
 */
public class StatusBarHelper {

    public static int colorValue = Color.WHITE;
    public static float alphaValue = 0f;

    /**
     * An opaque colour: each channel of color scaled by (1 - alpha).
     */
    public static int calculateStatusColor(int color, float alpha) {
        float keep = 1 - alpha;
        // Worked example: a red of 200 with alpha 0.25 gives 200 × 0.75 + 0.5 = 150.5, which
        // truncates to 150; the +0.5 makes the cast round.
        int red = (int) (Color.red(color) * keep + 0.5f);
        int green = (int) (Color.green(color) * keep + 0.5f);
        int blue = (int) (Color.blue(color) * keep + 0.5f);
        // The result is always fully opaque, whatever alpha color had.
        return Color.rgb(red, green, blue);
    }
}
