/*
 * Drives one Camera2 still capture for Camera2PictureTaker. prepareCapture points the taker's
 * request builder at its image reader, tags the request 2 and sends it. onCaptureStarted runs that
 * setup once when pendingStart is set and, for the tagged request, logs the shutter and calls
 * a(true) on the view callbacks. onCaptureCompleted sets up the DngCreator for DNG output. The
 * shutter path and a failed capture both end in setState(Integer.MAX_VALUE).
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.DngCreator;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.CameraView;

public class PictureCaptureCallback extends CaptureAction {
    public final Camera2PictureTaker camera;

    public PictureCaptureCallback(Camera2PictureTaker camera) {
        super();
        this.camera = camera;
    }


    @Override
    public void onCaptureStarted(CaptureHost captureHost, CaptureRequest captureRequest) {
        if (this.pendingStart) {
            prepareCapture(captureHost);
            this.pendingStart = false;
        }
        // Compared by reference: setTag(2) autoboxes through Integer.valueOf, which returns a
        // cached instance for small values, so the same object comes back here.
        if (captureRequest.getTag() == Integer.valueOf(2)) {
            PictureLogging.LOG.log(1, "onCaptureStarted:", "Dispatching picture shutter.");
            if (this.camera.listener != null) {
                ((CameraView.a) ((CameraController) this.camera.listener).callbacks).a(true);
            }
            setState(Integer.MAX_VALUE);
        }
    }


    @Override
    public void prepareCapture(CaptureHost captureHost) {
        this.host = captureHost;
        Camera2PictureTaker.getRequestBuilder(this.camera).addTarget(Camera2PictureTaker.getImageReader(this.camera).getSurface());
        if (this.camera.result.format == PictureFormat.JPEG) {
            Camera2PictureTaker.getRequestBuilder(this.camera).set(CaptureRequest.JPEG_ORIENTATION, this.camera.result.rotation);
        }
        Camera2PictureTaker.getRequestBuilder(this.camera).setTag(2);
        try {
            CaptureRequest.Builder builder = Camera2PictureTaker.getRequestBuilder(this.camera);
            Camera2Controller controller = (Camera2Controller) captureHost;
            // The capture is sent only while the engine is in PREVIEW and not changing state;
            // otherwise nothing is sent and no error is reported.
            if (controller.stateHolder.currentState == EngineState.PREVIEW && !controller.isChangingState()) {
                controller.captureSession.capture(builder.build(), controller.captureCallback, null);
            }
        } catch (CameraAccessException e) {

            // The listener is called once with a null result and the error, then cleared so it
            // gets no second report.
            camera.result = null;
            camera.error = e;
            if (camera.listener != null) {
                camera.listener.onPictureResult(camera.result, camera.error);
                camera.listener = null;
                camera.result = null;
            }
            setState(Integer.MAX_VALUE);
        }

    }

    @Override
    public void onCaptureCompleted(CaptureHost captureHost, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        if (this.camera.result.format == PictureFormat.DNG) {
            Camera2PictureTaker.setDngCreator(this.camera, new DngCreator(((Camera2Controller) captureHost).characteristics, totalCaptureResult));
            DngCreator creator = Camera2PictureTaker.getDngCreator(this.camera);
            int rotation = this.camera.result.rotation;
            // Maps the rotation to an EXIF orientation code: -90 becomes 270 and gives 8, and 90
            // gives 6. Any value that does not land on 0, 90, 180 or 270, such as 45 or -450,
            // throws.
            int i = (rotation + 360) % 360;
            int orientation;
            if (i == 0) {
                orientation = 1;
            } else if (i == 90) {
                orientation = 6;
            } else if (i == 180) {
                orientation = 3;
            } else if (i == 270) {
                orientation = 8;
            } else {
                throw new IllegalArgumentException(StringHelper.concat("Invalid orientation: ", rotation));
            }
            creator.setOrientation(orientation);

            if (this.camera.result.location != null) {
                Camera2PictureTaker.getDngCreator(this.camera).setLocation(this.camera.result.location);
            }
        }
    }
}
