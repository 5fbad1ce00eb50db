/*
 * Passed to the unfollow request; on success it calls setAttentionCancelled on the presenter's
 * view, and this class does nothing on failure.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to unfollowing the profile's user: the profile shows it once the server accepted it.
 */
public class CancelAttentionObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public CancelAttentionObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.setAttentionCancelled();
    }
}
