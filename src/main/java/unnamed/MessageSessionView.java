/*
 * Declares what MessageSessionPresenterImpl and its helpers call on the chat screen; as an
 * OnResultCallbackListener<LocalMedia>, the screen also receives the picture picker's result. The
 * default methods keep the fixed steps of a sent text and of an incoming red packet in one place,
 * so each of them ends with markChanged.
 */
package unnamed;

import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.single.entity.SingleConnect;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * The private chat screen: shows the conversation's pages and new messages, the customer-service
 * shortcuts, and the results of sending gifts, reports and calls. It also takes the pictures or
 * videos picked to send.
 */
public interface MessageSessionView extends BaseView<MessageSessionPresenterImpl>, OnResultCallbackListener<LocalMedia> {
    void finishLoadMore(List<MessageSessionResponse> messages, boolean hasNextPage);

    void replaceMessages(List<MessageSessionResponse> data);

    void clearInput(MessageSessionResponse message);

    void markChanged();

    void hideKeyboard();

    void closeLoading();

    void addMessage(MessageSessionResponse response);

    void updateRedPacket(MessageSessionResponse response);

    void sendGiftSuccess(String balance);

    void showServices(List<ServiceMessage> data);

    void onSingleConnect(SingleConnect connect);

    void reportSuccess();

    /**
     * A text this user sent went through: the input is emptied and the message shown as a text.
     */
    default void sendMessage(MessageSessionResponse response) {
        // Forcing "text" keeps MessageTypeDelegate from typing the row as a gift, so the row is
        // placed by its sender. The input is cleared first, then the row is added, then the change
        // is flagged.
        response.setType("text");
        clearInput(response);
        addMessage(response);
        markChanged();
    }

    /**
     * A red packet came in over IM.
     */
    default void addRedPacketMessage(MessageSessionResponse response) {
        addMessage(response);
        markChanged();
    }

    /**
     * Closing the picker without a choice sends nothing.
     */
    @Override
    default void onCancel() {
    }
}
