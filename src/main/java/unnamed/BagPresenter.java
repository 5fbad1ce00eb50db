package unnamed;

import com.live.jk.mine.views.activity.BagActivity;

/**
 * Holds the page of the bag grid; the screen asks ApiFactory itself.
 */
public class BagPresenter extends BasePresenter<BagActivity> {
    public BagPresenter(BagActivity view) {
        super(view);
    }
}
