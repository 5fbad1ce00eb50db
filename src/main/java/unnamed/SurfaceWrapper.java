/*
 * Hands out one fixed Surface as an already completed async result, so callers get it without
 * waiting.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceWrapper extends SurfaceOutput {
  public final Surface surface;

  public SurfaceWrapper(Surface surface) {
    this.surface = surface;
  }
  @Override
  public AsyncResult<Surface> provideSurface() {
    return AsyncResults.immediate(surface);
  }

}
