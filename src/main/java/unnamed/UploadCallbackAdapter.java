/*
 * Implements UploadCallback2 with empty onStart and onFinish, so upload start and finish events
 * have no effect.
 */
package unnamed;

import com.live.jk.mine.views.activity.UploadPictureActivity;

public class UploadCallbackAdapter implements UploadCallback2 {
    public UploadCallbackAdapter(UploadPictureActivity activity) {
    }

    @Override
    public void onStart(boolean b) {

    }

    @Override
    public void onFinish(boolean b) {

    }
}
