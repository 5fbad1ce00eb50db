/*
 * Receives the fetched packet from RedPacketInfoPresenter so it can be displayed.
 */
package unnamed;

import com.live.jk.message.entity.contact.RedPacketBean;

/**
 * The red packet details screen.
 */
public interface RedPacketInfoView extends BaseView<RedPacketInfoPresenter> {
    void showRedPacket(RedPacketBean bean);
}
