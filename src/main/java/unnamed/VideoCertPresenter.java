/*
 * Presenter for the video certification screen; it only passes its view to BasePresenter and adds
 * no behaviour.
 */
package unnamed;

import com.live.jk.mine.views.activity.VideoCertActivity;

public class VideoCertPresenter extends BasePresenter<VideoCertActivity> implements ExtendedCallback {
    public VideoCertPresenter(VideoCertActivity view) {
        super(view);
    }
}
