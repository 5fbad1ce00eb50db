/*
 * Runnable that hides the layout's face view by setting it to GONE, so it no longer takes space.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioMicLayout;

public class AudioMicHideTask  implements Runnable {
    public final AudioMicLayout layout;

    public AudioMicHideTask(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.faceView.setVisibility(View.GONE);
    }
}
