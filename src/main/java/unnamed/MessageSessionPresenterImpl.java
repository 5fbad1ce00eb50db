/*
 * userId must be set by the screen before any method runs, since every request uses it as the
 * peer. refresh resets to page 1, replaces the view's messages, and registers a
 * ChatMessageCallback under this presenter each time it runs. Sent texts and service shortcuts end
 * in SendMessageObserver, which is given the text to show. Media and gifts report straight to the
 * view, and each successful change calls markChanged.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.ImManager;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.net.response.ValueResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The private chat with userId: loads its pages (live_user/message_detail: page 1 holds the newest
 * messages, each page oldest first), sends texts, pictures and videos (live_send_msg/send_msg;
 * media go through the COS upload first), gifts and customer-service shortcuts, clears the unread
 * count, reports the peer, and shows the peer's IM messages while the chat is open.
 */
public class MessageSessionPresenterImpl extends BasePresenter<MessageSessionView> {
    /**
     * The peer for every request here; it stays null until the screen sets it.
     */
    public String userId;
    /**
     * The peer whose IM messages are shown; set from userId when the chat loads.
     */
    public String targetUserId;

    public MessageSessionPresenterImpl(MessageSessionView view) {
        super(view);
    }

    /**
     * Loads the newest page again and listens for the peer's IM messages.
     */
    public void refresh() {
        // Copied on each refresh, so a changed userId takes effect for the IM callback too.
        targetUserId = userId;
        ImManager.getInstance().addMessageCallback(this, new ChatMessageCallback(this));
        page = 1;
        // Only page 1 is requested here, and it replaces the list rather than being added to it.
        ApiFactory.getInstance().getSessionDetail(userId, page, new BaseEntityListObserver<MessageSessionResponse>() {
            @Override
            public void success(List<MessageSessionResponse> list, boolean hasNext) {
                view.replaceMessages(list);
            }
        });
    }

    /**
     * Sends a text; an empty text is not sent.
     */
    public void sendText(String content) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the server; text made
        // only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入消息内容");
            return;
        }
        ApiFactory.getInstance().sendTextMsg(userId, content, new SendMessageObserver(this, content));
    }

    /**
     * Uploads the picked pictures or videos (type "image" or "video") and sends their address.
     */
    public void sendMedia(String type, List<LocalMedia> mediaList) {
        // start() and completed() wrap the loading dialog around the whole upload; error() only
        // shows a toast.
        CosManager.getInstance().upload(mediaList, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                ApiFactory.getInstance().sendFileMsg(userId, url, type, "chat", new BaseObserver() {
                    @Override
                    public void success() {
                        // The sent file is built locally instead of being reloaded: its sender is
                        // this user, so MessageTypeDelegate puts it on this user's side (type 36),
                        // and its content is the uploaded address.
                        MessageSessionResponse response = new MessageSessionResponse();
                        response.setSend_user_id(UserManager.getInstance().getUserId());
                        response.setType(type);
                        response.setContent(url);
                        view.addMessage(response);
                        view.markChanged();
                    }
                });
            }

            @Override
            public void error() {
                ToastUtils.show("上传失败");
            }

            @Override
            public void completed() {
                view.closeLoading();
            }
        });
    }

    /**
     * Sends giftNum of a gift bought with coins (isGift) or of a bag item to the peer; the new
     * balance goes to the view.
     */
    public void sendGift(boolean isGift, CheckGiftResponse gift, String giftNum, List<ToUser> receivers) {
        // One observer serves both kinds of gift; response.getValue() is passed on as the new
        // balance.
        BaseEntityObserver<ValueResponse> observer = new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse response) {
                view.sendGiftSuccess(response.getValue());
                view.markChanged();
            }
        };
        // true takes the coin-bought gift request, false the bag request; both send to userId.
        if (isGift) {
            ApiFactory.getInstance().sendGift(gift.getId(), giftNum, userId, null, observer);
        } else {
            ApiFactory.getInstance().sendBagGift(gift.getId(), giftNum, userId, null, observer);
        }
    }

    /**
     * Marks the conversation read (live_user/clear_unread).
     */
    public void clearUnread() {
        ApiFactory.getInstance().clearSessionUnread(userId, new BaseObserver() {
            @Override
            public void success() {
                view.markChanged();
            }
        });
    }

    /**
     * A message from the peer was shown while the chat is open, so it is read already.
     */
    public void onPeerMessage() {
        // Each peer message that is shown triggers one clear-unread request.
        clearUnread();
    }

    /**
     * Loads the customer-service shortcuts of the service account kefuId.
     */
    public void loadServiceList(String kefuId) {
        ApiFactory.getInstance().getServiceList(kefuId, new BaseLablebserver<ServiceMessage>() {
            @Override
            public void success(List<ServiceMessage> list) {
                view.showServices(list);
            }
        });
    }

    /**
     * Sends a customer-service shortcut; the service answers it with its reply.
     */
    public void sendService(ServiceMessage serviceMessage) {
        // The observer is given the shortcut's title, not its id, as the text to show.
        ApiFactory.getInstance().sendAutoMsg(userId, serviceMessage.getId(), new SendMessageObserver(this, serviceMessage.getTitle()));
    }

    public void report(String type, String content) {
        // Reports the chat's peer, userId.
        ApiFactory.getInstance().personalReport(userId, type, content, new ReportSuccessObserver(this));
    }
}
