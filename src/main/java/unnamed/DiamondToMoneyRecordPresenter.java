/*
 * Only a bound BasePresenter; the load-more callback rolls back its page after a failed load.
 */
package unnamed;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;

/**
 * Holds the page of the exchange record list; the screen asks ApiFactory itself.
 */
public class DiamondToMoneyRecordPresenter extends BasePresenter<DiamondToMoneyRecordActivity> {
    public DiamondToMoneyRecordPresenter(DiamondToMoneyRecordActivity view) {
        super(view);
    }
}
