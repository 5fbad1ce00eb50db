/*
 * Presenter bound to RankActivity that adds no behavior to BasePresenter and implements
 * CallbackOwner directly.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.RankActivity;

public class RankPresenter extends BasePresenter<RankActivity> implements CallbackOwner {

    /**
     * @param view 视图
     */
    public RankPresenter(RankActivity view) {
        super(view);
    }
}
