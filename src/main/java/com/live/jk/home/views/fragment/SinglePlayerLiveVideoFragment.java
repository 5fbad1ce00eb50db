/*
 * Runs the in-room screen of a single-host live video room. It logs into the Zego room, publishes
 * the camera stream when the user is the host, plays the room's streams otherwise, and shows the
 * room chat. setData is the entry point: it derives role and zegoRole from the enter-room
 * response, attaches the four mic seats and starts the login, whose callback then calls publish or
 * play. onStreamUpdated keeps playStreamIDs in step as streams are added and removed. Chat, gift
 * and IM events arrive through the implemented callbacks and are appended to messageAdapter, each
 * followed by a scroll to the newest entry. The presenter does the network work and reports back
 * through view methods such as getRoomDetail, which fills roomDetailResponse for the settings and
 * notice screens.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.ui.MsgBottomDialong;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.live.jk.widget.VideoMicLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActivityJumper;
import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.GiftDialog;
import unnamed.InteractionDialog;
import unnamed.KeyboardHeightProvider;
import unnamed.MessageEvent;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomPersonDialog;
import unnamed.ToastUtils;
import unnamed.UserInfoDialog;
import unnamed.ViewUtils;

/**
 * Serves as the presenter's view and as the listener for the bottom bar, message input, gift
 * dialog, IM manager, mic controls and interaction dialog. As a result, most behaviour runs as
 * callbacks into this one instance, and all of them share the room state held in the fields below.
 */
public class SinglePlayerLiveVideoFragment extends BaseMvpFragment<SinglePlayerLiveVideoPresenter> implements SinglePlayerLiveVideoContract.View, RoomBottomLayout.RoomBottomListener, RoomMsgSendLayout.SendCallback, iChatMessageCallback, GiftDialog.GiftDialogListener, ImManager.SinglePlayerLiveVideoCallback, RoomPersonDialog.MicControlListener, iMessageCallback, InteractionPagerLayout.GiftClickCallback {

    @BindView(R.id.msg_send)
    public RoomMsgSendLayout sendLayout;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindString(R.string.chat_tips)
    public String chatTips;
    @BindView(R.id.ml_0)
    public VideoMicLayout micLayout0;
    @BindView(R.id.ml_1)
    public VideoMicLayout micLayout1;
    @BindView(R.id.ml_2)
    public VideoMicLayout micLayout2;
    @BindView(R.id.ml_3)
    public VideoMicLayout micLayout3;
    @BindView(R.id.iv_avatar_live_video)
    public RoundedImageView ivAvatar;
    @BindView(R.id.rv_chat_message)
    public RecyclerView recyclerView;
    /**
     * Backing list handed to messageAdapter in init; chat entries are appended through the
     * adapter, not by writing to this list directly.
     */
    public List<ChatMultiMessage> messageList;
    /**
     * History supplied through setmChatList; it only takes effect if set before init runs, where a
     * non-empty list replaces the adapter's content.
     */
    public List<ChatMultiMessage> mChatList;
    public ChatMultiMessageAdapter messageAdapter;
    public GiftDialog giftDialog;
    public String roomName;
    public String roomOnline;
    public String roomAvatar;
    /**
     * Set in setData from the identity string: "house_admin" gives ROOM_OWNER, "admin" gives
     * ROOM_MANAGER, and anything else gives ROOM_AUDIENCE.
     */
    public RoomRole role;
    /**
     * Zego login role: 1 only for the room owner, who publishes; 2 for everyone else, who plays.
     * Many branches test for the value 1 to mean "this user is the host publisher".
     */
    public int zegoRole;
    /**
     * Filled by getShareUserInfo from the presenter's user-info response.
     */
    public String shareUrl;
    public KeyboardHeightProvider heightProvider;
    /**
     * Surface taken from the activity layout. The host's local camera preview and, for viewers,
     * the host's incoming stream are both rendered into it.
     */
    public SurfaceView preview;
    public boolean cameraIsOpen = true;
    public boolean micIsOpen = true;
    /**
     * IDs of streams currently being played. It is added to on login and on stream-added events,
     * and an entry is removed when a matching stream-deleted event arrives.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    /**
     * True once audiencePublishSuccess reports that this viewer is publishing. It is cleared when
     * the host's stream disappears and local publishing is stopped.
     */
    public boolean isJoinedLive = false;
    /**
     * Only drives the speaker toast and icon in clickSpeaker; no audio engine call reads it.
     */
    public boolean isBuiltInSpeakerOn = true;
    public EnterRoomResponse enterRoomResponse;
    public RoomDetailResponse roomDetailResponse;
    /**
     * Holds whether this user's microphone is audible in the published stream; the engine is muted
     * with the negation, muteAudioPublish(!enableSpeaker).
     */
    public boolean enableSpeaker = true;
    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;
    //0 开始连麦 1 已经同意连麦 2 已经连麦
    public int audienceConnect = 0;
    /**
     * Last interaction dialog shown; kept so roomLayoutGiftClickCallback can dismiss it.
     */
    public InteractionDialog dialog;
    public String mRoomCover;
    //判断是否关注
    public int isAttention = 0;
    @BindView(R.id.ll_attention_personal)
    public ImageView linAttentionPersonal;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    /**
     * Shared with callers through getLayoutManager so they can scroll the chat list the same way
     * this class does.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * Must be called before init for the history to be shown.
     */
    public void setmChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_live_video;
    }

    @Override
    public void init() {
        // Looked up from the hosting activity, not from this fragment's own view, because the
        // surface belongs to the activity layout.
        preview = getActivity().findViewById(R.id.preview);
        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());
        recyclerView.setLayoutManager(layoutManager);
        View view = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = view.findViewById(R.id.img_office);
        TextView tvTips = view.findViewById(R.id.chat_tips);
        // Deferred with post because the image width is still 0 before the first layout pass;
        // running after layout gives the real width.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                String chatTipsResult = chatTips;
                SpannableString ss = new SpannableString(chatTipsResult);
                int width = imgOffice.getWidth();
                // Example: a 40 px wide image on a density-2 screen gives 40 + 10 = 50 px of
                // indent.
                int marginLeft = width + ViewUtils.dp2px(getContext(), 5);
                // Standard(first, rest) indents only the first line by marginLeft. The opening
                // text therefore starts beside the image, and wrapped lines use the full width.
                ss.setSpan(new LeadingMarginSpan.Standard(marginLeft, 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(ss);
            }
        });
        messageAdapter.setHeaderView(view);
        recyclerView.setAdapter(messageAdapter);
        ((BaseActivity) activity).setIgnoreTheInterceptView(sendLayout);
        // The bottom bar's clicks (mic, gift, speaker, settings, and others) call back into the
        // click* methods below.
        roomBottomLayout.setClickListener(this);
        //初始化键盘高度监听
        heightProvider = new KeyboardHeightProvider(activity);
        // The provider reports keyboard height changes to sendLayout so the input can move above
        // the keyboard; onDestroy dismisses it.
        heightProvider.start();
        heightProvider.listener = sendLayout;
        sendLayout.bind((BaseActivity) activity, this);
        // Registers this fragment as the IM target for this room type, so textMessage,
        // giftMessage, micOpen and the other message callbacks arrive here.
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage chatMultiMessage = messageAdapter.getData().get(position);
                // Entries without a sender, such as locally built ones lacking an account, do
                // nothing when tapped.
                if (chatMultiMessage.getData().getFrom_account() != null) {
                    String userId = chatMultiMessage.getData().getFrom_account().getUser_id();
                    // Fetches the sender's in-room profile and opens a UserInfoDialog on whatever
                    // activity is on top. A loading indicator on that activity brackets the
                    // request.
                    ApiFactory.getInstance()
                            .getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                                @Override
                                public void success(RoomUserInfoResponse entity) {
                                    new UserInfoDialog(ActivityStack.getTopActivity(), entity, role, SinglePlayerLiveVideoFragment.this, 0).show();
                                }
                                @Override
                                public void start() {
                                    ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                                }

                                @Override
                                public void completed() {
                                    ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
                                }

                            });
                }
            }
        });
        // Restores earlier chat history, if any was supplied, and scrolls toward its end.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
        }
        // The activity may have been started with the enter-room data under key "0x025"; if so,
        // room setup runs now.
        EnterRoomResponse enterRoomResponse = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse != null) {
            setData(enterRoomResponse);
        }
        // Builds a local "进入房间" (entered the room) entry for the current user from the activity's
        // enter-room response and appends it to the chat, so the user sees their own arrival.
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean userBean = ((SinglePlayerLiveVideoActivity) getActivity()).enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(userBean.getUser_nickname());
        fromAccountBean.setUser_avatar(userBean.getUser_avatar());
        fromAccountBean.setUser_id(userBean.getUser_id() + "");
        fromAccountBean.setLevel(userBean.getLevel() + "");
        ChatMultiMessage messageone = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBeanone = new ChatMultiMessage.DataBean();
        dataBeanone.setFrom_account(fromAccountBean);
        messageone.setType("send_room_chat");
        messageone.setMsg("进入房间");
        messageone.setData(dataBeanone);
        messageAdapter.addData(messageone);
    }

    @Override
    public void clickMsgInput() {
        sendLayout.show();
    }

    @Override
    public void clickSpeaker() {
        // Flips the flag after showing the state being switched to. For example, when true, the
        // user sees "speaker off" and the muted icon, and the flag then becomes false.
        if (isBuiltInSpeakerOn) {
            ToastUtils.show("扬声器关闭");
            roomBottomLayout.muteSpeaker();
        } else {
            ToastUtils.show("扬声器打开");
            roomBottomLayout.unmuteSpeaker();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    public void hostEmoji(String user_id,String emoji_url){
        //房主表情
        if( ActivityJumper.isHost(enterRoomResponse,user_id)){
            imgEmoji.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(getContext(), imgEmoji, emoji_url);
            // Hides the emoji again after 3000 ms, on the thread that created the Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            },3000);
        }
    }



    @Override
    public void getRoomDetail(RoomDetailResponse response) {
        // Stored for the settings, gift-flow, room-info and notice actions, which read from it;
        // onResume requests it each time the fragment resumes.
        roomDetailResponse = response;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        shareUrl = response.getShare_url();
    }

    @Override
    public void clickMessage() {
        new MsgBottomDialong().show(getChildFragmentManager(), "");
    }

    @Override
    public void clickMic() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // The host only toggles mute on its already-running publish. Viewers go through the
        // audienceConnect state machine instead.
        if (zegoRole == 1) {
            //主播操作
            if (enableSpeaker) {
                roomBottomLayout.showMicClosed();
                ToastUtils.show("关闭麦克风");
            } else {
                roomBottomLayout.showMicOpen();
                ToastUtils.show("打开麦克风");
            }
            // Example: with enableSpeaker true, the icon shows closed, the flag becomes false, and
            // muteAudioPublish(true) silences the mic.
            enableSpeaker = !enableSpeaker;
            zegoLiveRoom.muteAudioPublish(!enableSpeaker);
        } else {
            // State 0 only sends the mic request to the server. The state moves to 1 later, when
            // micOpen reports the host's approval.
            if (audienceConnect == 0) {
                ApiFactory.getInstance().applyMicrophone(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }
                });
            } else if (audienceConnect == 1) {
                //观众操作 同意连麦
                audiencePublish();
            } else if (audienceConnect == 2) {
                //已经连麦
                if (enableSpeaker) {
                    roomBottomLayout.showMicClosed();
                    ToastUtils.show("关闭麦克风");
                } else {
                    roomBottomLayout.showMicOpen();
                    ToastUtils.show("打开麦克风");
                }
                enableSpeaker = !enableSpeaker;
                zegoLiveRoom.muteAudioPublish(!enableSpeaker);
            }
        }
    }

    @Override
    public void clickInteraction() {
        //互动按钮
        presenter.getInteraction();
    }

    @Override
    public void getInteractionSuccess(InteractionResponse response) {
        // A fresh dialog is created on each successful fetch and kept in the dialog field for
        // later dismissal.
        dialog = new InteractionDialog();
        dialog.setData(response.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void clickGift() {
        // Created lazily and reused, so the listener is registered once and the dialog keeps its
        // state between opens.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        List<ToUser> toAccountList = new ArrayList<>();
        // The recipient list order is fixed: the ToUser(true) entry comes first, then each user on
        // a mic seat, then the host, who is added last.
        toAccountList.add(new ToUser(true));
        List<EnterRoomResponse.MicrophoneBean> users = enterRoomResponse.getMicrophone();
        for (EnterRoomResponse.MicrophoneBean entity : users) {
            toAccountList.add(
                    new ToUser(entity.getUser_id() + "", entity.getUser_avatar(), entity.getUser_nickname()));
        }
        // The host is only added when the host has an avatar and the current user is not the host,
        // so the host cannot select themselves.
        if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
            String mine = UserManager.getInstance().getUserId();
            if (!ActivityJumper.isHost(enterRoomResponse, mine)) {
                toAccountList.add(new ToUser(enterRoomResponse.getRoom_detail().getRoom_host_user_id()
                        , enterRoomResponse.getRoom_host_user().getUser_avatar(),
                        enterRoomResponse.getRoom_host_user().getUser_nickname()));
            }
        }
        giftDialog.setToUsers(toAccountList);
    }

    @Override
    public void interactionSuccess(InteractionBean resultBean) {
    }

    /**
     * Must run before any click handler that reads enterRoomResponse. It stores the response, logs
     * into the mic manager and the Zego room, and sets role, zegoRole and the follow button.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
        VideoMicManager.getInstance().loginRoom(this.enterRoomResponse);
        roomName = this.enterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = this.enterRoomResponse.getRoom_detail().getRoom_online_count() + "";
        roomAvatar = enterRoomResponse.getRoom_host_user().getUser_avatar();
        ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        mRoomCover = enterRoomResponse.getRoom_detail().getRoom_cover();
        // Binds the four mic-seat views to the mic manager, which fills them according to the
        // role; onDestroy detaches this fragment again.
        VideoMicManager.getInstance().attachView(role, this, micLayout0, micLayout1, micLayout2, micLayout3);

        // Is_attention value 1 means the current user already follows the host, and any other
        // value means not followed; the icon matches.
        isAttention = enterRoomResponse.getRoom_detail().getIs_attention();
        if (isAttention == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        } else {
            linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
        }

        // The follow button is hidden when the current user is the host.
        if (enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            linAttentionPersonal.setVisibility(View.GONE);
        } else {
            linAttentionPersonal.setVisibility(View.VISIBLE);
        }
        presenter.setRole(zegoRole);
        roomBottomLayout.setRole(role);
        if (role != RoomRole.ROOM_OWNER) {
            // A non-owner whose mic is already on according to the mic manager, for example after
            // re-entering, gets the mic controls shown as open.
            if (VideoMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showMicViews();
                roomBottomLayout.showMicOpen();
            }
        }
        // Logs into the Zego room with zegoRole. The callback's stream array lists the streams
        // already present in the room.
        ZGManager.getInstance().getZegoLiveRoom().loginRoom(RoomBaseNew.getInstance().getRoomId(), zegoRole,
                new IZegoLoginCompletionCallback() {
                    @Override
                    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                        // Error code 0 means success. The host then starts publishing, while other
                        // users start playing the existing streams.
                        if (errorCode == 0) {
                            if (zegoRole == 1) {
                                publish();
                            } else {
                                play(zegoStreamInfos);
                            }
                        } else {
                            ToastUtils.show("登录房间失败");
                        }
                    }
                });
    }

    public void setOnlineNum(int onlineNum) {
        if (enterRoomResponse != null) {

        }
    }

    /**
     * Called by the IM manager for Zego stream changes. Events for another room are dropped, so a
     * late event from a previous room cannot start or stop streams here.
     */
    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
        SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID)) return;
        for (ZegoStreamInfo info : streams) {
            // Any stream event hides the activity's background image, which reappears only when
            // the host's stream is deleted.
            if (activity != null) {
                activity.imgBg.setVisibility(View.GONE);
            }
            // 2001: stream added, 2002: stream deleted
            if (type == 2001) {
                //房主房管推流
                String s = info.streamID;
                // The host's stream is drawn into the preview surface with view mode 1. Other
                // streams are played without a view, so only their audio is heard.
                if (ActivityJumper.isHost(enterRoomResponse, s)) {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(info.streamID, preview);
                    ZGManager.getInstance().getZegoLiveRoom().setViewMode(1, info.streamID);
                } else {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(info.streamID, null);
                }
                playStreamIDs.add(info.streamID);
            } else if (type == 2002) {
                // Only streams this fragment started are stopped. The break right after removal
                // ends the loop, so the list is not walked again after it has changed.
                for (String streamID : playStreamIDs) {
                    if (streamID.equals(info.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(info.streamID);
                        playStreamIDs.remove(info.streamID);
                        String id = info.userID;
                        // When the stream belonged to the host, the background is restored, and a
                        // viewer who had joined the mic stops publishing and previewing.
                        if (ActivityJumper.isHost(enterRoomResponse, id)) {
                            //房主停播
                            if (activity != null) {
                                activity.imgBg.setVisibility(View.VISIBLE);
                            }
                            if (isJoinedLive) {
                                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                                ZGManager.getInstance().getZegoLiveRoom().stopPreview();
                                isJoinedLive = false;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void audiencePublishSuccess() {
        // Recorded so a later host stop knows to end this viewer's publish.
        isJoinedLive = true;
    }


    @Override
    public void textMessage(ChatTextMessage response) {
        // Converts the IM text into a chat entry of type "send_room_chat"; the sender is copied
        // only when present.
        ChatMultiMessage message = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        if (response.getData().getFrom_account() != null) {
            dataBean.setFrom_account(response.getData().getFrom_account());
        }
        message.setType("send_room_chat");
        message.setMsg(response.getMsg());
        message.setData(dataBean);
        messageAdapter.addData(message);
        // Integer.MIN_VALUE is the layout manager's "no offset" value, so this only brings the
        // newest position into view.
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void attentionSuccess() {
        ToastUtils.show("关注成功!");
        // Keeps isAttention in step so the next tap on the follow button unfollows.
        isAttention = 1;
        linAttentionPersonal.setImageResource(R.drawable.ic_attention);
    }

    @Override
    public void unAttentionSuccess() {
        isAttention = 0;
        linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
    }

    @Override
    public void sessionMessage(SessionMessageEntity response) {
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity response) {

    }

    @Override
    public void sendGiftSuccess(String coin) {
        // Updates the shared coin balance and the dialog's shown balance before closing the
        // dialog.
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftDialog.setCoin(coin);
        giftDialog.dismiss();
    }

    @Override
    public void giftMessage(SendGiftMessage entity) {
        ChatMultiMessage message = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean =
                new ChatTextMessage.DataBean.FromAccountBean();
        // Gift entries carry no identity or level; only avatar, id and nickname are copied from
        // the sender.
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(entity.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id(entity.getData().getFrom_account().getUser_id() + "");
        fromAccountBean.setUser_nickname(entity.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);
        dataBean.setGift(entity.getData().getGift());
        message.setMsg(entity.getMsg());
        // Keeps the incoming message type, unlike textMessage, which always uses "send_room_chat".
        message.setType(entity.getType());
        message.setData(dataBean);
        messageAdapter.addData(message);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void systemMessage(SystemMessageEntity response) {
    }

    @Override
    public void sendGiftClickCallback(boolean send, CheckGiftResponse giftEntity, String count,
                                      List<ToUser> toAccountList) {
        // Forwards the dialog's selection unchanged; the presenter sends it and answers with
        // sendGiftSuccess.
        presenter.sendGift(send, giftEntity, count, toAccountList);
    }

    @Override
    public void clickJoinBlindDate(String userId) {

    }

    /**
     * Opens the host's in-room profile, with the same loading handling as tapping a chat sender.
     */
    @OnClick(2131296806)
    public void clickAvatar() {
        String room_host_user_id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        ApiFactory.getInstance()
                .getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), room_host_user_id, new BaseEntityObserver<RoomUserInfoResponse>() {
                    @Override
                    public void success(RoomUserInfoResponse response) {
                        new UserInfoDialog(ActivityStack.getTopActivity(), response, role, SinglePlayerLiveVideoFragment.this, 0).show();
                    }

                    @Override
                    public void start() {
                        ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                    }

                    @Override
                    public void completed() {
                        ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
                    }

                });
    }

    @Override
    public void clickLineUpUserRank() {

    }

    @Override
    public void update(AudioSpeedMicLayout micLayout, int state, RoomUserInfoResponse user) {

    }

    public void joinUpSeat(AudioSpeedMicLayout micLayout, int state, RoomUserInfoResponse user) {

    }

    @Override
    public void update(AudioMicLayout micLayout, int state, RoomUserInfoResponse user) {

    }

    @Override
    public void sendMsg(String msg) {
        // The input is cleared and the keyboard hidden right away, without waiting for the
        // presenter's send to finish.
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();
    }

    @Override
    public void micOpen(OpenMicrophone message) {
        // The host approved this viewer's mic request. The state moves to 1 with the mic shown
        // closed and the flag false, so the next mic tap calls audiencePublish.
        ToastUtils.show("您的连麦申请已经同意，快打开麦克风吧");
        audienceConnect = 1;
        roomBottomLayout.showMicClosed();
        enableSpeaker = false;
    }

    @Override
    public void optMic(int inx, boolean open) {
    }

    @OnClick(R.id.ll_personal_rank)
    public void rank() {
        // Opens the contribution ranking for this room with the room id, the user's nickname and
        // room type "solo", then sends this task to the back.
        String nicky = enterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), ContributionActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", nicky)
                .putExtra("room_type", "solo"));
        getActivity().moveTaskToBack(true);
    }

    @Override
    public void kick(String message, String operatorId, String operatorName) {
    }

    @Override
    public void clickSetting() {
        // The popup offers four actions. Each one opens a room screen with room_type 112233, and
        // some of them also move this task to the back.
        BasePopupWindow dialog = new SingleSetDialog(getActivity(), new SingleSetDialog.SetListener() {
            @Override
            public void noticeSet() { //公告设置
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                String notice = enterRoomResponse.getRoom_detail().getRoom_notice_word();
                intent.putExtra("room_type", 112233);
                intent.putExtra("room_id",RoomBaseNew.getInstance().getRoomId());
                intent.putExtra("0x1111", notice);
                getContext().startActivity(intent);
                getActivity().moveTaskToBack(true);
            }

            @Override
            public void roomSet() {//房间设置
                // Managers and owners open room settings, while plain viewers get a no-permission
                // toast. Nothing happens while role is still null.
                if (role != null) {
                    if (role != RoomRole.ROOM_AUDIENCE) {
                        Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
                        intent.putExtra("0x1112", roomDetailResponse);
                        intent.putExtra("room_type", 112233);
                        intent.putExtra("room_finsh_setting", "finish");
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.show("没有房间设置权限");
                    }
                }
            }

            @Override
            public void giftFlow() {//房间流水
                Intent solo_intent = new Intent(activity, RoomGiftFlowActivity.class);
                // Reads the room id from roomDetailResponse, so the room-detail request must have
                // answered first.
                solo_intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                solo_intent.putExtra("room_type", 112233);
                getActivity().moveTaskToBack(true);
                startActivity(solo_intent);
            }

            @Override
            public void roomInfo() {//房间信息
                // Passes the cached room name, online count, avatar, host id and details, role,
                // room detail and cover under the keys RoomDetailActivity reads.
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("0x032", roomName);
                intent.putExtra("0x033", roomOnline);
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", enterRoomResponse.getRoom_detail().getRoom_host_user_id());
                EnterRoomResponse.RoomHostUserBean hostBean = enterRoomResponse.getRoom_host_user();
                intent.putExtra("0x036", hostBean.getUser_avatar());
                intent.putExtra("0x037", hostBean.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                intent.putExtra("room_type", 112233);
                intent.putExtra("room_cover",mRoomCover);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }
        });
        // Closes when touched outside, anchors at the bottom above the bottom bar, and draws no
        // background colour of its own.
        dialog.setOutSideDismiss(true);
        dialog.setPopupGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(0);
        dialog.showPopupWindow(roomBottomLayout);
    }

    @OnClick(R.id.img_notice)
    public void clickNotification() {   //公告
        // Reads the notice from the most recent room-detail response.
        String notice = roomDetailResponse.getRoom().getRoom_notice_word();
        // Managers and owners open the editor, while plain viewers see the notice in a read-only
        // popup.
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", notice);
            intent.putExtra("room_type", 112233);
            getContext().startActivity(intent);
        } else {//普通观众
            // Example: on a 1080 px wide screen at density 3, the popup is 1080 - 120 = 960 px
            // wide and 1200 px tall.
            int screenWidth = ViewUtils.getScreenWidth(getActivity());
            NoticeDialog dialog = new NoticeDialog(getContext());
            dialog.setNoticeContent(notice);
            dialog.setHeight(ViewUtils.dp2px(getContext(), 400));
            // The width is the screen width minus 40dp.
            dialog.setWidth(screenWidth - ViewUtils.dp2px(getContext(), 40));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setBackPressEnable(true);
            dialog.setBackgroundColor(0);
            dialog.showPopupWindow();
        }
    }

    @OnClick(R.id.img_avatar_person)
    public void onclick() {
        // Follows or unfollows the host depending on isAttention; the presenter's success
        // callbacks then flip the flag and the icon.
        String userId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        if (isAttention == 0) {
            presenter.attention(userId);
        } else {
            presenter.unAttention(userId);
        }
    }

    private void play(ZegoStreamInfo[] streamList) {
        // An empty room has no streams to play yet; later streams arrive through onStreamUpdated.
        if (streamList.length == 0) return;
        for (ZegoStreamInfo info : streamList) {
            SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
            if (activity != null) {
                activity.imgBg.setVisibility(View.GONE);
            }
            String streamId = info.streamID;
            // View mode 1 is applied to every stream before it starts.
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamId);
            // Same split as in onStreamUpdated: only the host's stream is drawn into preview, and
            // every played stream is recorded in playStreamIDs.
            if (ActivityJumper.isHost(enterRoomResponse, streamId)) {
                ZGPlayHelper.sharedInstance().startPlaying(streamId, preview);
                playStreamIDs.add(streamId);
            } else {
                ZGPlayHelper.sharedInstance().startPlaying(streamId, null);
                playStreamIDs.add(streamId);
            }
        }
    }

    /**
     * Host-only path. It shows the local camera in preview, mirrored, then publishes under the
     * current user's id as the stream id; a false result shows a failure toast.
     */
    private void publish() {
        SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
        if (activity != null) {
            activity.imgBg.setVisibility(View.GONE);
        }
        ZGConfigHelper.sharedInstance().setPreviewViewMode(1);
        ZGPublishHelper.sharedInstance().startPreview(preview);
        ZGConfigHelper.sharedInstance().enablePreviewMirror(true);
        ZGConfigHelper.sharedInstance().enableCamera(true);
        if (!ZGPublishHelper.sharedInstance()
                .startPublishing(UserManager.getInstance().getUserId(), "", 0)) {
            ToastUtils.show("推流失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches first, so the mic manager stops updating seat views that belong to this
        // fragment.
        VideoMicManager.getInstance().detachView(this);
        // The host stops its preview and publish. A viewer stops only the room's stream id from
        // the room detail, guarding against a missing response or detail.
        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null) {
                if (enterRoomResponse.getRoom_detail() != null) {
                    ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
                }
            }
        }
        if (zegoRole == 1) {
            if (cameraIsOpen) {
                ZGConfigHelper.sharedInstance().enableCamera(false);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        // Stops the keyboard-height listener started in init.
        heightProvider.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's camera and mic are switched off and back on, so capture restarts when the
        // screen returns.
        if (zegoRole == 1) {
            if (cameraIsOpen) {
                ZGConfigHelper.sharedInstance().enableCamera(false);
                ZGConfigHelper.sharedInstance().enableCamera(true);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        // Refreshes roomDetailResponse on every resume, for example after the settings or notice
        // screens change the room.
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void userInfDialogClickSendGift(ToUser toUser) {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        giftDialog.setToUser(toUser);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Event code 1 shows the followed icon; other codes leave it as the follow state set it.
        if (event.code == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        }
        // For event code 2894, room details are requested again and the host's camera and mic are
        // restarted as in onResume.
        if (event.code == 2894) {
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
            if (zegoRole == 1) {
                if (cameraIsOpen) {
                    ZGConfigHelper.sharedInstance().enableCamera(false);
                    ZGConfigHelper.sharedInstance().enableCamera(true);
                }
                if (micIsOpen) {
                    ZGConfigHelper.sharedInstance().enableMic(false);
                    ZGConfigHelper.sharedInstance().enableMic(true);
                }
            }
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        }
    }

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean bean) {
        // Sends the chosen interaction's id for this room through the presenter and closes the
        // dialog stored by getInteractionSuccess.
        presenter.interaction(bean.getId() + " ",RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    /**
     * Walks the cached anchor list by index and removes entries whose user id equals the given
     * one; nothing happens when the list is null.
     */
    public void seatDown(EnterRoomResponse.AnchorBean message) {
        if (enterRoomResponse.getAnchor() != null) {
            for (int i = 0; i < enterRoomResponse.getAnchor().size(); i++) {
                if (message.getUser_id() == enterRoomResponse.getAnchor().get(i).getUser_id()) {
                    enterRoomResponse.getAnchor().remove(enterRoomResponse.getAnchor().get(i));
                }
            }
        }
    }

    /**
     * Viewer mic join: the camera is turned off and the mic on, so the publish carries audio only,
     * under this user's stream id from the enter-room response.
     */
    private void audiencePublish() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.enableCamera(false);
        zegoLiveRoom.enableMic(true);
        boolean isOpenMic = zegoLiveRoom.startPublishing(enterRoomResponse.getUser().getStream_id() + "",
                "audienceJoinLive", 0);
        // On success the state becomes 2 with the mic open, so later taps only toggle mute. On
        // failure the state stays 1, so the next tap retries the publish.
        if (isOpenMic) {
            ToastUtils.show("连麦成功");
            roomBottomLayout.showMicOpen();
            audienceConnect = 2;
            enableSpeaker = true;
        } else {
            ToastUtils.show("连麦失败");
            audienceConnect = 1;
            enableSpeaker = false;
        }
    }
}
