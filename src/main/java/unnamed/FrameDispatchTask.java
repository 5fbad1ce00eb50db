/*
 * Hands one camera frame to every registered frame processor in turn, logging the dispatch, and
 * releases the frame once all processors have run.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

import java.util.Iterator;

public class FrameDispatchTask implements Runnable {
    public final CameraView.CameraCallbacks host;
    public final Frame frame;

    public FrameDispatchTask(CameraView.CameraCallbacks host, Frame frame) {
        this.host = host;
        this.frame = frame;
    }

    @Override
    public void run() {
        this.host.LOG.log(0, "dispatchFrame: executing. Passing", this.frame.getTime(), "to processors.");
        Iterator iterator = this.host.this$0.mFrameProcessors.iterator();
        while(iterator.hasNext()) {
            FrameProcessor processor = (FrameProcessor)iterator.next();

            // A processor that throws is logged and skipped, so the remaining processors still
            // receive the frame.
            try {
                processor.process(this.frame);
            } catch (Exception e) {
                this.host.LOG.log(2, "Frame processor crashed:", e);
            }
        }

        // Release happens last, after every processor has returned, so a processor must not hold
        // the frame past its process call.
        this.frame.release();
    }
}
