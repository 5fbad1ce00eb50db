// Stand-in for the Tencent IM SDK (com.tencent.imsdk), which cannot be had here: an in-process
// message hub. The app's server (the backend stand-in) sends its messages through sendToUser and
// sendToGroup; this device gets a message, once, on the main thread as the SDK calls back, when it
// is addressed to the signed-in user or to a group that user was in when it was sent. The service
// fans a group message out a moment (GROUP_RELAY_MILLIS) after it is sent, so the answer to the
// request that made the server send it comes first. Messages are
// kept per conversation and handed to the message listeners registered on this device; login,
// logout and joining groups succeed and call back.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Entry point of the IM SDK: set-up, sign-in and the message hub.
 */
public class TIMManager {

    public static TIMManager mInstance = new TIMManager();

    public static final long GROUP_RELAY_MILLIS = 100;
    private static final ScheduledExecutorService RELAY = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread relay = new Thread(task, "im-group-relay");
        relay.setDaemon(true);
        return relay;
    });

    /** Group messages sent and not yet handed to this device. */
    public final AtomicInteger relaying = new AtomicInteger();

    /** The app's server, told of each sign-in as the IM service's state callback tells it; or null. */
    public static Consumer<String> loginCallback;

    private boolean inited;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    /** The IM service's groups: group id to the ids of its members. */
    private final Map<String, Set<String>> groups = new HashMap<>();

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
        // Connection is reported synchronously, inside this call, whereas the real SDK reports
        // connection events later, as the network changes.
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
        // userSig is ignored and sign-in succeeds at once on the calling thread, while the real
        // SDK checks the ticket with its server and calls back later.
        loginUser = identifier;
        callBack.onSuccess();
        if (loginCallback != null) {
            loginCallback.accept(identifier);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void logout(TIMCallBack callBack) {
        // Succeeds at once with no server round trip, unlike the real SDK's asynchronous logout,
        // and keeps conversations and group membership.
        loginUser = null;
        callBack.onSuccess();
    }

    /**
     * The hub is in-process: connected once the SDK is set up.
     */
    public TIMNetworkStatus getNetworkStatus() {
        return inited ? TIMNetworkStatus.kTIMConnected : TIMNetworkStatus.kTIMDisconnected;
    }

    // ---- the IM service's side, which the app's server calls ----

    /** The service adds user to group (the server does, e.g. when the user enters a room). */
    public static synchronized void addGroupMember(String groupId, String user) {
        mInstance.groups.computeIfAbsent(groupId, id -> new HashSet<>()).add(user);
    }

    /** The service takes user out of group. */
    public static synchronized void deleteGroupMember(String groupId, String user) {
        Set<String> members = mInstance.groups.get(groupId);
        if (members != null) {
            members.remove(user);
        }
    }

    /** A one-to-one text message from user from to user to; its conversation is named by from. */
    public static void sendToUser(String from, String to, String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to.equals(mInstance.loginUser)) {
                receive(from, text);
            }
        });
    }

    /**
     * A text message to every member of the group at the moment it is sent (one who leaves before
     * it is delivered still gets it); its conversation is named by the group.
     */
    public static void sendToGroup(String groupId, String text) {
        TIMManager hub = mInstance;
        Set<String> members;
        synchronized (TIMManager.class) {
            members = new HashSet<>(hub.groups.getOrDefault(groupId, Collections.emptySet()));
        }
        hub.relaying.incrementAndGet();
        RELAY.schedule(() -> new Handler(Looper.getMainLooper()).post(() -> {
            if (hub == mInstance && hub.loginUser != null && members.contains(hub.loginUser)) {
                receive(groupId, text);
            }
            hub.relaying.decrementAndGet();
        }), GROUP_RELAY_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * Delivers a text message to this device, on the calling thread (the main thread). peer names
     * the conversation: the sender's user id for one-to-one chat, or the group id (a room id, "999"
     * for the system group). The message is kept in its conversation, handed to the message
     * listeners in the order they were added (until one returns true) and the refresh listener
     * is told the conversation changed.
     */
    static void receive(String peer, String text) {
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
    }
}
