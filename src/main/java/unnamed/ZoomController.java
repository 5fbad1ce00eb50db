/*
 * Applies pinch-zoom steps to a ZoomableImageView's display matrix around the gesture focus,
 * declining to enlarge once the view's maximum scale is reached.
 */
package unnamed;

public class ZoomController implements ZoomListener {
  public final ZoomableImageView imageView;

  public ZoomController(ZoomableImageView imageView) {
    this.imageView = imageView;
  }

  // Scale only while below the maximum scale, or when zooming out
  public void scale(float scaleFactor, float focusX, float focusY) {
    // The limit is checked against the scale before this step. For example, 2.9 against a max of 3
    // lets a factor of 1.2 through, reaching about 3.48.
    if (imageView.getScale() < ZoomableImageView.getMaxScale(imageView) || scaleFactor < 1f) {
      ZoomableImageView.beginMatrixUpdate(imageView);
      // Scaling about (focusX, focusY) keeps that point fixed on screen while the image grows or
      // shrinks.
      ZoomableImageView.getDisplayMatrix(imageView).postScale(scaleFactor, scaleFactor, focusX, focusY);
      ZoomableImageView.commitMatrix(imageView);
    }
  }
}
