/*
 * Groups a callback interface and a plain holder. CropSource.rect is null until someone sets it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Crop pieces: the source rectangle to crop and the callback that draws a bitmap over it.
 */
public class CropHelper {

    /**
     * Draws the bitmap for a crop source.
     */
    public interface CropCallback {
        void draw(Bitmap bitmap, CropSource cropSource);
    }

    /**
     * The rectangle a crop covers.
     */
    public static class CropSource {
        public RectF rect;
    }
}
