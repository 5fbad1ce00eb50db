/*
 * Receives the red-packet send check and hands the whole bean to the send-red-packet view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.SendCheckBean;

/**
 * Shows the balance and today's red packet limits.
 */
public class SendCheckObserver extends BaseEntityObserver<SendCheckBean> {
    public final SendRedPacketPresenter presenter;

    public SendCheckObserver(SendRedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(SendCheckBean sendCheckBean) {
        // The bean is passed whole; the view reads the balance and limits from it.
        presenter.view.showSendCheck(sendCheckBean);
    }
}
