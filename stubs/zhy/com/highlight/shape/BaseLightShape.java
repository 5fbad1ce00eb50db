// Stand-in for HighLight (zhy.com.highlight, isanwenyu/hongyangAndroid), not served by Maven
// Central: the base of the lit shapes.
package zhy.com.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * A lit shape drawn over the target's rectangle inset by dx and dy (negative values widen it),
 * with edges blurred by blurRadius pixels (0 for sharp edges).
 */
public abstract class BaseLightShape implements HighLight.LightShape {
    protected float dx;
    protected float dy;
    protected float blurRadius = 15;

    public BaseLightShape() {
    }

    public BaseLightShape(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        RectF rectF = new RectF(viewPosInfo.rectF);
        rectF.inset(dx, dy);
        drawShape(bitmap, rectF);
    }

    protected abstract void drawShape(Bitmap bitmap, RectF rectF);
}
