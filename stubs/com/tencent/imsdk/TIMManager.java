// Stand-in for the Tencent IM SDK (com.tencent.imsdk), which cannot be had here: an in-process
// message hub. Messages are kept per conversation and handed to the message listeners registered
// on this device; login, logout and joining groups succeed and call back. A test or run delivers
// a message from another user with TIMManager.receiveTextMessage(peer, text).
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the IM SDK: set-up, sign-in and the message hub.
 */
public class TIMManager {

    public static TIMManager mInstance = new TIMManager();

    private boolean inited;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public boolean init(Context context, TIMSdkConfig config) {
        this.sdkConfig = config;
        this.inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    /**
     * Binds the user config; the hub is in-process, so once the SDK is set up its connection
     * listener hears at once that it is connected, as the SDK reports its connection.
     */
    public TIMManager setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
        if (inited && config.connectionListener != null) {
            config.connectionListener.onConnected();
        }
        return this;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    /**
     * Signs identifier in; userSig is the ticket the app's server issued for it.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        loginUser = identifier;
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        callBack.onSuccess();
    }

    /**
     * The hub is in-process: connected once the SDK is set up.
     */
    public TIMNetworkStatus getNetworkStatus() {
        return inited ? TIMNetworkStatus.kTIMConnected : TIMNetworkStatus.kTIMDisconnected;
    }

    /**
     * Hook for tests and runs: delivers a text message from another user to this device, on the
     * calling thread (call it on the main thread, as the SDK calls back there). peer names the
     * conversation: the sender's user id for one-to-one chat, or the group id (a room id, "999"
     * for the system group). The message is kept in its conversation, handed to the message
     * listeners in the order they were added (until one returns true) and the refresh listener
     * is told the conversation changed.
     */
    public static TIMMessage receiveTextMessage(String peer, String text) {
        TIMManager manager = mInstance;
        TIMConversation conversation = manager.conversations.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            manager.conversations.put(peer, conversation);
        }
        TIMMessage message = new TIMMessage(conversation, new TIMTextElem(text));
        conversation.messages.add(message);

        List<TIMMessage> messages = Collections.singletonList(message);
        for (TIMMessageListener listener : new ArrayList<>(manager.messageListeners)) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
        if (manager.userConfig != null && manager.userConfig.refreshListener != null) {
            manager.userConfig.refreshListener.onRefreshConversation(Collections.singletonList(conversation));
        }
        return message;
    }
}
