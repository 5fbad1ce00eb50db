/*
 * Stateless Drawer that paints the given rectangle as a rounded rect, using one radius for both
 * the x and y corner curves. The private constructor leaves INSTANCE as the only object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawer implements RoundRectHelper.Drawer {
    public static final RoundRectDrawer INSTANCE = new RoundRectDrawer();

    @Override
    public final void draw(Canvas canvas, RectF rectF, float radius, Paint paint) {
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    private RoundRectDrawer() {
    }
}
