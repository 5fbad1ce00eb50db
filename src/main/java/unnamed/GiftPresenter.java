/*
 * Holds the gift fragment as its view through BasePresenter and adds no behaviour of its own.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.GiftFragment;

/**
 * Only binds the gift panel's gift page; the page asks ApiFactory for the gifts itself.
 */
public class GiftPresenter extends BasePresenter<GiftFragment> {
    public GiftPresenter(GiftFragment view) {
        super(view);
    }
}
