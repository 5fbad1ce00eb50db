/*
 * Presenter for the send-red-packet screen. It forwards two requests to ApiFactory, one that sends
 * an amount to a user and one that runs the pre-send check, and hands each an observer built from
 * this presenter.
 */
package unnamed;

import com.live.jk.message.views.activity.SendRedPacketActivity;
import com.live.jk.net.ApiFactory;

public class SendRedPacketPresenter extends BasePresenter<SendRedPacketActivity> implements RedPacketPresenterContract {
    public SendRedPacketPresenter(SendRedPacketActivity view) {
        super(view);
    }

    @Override
    public void sendRedPacket2(String userId, String sum) {
        ApiFactory.getInstance().sendRedPacket(userId, sum, new CoinBeanObserver(this));
    }

    @Override
    public void checkRedPacket() {
        ApiFactory.getInstance().sendRedCheck(new SendCheckObserver(this));
    }
}
