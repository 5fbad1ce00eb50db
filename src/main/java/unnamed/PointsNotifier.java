/*
 * Delivers one gesture value to every listener in callbacks.this$0.t, passing progress, a new {0,
 * 1} array and the same points array to each.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

public class PointsNotifier implements Runnable {
    public final CameraView.a callbacks;
    public final float progress;
    public final PointF[] points;


    public PointsNotifier(CameraView.a callbacks, float progress, PointF[] points) {
        this.callbacks = callbacks;
        this.progress = progress;
        this.points = points;
    }


    @Override
    public void run() {
        for (CameraEventListener l : this.callbacks.this$0.t) {
            l.onGestureValueChanged(progress, new float[]{0, 1}, points);
        }
    }
}
