/*
 * Base for drawing a crop source: subclasses supply drawRect and drawBitmap, and draw calls them
 * in order, so the crop rectangle with the stored offsets is drawn before the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

public abstract class BitmapRectRenderer implements CropHelper.CropCallback {

    public float offsetX;
    public float offsetY;
    /**
     * Stays 15 only with the no-argument constructor, which also leaves both offsets at 0.
     */
    public float margin = 15.0F;

    public BitmapRectRenderer(float offsetX, float offsetY, float margin) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.margin = margin;
    }

    public BitmapRectRenderer() {
    }

    public abstract void drawBitmap(Bitmap bitmap, CropHelper.CropSource cropSource);

    public abstract void drawRect(RectF rectF, float f, float f2);

    public void draw(Bitmap bitmap, CropHelper.CropSource cropSource) {
        drawRect(cropSource.rect, this.offsetX, this.offsetY);
        drawBitmap(bitmap, cropSource);
    }
}
