/*
 * Network observer that, when the connect request succeeds, casts the result to ApplyConnect and
 * hands its room id to the presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.ApplyConnect;

public class ApplyConnectObserver extends BaseEntityObserver {
    public final ConnectPresenter presenter;

    public ApplyConnectObserver(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object e) {
        ApplyConnect entity = (ApplyConnect) e;
        presenter.view.onApplyConnectSuccess(entity.getRoom_id());
    }
}
