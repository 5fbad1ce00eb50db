/*
 * Picks up the face image from either seat layout when built, so run only hides that ImageView,
 * whichever layout type it came from.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.VideoMicLayout;

/**
 * Hides the interaction picture of a seat again once its time is up (posted by showFace).
 */
public class HideFaceRunnable implements Runnable {
    public final ImageView faceImage;

    public HideFaceRunnable(VideoMicLayout layout) {
        // The image is fetched once here; a view put in the layout later is not the one hidden.
        this.faceImage = VideoMicLayout.getFaceImage(layout);
    }

    public HideFaceRunnable(AudioSpeedMicLayout layout) {
        this.faceImage = AudioSpeedMicLayout.getFaceIcon(layout);
    }

    @Override
    public void run() {
        faceImage.setVisibility(View.GONE);
    }
}
