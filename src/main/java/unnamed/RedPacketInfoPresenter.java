/*
 * Two paths end in showRedPacket: getRedPacketInfo fetches the details directly, while
 * getOpenedRedPacketInfo first claims the packet, and StringCallbackObserver then calls
 * handleSuccess, which fetches the details.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.jk.net.ApiFactory;

/**
 * A red packet's details (red_bag/redBagInfo); a packet just torn open is first received
 * (red_bag/receive_redbag), then shown.
 */
public class RedPacketInfoPresenter extends BasePresenter<RedPacketInfoView> {

    public RedPacketInfoPresenter(RedPacketInfoView view) {
        super(view);
    }

    public void getRedPacketInfo(String redBagId) {
        ApiFactory.getInstance().getRedPacketInfo(redBagId, new BaseEntityObserver<RedPacketBean>() {
            @Override
            public void success(RedPacketBean bean) {
                view.showRedPacket(bean);
            }
        });
    }

    public void getOpenedRedPacketInfo(String redBagId) {
        // StringCallbackObserver keeps the id, so handleSuccess can fetch this same packet once it
        // has been received.
        ApiFactory.getInstance().receiveRedPecket(redBagId, new StringCallbackObserver(this, redBagId));
    }

    /**
     * The packet redBagId was received; its details show now.
     */
    public void handleSuccess(String redBagId) {
        getRedPacketInfo(redBagId);
    }
}
