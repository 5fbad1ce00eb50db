/*
 * Handles a successful reply by casting the entity to CoinBean and handing it to the
 * SendRedPacketPresenter's view through onSendSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.CoinBean;

public class CoinBeanObserver extends BaseEntityObserver {
    public final SendRedPacketPresenter presenter;

    public CoinBeanObserver(SendRedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object entity) {
        // Any other entity type throws ClassCastException here.
        CoinBean coinBean = (CoinBean) entity;
        presenter.view.onSendSuccess(coinBean);
    }

}
