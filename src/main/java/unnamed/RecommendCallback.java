/*
 * Success passes the response unchanged to the broadcaster list's updateRoom; no error handling is
 * added here, so failures are left to BaseEntityObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.RecommedBean;

/**
 * Gives the recommended room to the broadcaster list, whose join-room guide enters it.
 */
public class RecommendCallback extends BaseEntityObserver<RecommedBean> {
    public final BroadcasterChildPresenter presenter;

    public RecommendCallback(BroadcasterChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(RecommedBean recommedBean) {
        presenter.view.updateRoom(recommedBean);
    }
}
