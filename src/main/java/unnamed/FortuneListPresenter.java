/*
 * Presenter with no requests of its own. It only passes the fortune ranking fragment to the base
 * presenter.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.FortuneListFragment;

/**
 * Only binds the fortune ranking screen; each of its pages has a presenter that loads the ranking.
 */
public class FortuneListPresenter extends BasePresenter<FortuneListFragment> {
    public FortuneListPresenter(FortuneListFragment view) {
        super(view);
    }
}
