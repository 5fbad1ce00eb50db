/*
 * Only state lives here: the constructor hands the fragment to BasePresenter for view and context,
 * and keyword starts null.
 */
package unnamed;

import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;

/**
 * Holds the page and the search keyword of the users tab; the tab asks ApiFactory itself.
 */
public class BroadCastUserPresenter extends BasePresenter<BroadCastUserFragment> {
    public String keyword;

    public BroadCastUserPresenter(BroadCastUserFragment view) {
        super(view);
    }
}
