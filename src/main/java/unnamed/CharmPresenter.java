/*
 * Adds nothing to BasePresenter beyond binding it to CharmFragment.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.CharmFragment;

/**
 * Only binds the charm ranking screen; each of its pages has a presenter that loads the ranking.
 */
public class CharmPresenter extends BasePresenter<CharmFragment> {
    public CharmPresenter(CharmFragment view) {
        super(view);
    }
}
