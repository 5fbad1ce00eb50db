/*
 * Satisfies UploadCallback2 with empty bodies, so every state change and completion report is
 * ignored.
 */
package unnamed;

import com.live.jk.mine.views.activity.UploadVideoActivity;

public class EmptyUploadListener implements UploadCallback2 {
    public EmptyUploadListener(UploadVideoActivity activity) {
    }

    @Override
    public void onStateChanged(boolean value) {
    }

    @Override
    public void onCompleted(boolean value) {
    }
}
