/*
 * Wraps the Tencent IM SDK as a lazily created singleton that is also the SDK's status,
 * connection, group, refresh and message listener. login signs in the user from UserManager,
 * running init first when needed, then applies to join group "999"; every reconnect calls login
 * again. Text elements of incoming messages go to parseSessionMessage, which reads a JSON type
 * field and per type reparses the body and then fans it out to callbacks keyed by owner class
 * name, shows a float window, opens a call or chat screen, or updates VideoMicManager. Screens and
 * windows opened here use the Context that login stores.
 */
package com.live.jk.im;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.live.jk.App;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ActivityStack;
import unnamed.CallbackOwner;
import unnamed.HeartbeatHolder;
import unnamed.HeartBeatTimer;
import unnamed.JsonHolder;
import com.google.gson.Gson;
import unnamed.LoadDataEvent;
import unnamed.LogBuilder;
import unnamed.LogUtils;
import unnamed.ViewUtils;

/**
 * 腾讯云IM消息的统一接口
 */
public class ImManager implements TIMUserStatusListener, TIMConnListener, TIMGroupEventListener, TIMRefreshListener, TIMMessageListener {
    public String logTag = LogBuilder.build(ImManager.class, new StringBuilder(), "-->");
    //单例模式
    public volatile static ImManager instance;
    //IM消息的监听器
    public Map<String, iMessageCallback> messageCallbackMap = new HashMap<>();
    /**
     * Second listener map, for chat traffic: apply_camera and every type not handled by name reach
     * these callbacks, while room, gift, system and red packet messages go to messageCallbackMap.
     * Both maps are keyed by the owner's simple class name.
     */
    public Map<String, iChatMessageCallback> chatCallbackMap = new HashMap<>();
    /**
     * login sets this to true before its asynchronous call, and nothing in this class sets it back
     * to false on success, error or logout.
     */
    public boolean isInTheLogin;   //是否正在登录

    /**
     * Replaced on every login; because onConnected calls login with App.context, this is often the
     * application context rather than an activity, which is why the activity starts below add
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public Context mContext;

    /**
     * 获取单例
     */
    public static ImManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, the
        // inner check stops two threads that both saw null from each building one, and volatile on
        // the field makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化IM监听器
     */
    public void init(int appId) {
        // SDK初始化流程：Config初始化 -> 设置监听器

        if (SessionWrapper.isMainProcess(App.context)) {
            // 初始化 SDK 基本配置
            TIMSdkConfig config = new TIMSdkConfig(appId)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            // Only the main process, as judged by SessionWrapper, reaches this setup; in any other
            // process init does nothing.
            TIMManager timManager = TIMManager.mInstance;
            // The SDK must be initialised with the config before the user config and the message
            // listener are attached below.
            timManager.init(App.context, config);

            // 初始化 SDK 用户配置
            TIMUserConfig userConfig = new TIMUserConfig();
            // This single object is registered for user status, connection, group event and
            // refresh callbacks, so the overrides further down are what the SDK calls for each of
            // them.
            userConfig.setUserStatusListener(this);   //  设置用户状态监听器

            userConfig.setConnectionListener(this);
            userConfig.setGroupEventListener(this);
            userConfig.setRefreshListener(this);

            userConfig.disableStorage();    //禁用本地消息存储
            userConfig.setReadReceiptEnabled(true);  //设置已读回执

            //将用户配置与通讯管理器进行绑定
            timManager.setUserConfig(userConfig);

            //设置消息监听器，收到新消息时，通过此监听器回调
            timManager.addMessageListener(this);
        }
    }

    /**
     * 登录操作
     */
    public void login(Context context) {
        // Stored first so that messages arriving after sign-in have a context for float windows
        // and activity starts.
        mContext = context;
        TIMManager timManager = TIMManager.mInstance;
        UserManager userManager = UserManager.getInstance();

        // Lets login be the first entry point: if init has not run yet, it runs here with the app
        // id held by UserManager.
        if (!timManager.isInited()) {
            init(userManager.getImAppId());
        }

        // Set before the login request is sent, so it reads true while the request is still
        // pending.
        isInTheLogin = true;

        LogUtils.logger.log("login", new Object[0]);

        // 登录
        timManager.login(userManager.getUserId(), userManager.getImSig(), new TIMCallBack() {
            @Override
            public void onSuccess() {
                // After a successful sign-in the login user is logged and the app applies to join
                // group "999". Both results of that application are ignored. parseSessionMessage
                // treats "999" as the source of global gift float windows.
                LogUtils.logger.log(LogBuilder.build("loginUser", TIMManager.mInstance.getLoginUser()), new Object[0]);

                // 申请加入系统消息群
                TIMGroupManager.instance.applyJoinGroup("999", "systemMsg", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }

            // A failed login is not retried here; only the next onConnected calls login again.
            @Override
            public void onError(int i, String s) {
                // 登录失败
            }
        });
    }

    /**
     * 网络连接成功的回调
     */
    @Override
    public void onConnected() {
        //自动进行登录操作
        ImManager.getInstance().login(App.context);
    }

    /**
     * 网络连接断开的回调
     */
    @Override
    public void onDisconnected(int i, String s) {
    }

    /**
     * UserSig过期的回调
     */
    @Override
    public void onUserSigExpired() {
    }

    /**
     * 被踢下线的回调
     */
    @Override
    public void onForceOffline() {
    }

    /**
     * 登出
     */
    public void logout() {
        // Signs out of the SDK and ignores both outcomes; the callback maps, mContext and
        // isInTheLogin are left as they are.
        TIMManager.mInstance.logout(new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void onWifiNeedAuth(String s) {
        // wifi需要认证
    }

    /**
     * 接收新消息的回调
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Every element of every message is examined separately, so a message with two text
        // elements is parsed and dispatched twice.
        for (TIMMessage msg : list) {
            for (int i = 0; i < msg.getElementCount(); ++i) {
                // The peer is the conversation's id, which parseSessionMessage compares with the
                // current room id and with "999" to decide where a message belongs.
                String peer = msg.getConversation().getPeer();

                TIMElem elem = msg.getElement(i);

                // Only text elements are parsed; image elements fall into an empty branch and all
                // other element types are skipped.
                if (elem.getType() == TIMElemType.Text) {
                    // 文本消息的解析
                    parseSessionMessage(elem, peer);

                } else if (elem.getType() == TIMElemType.Image) {

                }
            }
        }

        return false;
    }

    /**
     * 解析接收到的文本消息
     */
    private void parseSessionMessage(TIMElem element, String peer) {
        // The cast relies on onNewMessages passing only Text elements here.
        TIMTextElem textElem = (TIMTextElem) element;
        final String text = textElem.getText();

        Gson gson = JsonHolder.parser;
        String typeValue;
        try {
            // The text is parsed once into ObserveBaseMessage just to read its type; each case
            // below parses the same string again into the class for that type.
            ObserveBaseMessage baseMessage = gson.fromJson(text, ObserveBaseMessage.class);
            typeValue = baseMessage == null ? null : baseMessage.getType();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Malformed JSON, a JSON null or a missing type all end processing without any callback or
        // event.
        if (typeValue == null) {
            return;
        }

        SessionMessageEntity messageBean;
        SystemMessageEntity systemMessageEntity;
        SendGiftMessage sendGiftMessage;
        ApplyMicrophone applyMicrophone;
        OpenMicrophone openMicrophone;
        VideoMicChangeMessage videoMicChangeMessage;
        ChatTextMessage chatMessageBean;
        ChatGiftMessage chatGiftMessage;

        FloatWindowBean windowBean;

        // In every case a parse exception prints its stack trace and returns from the method, so
        // nothing is dispatched for that message.
        switch (typeValue) {

            case "login_success":
                LogUtils.logger.log("登录成功", new Object[0]);

                chatMessageBean = null;
                try {
                    chatMessageBean = gson.fromJson(text, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (chatMessageBean != null) {
                    chatMessageBean.getData();

                    ActivityStack.getTopActivity();

                    // login_success only posts LoadDataEvent 131412, and only when one of the
                    // three live room activities is open; the else-if chain posts it at most once
                    // even if several are open.
                    if (ActivityStack.isOpen(SinglePlayerLiveVideoActivity.class)) {
                        LoadDataEvent event = new LoadDataEvent(131412);
                        ViewUtils.post(event);
                    } else if (ActivityStack.isOpen(MultiPlayerAudioLiveActivity.class)) {
                        LoadDataEvent event = new LoadDataEvent(131412);
                        ViewUtils.post(event);
                    } else if (ActivityStack.isOpen(SpeedAudioLiveActivity.class)) {
                        LoadDataEvent event = new LoadDataEvent(131412);
                        ViewUtils.post(event);
                    }
                }
                break;
            case "send_chat":  //普通文本消息
                messageBean = null;

                try {
                    messageBean = gson.fromJson(text, SessionMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                String id;

                // Every registered message callback gets the chat message, with no check of the
                // peer, and LoadDataEvent 111134 is posted once after the loop.
                for (Object o : messageCallbackMap.keySet()) {
                    id = (String) o;

                    iMessageCallback callback = messageCallbackMap.get(id);

                    if (callback != null) {
                        callback.sessionMessage(messageBean);
                    }
                }

                LoadDataEvent event = new LoadDataEvent(111134);
                ViewUtils.post(event);
                break;
            case "apply_microphone": // 申请上麦的消息
                // Microphone messages from any conversation other than the room held by
                // RoomBaseNew are dropped before parsing.
                if (!peer.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }

                applyMicrophone = null;
                try {
                    applyMicrophone = gson.fromJson(text, ApplyMicrophone.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // VideoMicManager keeps the mic state; this class only forwards the parsed
                // request.
                VideoMicManager.getInstance().applyMicrophone(applyMicrophone);
                break;
            case "open_microphone": //同意上麦或手动上麦的消息
                if (!peer.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }

                openMicrophone = null;
                try {
                    openMicrophone = gson.fromJson(text, OpenMicrophone.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // The mic manager is always updated first; the single-player callback is called
                // afterwards, only when one is set and to_account is present.
                VideoMicManager.getInstance().openMicrophone(openMicrophone);

                // The callback fires only when the opened mic belongs to the logged-in user, i.e.
                // to_account's user_id equals UserManager's user id.
                if (singlePlayerLiveVideoCallback != null
                        && openMicrophone.getData().getTo_account() != null
                        && openMicrophone.getData().getTo_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                    singlePlayerLiveVideoCallback.micOpen(openMicrophone);
                }

                break;

            case "microphone_change":
                // 麦位变化的消息
                if (!peer.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }

                videoMicChangeMessage = null;
                try {
                    videoMicChangeMessage = gson.fromJson(text, VideoMicChangeMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // Hands the microphone list carried by the change message to VideoMicManager.
                VideoMicManager.getInstance().updateMicData(videoMicChangeMessage.getData().getMicrophone());
                break;

            case "send_gift":
                sendGiftMessage = null;

                try {
                    sendGiftMessage = gson.fromJson(text, SendGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // Gifts are routed by peer: from group "999" they become a type-3 float window
                // built from the sender, the first receiver and the gift. From the current room
                // they go to every message callback. Any other peer is ignored.
                if (peer.equals("999")) {
                    windowBean = new FloatWindowBean();
                    windowBean.floatType = 3;
                    windowBean.fromUserAvatarUrl = sendGiftMessage.getData().getFrom_account().getUser_avatar();
                    windowBean.fromUserNickName = sendGiftMessage.getData().getFrom_account().getUser_nickname();
                    // Only the first entry of to_account is shown, even when a gift names several
                    // receivers.
                    windowBean.toUserAvatarUrl = sendGiftMessage.getData().getTo_account().get(0).getUser_avatar();
                    windowBean.toUserNickName = LogBuilder.build("送给").append(sendGiftMessage.getData().getTo_account().get(0).getUser_nickname()).toString();
                    windowBean.giftLog = sendGiftMessage.getData().getGift().getLogo();
                    // The content is built from "x" followed by the gift count; giftSvg carries
                    // the gift's svga field for the window.
                    windowBean.content = LogBuilder.build("x").append(sendGiftMessage.getData().getGift().getNum()).toString();
                    windowBean.giftSvg = sendGiftMessage.getData().getGift().getSvga();

                    // FloatWindowManager shows the window using the context stored by the latest
                    // login.
                    FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                } else if (peer.equals(RoomBaseNew.getInstance().getRoomId())) {
                    String callbackId;

                    for (Object o : messageCallbackMap.keySet()) {
                        callbackId = (String) o;

                        iMessageCallback callback = messageCallbackMap.get(callbackId);

                        if (callback != null) {
                            callback.giftMessage(sendGiftMessage);
                        }
                    }
                } else {
                    return;
                }
                break;

            case "egg":
                sendGiftMessage = null;

                try {
                    sendGiftMessage = gson.fromJson(text, SendGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // An egg message reuses the SendGiftMessage shape and is shown whatever its peer.
                // It becomes a type-2 window with no receiver. Its text joins a fixed prefix, the
                // gift name, "x" and the count.
                windowBean = new FloatWindowBean();
                windowBean.floatType = 2;
                windowBean.fromUserAvatarUrl = sendGiftMessage.getData().getFrom_account().getUser_avatar();
                windowBean.fromUserNickName = sendGiftMessage.getData().getFrom_account().getUser_nickname();
                windowBean.content = LogBuilder.build("砸出了").append(sendGiftMessage.getData().getGift().getName()).append("x").append(sendGiftMessage.getData().getGift().getNum()).toString();

                FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                break;

            case "recharge":
                chatMessageBean = null;

                try {
                    chatMessageBean = gson.fromJson(text, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // Recharge is likewise shown for any peer, as a type-1 window whose text is built
                // from the coin amount in the message's detail block.
                windowBean = new FloatWindowBean();
                windowBean.floatType = 1;
                windowBean.fromUserAvatarUrl = chatMessageBean.getData().getFrom_account().getUser_avatar();
                windowBean.fromUserNickName = chatMessageBean.getData().getFrom_account().getUser_nickname();
                windowBean.content = LogBuilder.build("成功充值了").append(chatMessageBean.getData().getDetail().getCoin()).append("金币").toString();

                FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                break;

            case "system_msg":
                systemMessageEntity = null;
                try {
                    systemMessageEntity = gson.fromJson(text, SystemMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                String id2;

                // System messages reach every message callback with no peer check.
                for (Object o : messageCallbackMap.keySet()) {
                    id2 = (String) o;

                    iMessageCallback callback = messageCallbackMap.get(id2);

                    if (callback != null) {
                        callback.systemMessage(systemMessageEntity);
                    }
                }
                break;

            case "receive_redbag":   //收到红包
                messageBean = null;
                try {
                    messageBean = gson.fromJson(text, SessionMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // Red packet notices are parsed with the SessionMessageEntity shape and delivered
                // through redPacdketMessage to every message callback, again for any peer.
                for (Object o : messageCallbackMap.keySet()) {
                    id = (String) o;

                    iMessageCallback callback = messageCallbackMap.get(id);

                    if (callback != null) {
                        callback.redPacdketMessage(messageBean);
                    }
                }
                break;

            case "screen":   // 大屏消息
                chatGiftMessage = null;
                try {
                    chatGiftMessage = gson.fromJson(text, ChatGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                // Screen messages pick their window by module. gift mirrors the group gift window.
                // recharge and egg reuse types 1 and 2 but show the content text from the message
                // instead of building it. Any other module becomes a type-4 window with only
                // sender and content.
                switch (chatGiftMessage.getData().getModule()) {
                    case "gift":
                        windowBean = new FloatWindowBean();
                        windowBean.floatType = 3;
                        windowBean.fromUserAvatarUrl = chatGiftMessage.getData().getFrom_account().getUser_avatar();
                        windowBean.fromUserNickName = chatGiftMessage.getData().getFrom_account().getUser_nickname();
                        windowBean.toUserAvatarUrl = chatGiftMessage.getData().getTo_account().get(0).getUser_avatar();
                        windowBean.toUserNickName = LogBuilder.build("送给").append(chatGiftMessage.getData().getTo_account().get(0).getUser_nickname()).toString();
                        windowBean.giftLog = chatGiftMessage.getData().getGift().getLogo();
                        windowBean.content = LogBuilder.build("x").append(chatGiftMessage.getData().getGift().getNum()).toString();
                        windowBean.giftSvg = chatGiftMessage.getData().getGift().getSvga();

                        FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                        break;

                    case "recharge":
                        windowBean = new FloatWindowBean();
                        windowBean.floatType = 1;
                        windowBean.fromUserAvatarUrl = chatGiftMessage.getData().getFrom_account().getUser_avatar();
                        windowBean.fromUserNickName = chatGiftMessage.getData().getFrom_account().getUser_nickname();
                        windowBean.content = chatGiftMessage.getData().getContent();

                        FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                        break;

                    // egg_gift and egg share one branch, which unlike the top-level egg case also
                    // shows the gift logo.
                    case "egg_gift":
                    case "egg":
                        windowBean = new FloatWindowBean();
                        windowBean.floatType = 2;
                        windowBean.fromUserAvatarUrl = chatGiftMessage.getData().getFrom_account().getUser_avatar();
                        windowBean.fromUserNickName = chatGiftMessage.getData().getFrom_account().getUser_nickname();
                        windowBean.content = chatGiftMessage.getData().getContent();
                        windowBean.giftLog = chatGiftMessage.getData().getGift().getLogo();

                        FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                        break;

                    default:
                        windowBean = new FloatWindowBean();
                        windowBean.floatType = 4;
                        windowBean.fromUserAvatarUrl = chatGiftMessage.getData().getFrom_account().getUser_avatar();
                        windowBean.fromUserNickName = chatGiftMessage.getData().getFrom_account().getUser_nickname();
                        windowBean.content = chatGiftMessage.getData().getContent();

                        FloatWindowManager.getInstance().sendFloat(mContext, windowBean);
                        break;
                }
                break;


            case "apply_camera": //1对1申请视频通话
                chatMessageBean = null;

                try {
                    chatMessageBean = gson.fromJson(text, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                String noticeId;
                String audience;
                int cameraType;

                String headUrl = null;
                String nickName = null;

                // With a room id present, the call screen opens only when that room is minimised,
                // and only after leaving it; every chat callback is still told either way. With no
                // room id, the call screen always opens and chat callbacks are not told.
                if (RoomBaseNew.getInstance().getRoomId() != null) {

                    if (RoomBaseNew.getInstance().isMini()) {
                        RoomBaseNew.getInstance().setMinimize(false);

                        RoomBaseNew.getInstance().exitRoom();

                        Intent intent = new Intent(mContext, SingleConnectActivity.class);

                        noticeId = "" + chatMessageBean.getData().getCamera_id();
                        intent.putExtra("CAMERA_ID", noticeId);

                        // 自己发起的申请为111，对方发起的为112
                        cameraType = 112;
                        // The sender decides the role: if from_account's user id equals the
                        // logged-in user, the type is 111 and the intent carries the receiver's
                        // name, avatar and room. Otherwise it is 112 and carries the sender's.
                        audience = chatMessageBean.getData().getFrom_account().getUser_id();
                        if (UserManager.getInstance().getUserId().equals(audience)) {
                            cameraType = 111;
                        }

                        intent.putExtra("CONNECT_TYPE", cameraType);

                        if (cameraType == 111) {
                            headUrl = chatMessageBean.getData().getTo_account().getUser_avatar();
                            nickName = chatMessageBean.getData().getTo_account().getUser_nickname();

                            intent.putExtra("0x023", nickName);
                            intent.putExtra("0x024", headUrl);
                            intent.putExtra("room_id", chatMessageBean.getData().getTo_account().getUser_enter_room_id());
                        } else {
                            headUrl = chatMessageBean.getData().getFrom_account().getUser_avatar();
                            nickName = chatMessageBean.getData().getFrom_account().getUser_nickname();

                            intent.putExtra("0x023", nickName);
                            intent.putExtra("0x024", headUrl);
                            intent.putExtra("room_id", chatMessageBean.getData().getFrom_account().getUser_enter_room_id());
                        }

                        intent.putExtra("TIME_OUT", chatMessageBean.getData().getTimeout());
                        // FLAG_ACTIVITY_NEW_TASK is required because mContext can be a
                        // non-activity context such as App.context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                    // Reached whether or not the minimised room was left above, so chat screens
                    // still see the request while a room is joined.
                    for (Object o : chatCallbackMap.keySet()) {
                        id = (String) o;

                        iChatMessageCallback callback = chatCallbackMap.get(id);

                        if (callback != null) {
                            callback.textMessage(chatMessageBean);
                        }
                    }
                } else {
                    // Same intent as the minimised-room branch, built without leaving any room
                    // first.
                    Intent intent = new Intent(mContext, SingleConnectActivity.class);

                    noticeId = "" + chatMessageBean.getData().getCamera_id();
                    intent.putExtra("CAMERA_ID", noticeId);

                    // Same role choice as above: 111 when the logged-in user sent the request, 112
                    // otherwise.
                    cameraType = 112;
                    audience = chatMessageBean.getData().getFrom_account().getUser_id();
                    if (UserManager.getInstance().getUserId().equals(audience)) {
                        cameraType = 111;
                    }

                    intent.putExtra("CONNECT_TYPE", cameraType);

                    if (cameraType == 111) {
                        headUrl = chatMessageBean.getData().getTo_account().getUser_avatar();
                        nickName = chatMessageBean.getData().getTo_account().getUser_nickname();

                        intent.putExtra("0x023", nickName);
                        intent.putExtra("0x024", headUrl);
                        intent.putExtra("room_id", chatMessageBean.getData().getTo_account().getUser_enter_room_id());
                    } else {
                        headUrl = chatMessageBean.getData().getFrom_account().getUser_avatar();
                        nickName = chatMessageBean.getData().getFrom_account().getUser_nickname();

                        intent.putExtra("0x023", nickName);
                        intent.putExtra("0x024", headUrl);
                        intent.putExtra("room_id", chatMessageBean.getData().getFrom_account().getUser_enter_room_id());
                    }

                    intent.putExtra("TIME_OUT", chatMessageBean.getData().getTimeout());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
                break;

            case "receive_camera": //对方同意1对1邀请进行私聊
                chatMessageBean = null;

                try {
                    chatMessageBean = gson.fromJson(text, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // If a call screen is open it is started again with connect type 113; otherwise
                // finish is called for SingleConnectActivity. In both cases the chat screen then
                // opens for the room id in the message.
                if (ActivityStack.isOpen(SingleConnectActivity.class)) {
                    Intent intent = new Intent(mContext, SingleConnectActivity.class);
                    intent.putExtra("CONNECT_TYPE", 113);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                } else {
                    ActivityStack.finish(SingleConnectActivity.class);
                }

                Intent intent = new Intent(mContext, OneToOneChatActivity.class);
                intent.putExtra("room_id", chatMessageBean.getData().getRoom_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

                String roomId = chatMessageBean.getData().getRoom_id();
                int heartBeat = chatMessageBean.getData().getHeartbeat();
                // The shared heartbeat timer is replaced by one for this room. heartbeat is
                // multiplied by 1000 for the second argument, e.g. 10 becomes 10000, and
                // Integer.MAX_VALUE is passed as the first.
                HeartbeatHolder.heartbeatTimer = new HeartBeatTimer(Integer.MAX_VALUE, heartBeat * 1000, roomId).start();
                break;

            case "refuse_camera":    //对方拒绝1对1的私聊邀请
                // A refusal just closes the call screen if it is open; no callback is notified.
                if (ActivityStack.isOpen(SingleConnectActivity.class)) {
                    ActivityStack.finish(SingleConnectActivity.class);
                }
                break;

            case "cancel_camera":
                // Cancellation is handled exactly like a refusal.
                if (ActivityStack.isOpen(SingleConnectActivity.class)) {
                    ActivityStack.finish(SingleConnectActivity.class);
                }
                break;

            default:

                chatMessageBean = null;
                try {
                    // Any type not named above is parsed as ChatTextMessage and passed to every
                    // chat callback.
                    chatMessageBean = gson.fromJson(text, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                for (Object o : chatCallbackMap.keySet()) {
                    id = (String) o;

                    iChatMessageCallback callback = chatCallbackMap.get(id);

                    if (callback != null) {
                        callback.textMessage(chatMessageBean);
                    }
                }
                break;
        }

    }

    /**
     * 会话刷新的回调
     */
    @Override
    public void onRefreshConversation(List<TIMConversation> list) {
        // 会话刷新
    }

    /**
     * 群提示消息的回调
     */
    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
        // 群提示消息
    }

    @Override
    public void onRefresh() {
        // 刷新整个会话列表
    }

    /**
     * 如果想做消息监听的，直接在这里可以使用
     */
    public void addMessageCallback(CallbackOwner callbackOwner, iMessageCallback iMessageCallback) {
        // A null listener throws here, while addChatMessageCallback ignores it instead.
        if (iMessageCallback == null) {
            throw new IllegalArgumentException("传入消息监听接口为空");
        }
        // Because the key is the simple class name, a second owner of the same class replaces the
        // first, and classes with the same simple name in different packages share one slot.
        messageCallbackMap.put(callbackOwner.getClass().getSimpleName(), iMessageCallback);   //使用每个类的简单类名当作ID
    }


    public void removeMessageCallback(CallbackOwner callbackOwner) {
        // Removal goes by simple class name, so it drops the entry even if another instance of the
        // same class registered it; iterator.remove avoids a ConcurrentModificationException
        // during the loop.
        Iterator<Map.Entry<String, iMessageCallback>> iterator = messageCallbackMap.entrySet().iterator();

        String id;

        while (iterator.hasNext()) {
            id = iterator.next().getKey();

            if (callbackOwner.getClass().getSimpleName().equals(id)) {
                iterator.remove();
            }
        }
    }

    /**
     * A null listener is ignored instead of rejected; keys follow the same simple-class-name rule
     * as messageCallbackMap.
     */
    public void addChatMessageCallback(CallbackOwner callbackOwner, iChatMessageCallback iMessageCallback) {
        if (iMessageCallback != null) {
            chatCallbackMap.put(callbackOwner.getClass().getSimpleName(), iMessageCallback);
        }
    }

    public void removeChatCallback(CallbackOwner callbackOwner) {
        // Same name-based removal as removeMessageCallback, applied to chatCallbackMap.
        Iterator<Map.Entry<String, iChatMessageCallback>> iterator = chatCallbackMap.entrySet().iterator();

        String id;

        while (iterator.hasNext()) {
            id = iterator.next().getKey();

            if (callbackOwner.getClass().getSimpleName().equals(id)) {
                iterator.remove();
            }
        }
    }

    public boolean getIsInTheLogin() {
        return isInTheLogin;
    }

    /**
     * A single slot rather than a map: each set replaces the previous listener, and only
     * open_microphone messages naming the logged-in user call it.
     */
    public SinglePlayerLiveVideoCallback singlePlayerLiveVideoCallback;

    public void setSinglePlayerLiveVideoCallback(SinglePlayerLiveVideoCallback singlePlayerLiveVideoCallback) {
        this.singlePlayerLiveVideoCallback = singlePlayerLiveVideoCallback;
    }

    /**
     * Receives the parsed open_microphone message when the logged-in user is its to_account.
     */
    public interface SinglePlayerLiveVideoCallback {
        void micOpen(OpenMicrophone openMicrophone);
    }

}
