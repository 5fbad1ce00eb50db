/*
 * Binds a BasePresenter to the data fragment and adds no requests or state of its own.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.DataFragment;

/**
 * Only binds the profile data tab; the profile screen loads the data and hands it over.
 */
public class DataPresenter extends BasePresenter<DataFragment> {
    public DataPresenter(DataFragment view) {
        super(view);
    }
}
