/*
 * start shows the PersonalActivity's loading before the request runs, and completed hides it;
 * success ignores the returned SingleConnect.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.single.entity.SingleConnect;

/**
 * The video call request from the profile's skills: shows loading while it runs. The calling
 * screen itself opens when the call's IM message arrives (ImManager).
 */
public class VideoCallCallback extends BaseEntityObserver<SingleConnect> {
    public final PersonalActivity activity;

    public VideoCallCallback(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.showLoading();
    }

    @Override
    public void success(SingleConnect singleConnect) {
    }

    /**
     * Paired with start, so each request shows and then hides loading once.
     */
    @Override
    public void completed() {
        activity.dismissLoading();
    }
}
