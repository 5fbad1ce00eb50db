/*
 * Tells the profile view of a successful follow through the presenter's view; this class handles
 * only success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to following the profile's user: the profile shows the follow once the server
 * accepted it.
 */
public class AttentionObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public AttentionObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.attentionSuccess();
    }
}
