package unnamed;

/**
 * The send-red-packet screen.
 */
public interface SendRedPacketView extends BaseView<SendRedPacketPresenter> {
}
