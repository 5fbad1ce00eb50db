/*
 * Drives the screen of a multi-seat voice room: it fills the host header, the eight seat layouts
 * and the chat list from an EnterRoomResponse, then keeps them in step with server calls,
 * instant-message callbacks and Zego stream events. Room entry can come through setData from init,
 * setConnectData or enterRoomSuccess, and each path stores the response in mEnterRoomResponse,
 * derives the role from its identity string and hands the seat views to MultiMicManager.
 * Microphone state lives in several flags (enableSpeaker, isMicOn, isHost, isHostSeatDown,
 * isHostClick) that seat-up, seat-down, mic clicks and sound-level callbacks read and rewrite, so
 * the order of those calls matters. Publishing and playing use the user ID as the stream ID, which
 * lets the stream and sound-level callbacks map a stream straight to a seat ripple or to the host
 * header.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.ui.MsgBottomDialong;
import com.live.jk.home.views.ui.RoomMsgSendPupop;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGLiveRoomFactory;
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
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.CountDownDialog;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.MicOptDialog;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.live.syjy.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.GiftDialog;
import unnamed.InteractionDialog;
import unnamed.KeyboardHeightProvider;
import unnamed.LogUtils;
import unnamed.MessageEvent;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import unnamed.RoomPersonDialog;
import unnamed.SoftKeyboardUtil;
import unnamed.SpConfigHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.ActivityJumper;
import unnamed.ActivityStack;

/**
 * Acts as the presenter's view and as the listener for the bottom bar, user dialogs, message
 * input, gift dialog, IM callbacks, Zego room events and sound levels, so many of its methods are
 * entered from outside rather than from its own code.
 */
public class MultiPlayerAudioLiveNewFragment extends BaseMvpFragment<MultiPlayerAudioLiveNewPresenter> implements MultiPlayerAudioNewLiveContract.View
        , RoomBottomLayout.RoomBottomListener
        , RoomPersonDialog.MicControlListener
        , RoomMsgSendLayout.SendCallback
        , RoomPersonDialog.DialogListener
        , GiftDialog.GiftDialogListener, ImManager.SinglePlayerLiveVideoCallback, iMessageCallback
        , InteractionPagerLayout.GiftClickCallback, IZegoRoomCallback, IZegoSoundLevelCallback,
        ViewTreeObserver.OnGlobalLayoutListener, RoomMsgSendPupop.MsgSendCallback {
    public static final String TAG = "MultiPlayerAudioLiveFra";
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;
    public LinearLayoutManager layoutManager;
    public RoomPersonDialog userInfoDialog;
    public GiftDialog giftDialog;
    public KeyboardHeightProvider heightProvider;
    public ChatMultiMessageAdapter messageAdapter;
    public List<ChatMultiMessage> messageList;
    public RoomUserInfoResponse roomUserInfoResponse;
    @BindView(R.id.host_mic)
    public ImageView imgHostMic;
    @BindView(R.id.multiAudioHostName)
    public TextView tvHostName;
    @BindView(R.id.iv_room_avatar_audio_live)
    public RoundedImageView ivAvatar;
    //当前主持人头像
    public String roomAvatar;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.layout_rippleAnimation)
    public RippleAnimationView rippleAnimationView;
    @BindView(R.id.smash_egg)
    public ImageView smashEgg;
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * Set true by hostUpdateSeatUp when a host-seat-up message fills the header.
     */
    public boolean isShowHost = false;
    public boolean isExit = false;
    /**
     * Tracks only the bottom-bar speaker toggle; clickSpeaker flips it and no other shown code
     * reads it.
     */
    public boolean isBuiltInSpeakerOn = true;
    /**
     * Despite the name, true means the user's own microphone is currently closed, so the next
     * clickMic opens it: seatUpSuccess and hostSeatUpSuccess set it true after closing the mic,
     * and clickMic inverts it after each switch.
     */
    public boolean enableSpeaker = false;
    @BindView(R.id.tv_gift_count)
    public TextView tvGiftCount;
    public boolean isOwner = false;
    /**
     * Taken from the host activity in onAttach; seat-down handlers call setDissMiss on it, so it
     * must be set before those results arrive.
     */
    public OnDissMissListener mEventListener;
    public boolean isHost = false;
    /**
     * Stream IDs this fragment is currently playing; startPlay and stream-added events append to
     * it and stream-removed events take entries out.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    public String mRoomCover;
    public String shareUrl;
    /**
     * The seat layout the user last tapped while it was empty; seatDownSuccess clears that
     * layout's anchor.
     */
    public AudioMicLayout currentVideoMicLayout;
    @BindView(R.id.ml1)
    public AudioMicLayout ml1;
    @BindView(R.id.ml2)
    public AudioMicLayout ml2;
    @BindView(R.id.ml3)
    public AudioMicLayout ml3;
    @BindView(R.id.ml4)
    public AudioMicLayout ml4;
    @BindView(R.id.ml5)
    public AudioMicLayout ml5;
    @BindView(R.id.ml6)
    public AudioMicLayout ml6;
    @BindView(R.id.ml7)
    public AudioMicLayout ml7;
    @BindView(R.id.ml8)
    public AudioMicLayout ml8;

    public String titleName, isCollection, roomLable;
    public int roomOnline;
    public InteractionDialog dialog;

    /**
     * True after the host header was tapped and false after a seat was tapped; setSeatDownChange
     * reads it to pick the host or the regular seat-down request, so it must be set by the tap
     * that opened the dialog.
     */
    public boolean isHostClick = false;

    public RoomMsgSendPupop roomMsgSendPupop;

    public EnterRoomResponse mEnterRoomResponse;
    public RoomDetailResponse roomDetailResponse;

    /**
     * Derived from the enter-room identity: "house_admin" gives owner, "admin" gives manager and
     * anything else audience; it stays null until one of the entry paths has run.
     */
    public RoomRole role;

    /**
     * Set true on a successful seat-up or host seat-up and false on seat-down; read through
     * isMicOn().
     */
    public boolean isMicOn;

    //进入房间消息
    private void setEnterRoom(EnterRoomResponse enterRoomResponse) {
        // Builds a local "entered the room" chat line from the current user's own profile in the
        // response, so it appears without a round trip through the IM channel.
        String s = enterRoomResponse + "------------";
        ChatTextMessage.DataBean.FromAccountBean account = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = enterRoomResponse.getUser();
        account.setUser_nickname(user.getUser_nickname());
        account.setUser_avatar(user.getUser_avatar());
        account.setUser_id(user.getUser_id() + "");
        account.setLevel(user.getLevel() + "");
        ChatMultiMessage msg = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(account);
        msg.setType("send_room_chat");
        msg.setMsg("进入房间");
        msg.setData(dataBean);
        messageAdapter.addData(msg);
        // The adapter carries a header view at position 0, so the last message sits at the
        // position equal to the data size: with 3 messages the last one is at position 3.
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
    }

    //房间欢迎语
    private void setWelcomWord(EnterRoomResponse response) {

        // The welcome line carries no sender account, so tapping it in the list stops at the
        // from-account check in the item click handler and opens no profile.
        String room_welcome_word = response.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage msg = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            String level = String.valueOf(response.getUser().getLevel());
            String identity = response.getUser().getIdentity();
            String avatar = response.getUser().getUser_avatar();
            String nickName = response.getUser().getUser_nickname();
            msg.setType("welcome_chat");
            msg.setMsg(room_welcome_word);
            msg.setData(dataBean);
            messageAdapter.addData(msg);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
        }

    }

    public void clearSweet(String userID) {

        // Only a reset aimed at the current host zeroes the counter, because tvGiftCount shows the
        // host's total; clearing another seated user leaves it untouched.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(userID)) {
            tvGiftCount.setText("0");
        }

    }

    @Override
    public void clearSweetSuccess() {
        ToastUtils.show("清空心动值成功");
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
        MultiMicManager.getInstance().dismissDialog();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void clickGift() {
        // The gift dialog is created once and reused; later calls only refresh its recipient list.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        // The recipient list is ordered: first the whole-room entry, then every seated anchor,
        // then the host unless the current user is the host, so nobody is offered a gift to
        // themselves via the host entry.
        List<ToUser> list = new ArrayList<>();
        //房间所有人
        list.add(new ToUser(true));
        //麦位上的用户
        if (mEnterRoomResponse.getAnchor() != null) {
            for (EnterRoomResponse.AnchorBean anchorBean : mEnterRoomResponse.getAnchor()) {
                list.add(new ToUser("" + anchorBean.getUser_id(), anchorBean.getUser_avatar(), anchorBean.getUser_nickname()));
            }
        }
        //主持人
        if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
            String userId = UserManager.getInstance().getUserId();
            boolean host = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
            if (!host) {
                list.add(new ToUser(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id(), mEnterRoomResponse.getRoom_host_user().getUser_avatar(), mEnterRoomResponse.getRoom_host_user().getUser_nickname()));
            }
        }
        giftDialog.setToUserList(list);
    }

    @Override
    public void clickInteraction() {
        presenter.getInteraction();
    }

    @Override
    public void getInteractionSuccess(InteractionResponse interactionResponse) {
        // A new InteractionDialog is built for each response; roomLayoutGiftClickCallback later
        // dismisses this same instance.
        dialog = new InteractionDialog();
        dialog.setData(interactionResponse.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity entity) {

    }

    @Override
    public void sessionMessage(SessionMessageEntity entity) {

    }

    @Override
    public void interactionSuccess(InteractionBean bean) {

    }

    @Override
    public void inviteSeatUpSuccess(InviteBean bean) {

    }

    @Override
    public void choiseHeart(RoomUserInfoResponse response) {

    }

    @Override
    public void clickMessage() {
        new MsgBottomDialong().show(getChildFragmentManager(), "");
    }

    @Override
    public void clickMic() {

        // Branch on the current state before flipping it at the end: false means the mic is open
        // and is being closed, true means it is closed and is being opened.
        if (!enableSpeaker) {
            roomBottomLayout.showMicClosed();
            MultiMicManager.getInstance().micClose();

            // For the host, play_status 1 only mutes the capture via enableMic(false) and keeps
            // the stream published; any other value, and any non-host user, stops publishing
            // entirely. logoutRoom resets play_status to 0 together with the stored song name and
            // singer.
            if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
                int playStatus = SpConfigHelper.getInstance().prefs.getInt("play_status", 0);
                if (playStatus == 1) {
                    ZGLiveRoomFactory.Holder.INSTANCE.enableMic(false);
                } else {
                    MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                    stopPublish();
                }
            } else {
                MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                stopPublish();
            }
        } else {

            // Re-enables capture for the host first, undoing an earlier enableMic(false), before
            // publishing starts.
            if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
                ZGLiveRoomFactory.Holder.INSTANCE.enableMic(true);
            }

            roomBottomLayout.showMicOpen();
            MultiMicManager.getInstance().micOn();
            startPublish();
        }
        // Flip last so the next click takes the opposite branch.
        enableSpeaker = !enableSpeaker;

    }

    @Override
    public void clickSpeaker() {
        // Only the bottom-bar view and the flag change here; no audio route is touched in this
        // method.
        if (isBuiltInSpeakerOn) {
            ToastUtils.show("扬声器关闭");
            roomBottomLayout.muteSpeaker();
        } else {
            ToastUtils.show("扬声器打开");
            roomBottomLayout.unmuteSpeaker();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }

    @OnClick(R.id.tv_notification)
    public void clickNotification() {

        String roomNoticeWord = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
        // Owners and managers go to the announcement editor with the current notice text; audience
        // members only get a read-only popup.
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent noticeSetInternt = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            noticeSetInternt.putExtra("0x1111", roomNoticeWord);
            noticeSetInternt.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
            noticeSetInternt.putExtra("room_type", 112234);
            startActivity(noticeSetInternt);

        } else {

            int windowWidth = ViewUtils.getScreenWidth(getActivity());
            NoticeDialog dialog = new NoticeDialog(getContext());
            dialog.setNoticeContent(roomNoticeWord);
            // The popup is fixed at 400dp high; on a density of 3 that is 1200px.
            dialog.setHeight(ViewUtils.dp2px(getContext(), 400f));
            // The width is the screen width minus 40dp.
            dialog.setWidth(windowWidth - ViewUtils.dp2px(getContext(), 40));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setBackPressEnable(true);
            dialog.setBackgroundColor(0);
            dialog.showPopupWindow();
        }

    }

    @Override
    public void clickSetting() {
        // Builds the settings sheet anchored to the bottom bar; each action reads the room data
        // cached in this fragment, so it shows whatever the last enter or detail refresh stored.
        BasePopupWindow squareDialog = new SingleSetDialog(getActivity(), new SingleSetDialog.SetListener() {
            @Override
            public void noticeSet() {
                String roomNoticeWord = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
                Intent noticeSetInternt = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                noticeSetInternt.putExtra("0x1111", roomNoticeWord);
                noticeSetInternt.putExtra("room_type", 112234);
                // The room task is sent to the background before the editor starts; the giftFlow
                // and roomInfo actions do the same.
                getActivity().moveTaskToBack(true);
                startActivity(noticeSetInternt);
            }

            @Override
            public void roomInfo() {
                Intent multiPlayerAudioLiveIntent = new Intent(activity, RoomDetailActivity.class);
                multiPlayerAudioLiveIntent.putExtra("0x032", titleName);
                multiPlayerAudioLiveIntent.putExtra("0x033", roomOnline);
                multiPlayerAudioLiveIntent.putExtra("0x034", roomAvatar);
                multiPlayerAudioLiveIntent.putExtra("0x035", mEnterRoomResponse);

                // Only the host nickname comes from the host-user object; the avatar is taken from
                // the room detail.
                EnterRoomResponse.RoomHostUserBean roomHostUser = mEnterRoomResponse.getRoom_host_user();
                String userAvatar = mEnterRoomResponse.getRoom_detail().getUser_avatar();
                String userNickname = roomHostUser.getUser_nickname();

                multiPlayerAudioLiveIntent.putExtra("0x036", userAvatar);
                multiPlayerAudioLiveIntent.putExtra("0x037", userNickname);
                multiPlayerAudioLiveIntent.putExtra("0x038", role);
                multiPlayerAudioLiveIntent.putExtra("0x1112", roomDetailResponse);
                multiPlayerAudioLiveIntent.putExtra("room_type", 112234);
                multiPlayerAudioLiveIntent.putExtra("room_cover", mRoomCover);
                multiPlayerAudioLiveIntent.putExtra("room_lable_id", roomLable);
                getActivity().moveTaskToBack(true);
                startActivity(multiPlayerAudioLiveIntent);
            }

            @Override
            public void roomSet() {

                // With no entry path run yet there is no role, so the action does nothing.
                if (role == null)
                    return;
                if (role == RoomRole.ROOM_AUDIENCE) {
                    ToastUtils.show("没有房间设置权限");
                } else {
                    Intent setIntent = new Intent(getContext(), RoomNewSettingsActivity.class);
                    setIntent.putExtra("0x1112", roomDetailResponse);
                    setIntent.putExtra("room_type", 112234);
                    setIntent.putExtra("room_finsh_setting", "finish");
                    setIntent.putExtra("room_lable_id", roomLable);
                    getContext().startActivity(setIntent);
                }
            }

            @Override
            public void giftFlow() {
                Intent giftFlowIntent = new Intent(activity, RoomGiftFlowActivity.class);
                // Needs roomDetailResponse, which only arrives after getRoomDetail has returned at
                // least once.
                giftFlowIntent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                giftFlowIntent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(giftFlowIntent);
            }
        });
        squareDialog.setOutSideDismiss(true);
        squareDialog.setPopupGravity(Gravity.BOTTOM);
        squareDialog.setBackgroundColor(0);
        squareDialog.showPopupWindow(roomBottomLayout);
    }

    @OnClick(R.id.host_mic)
    public void clickHost() {
        //用户点击主机
        isHostClick = true;
        // The host seat is considered empty when the host nickname is null: the tap then requests
        // the host seat, otherwise it loads the host's profile for the user dialog.
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (mEnterRoomResponse != null) {

            String hostId = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                //上主持人的位置
                presenter.hostSeatUp(roomId);
            } else {
                presenter.getRoomUserInfo(roomId, hostId);
            }
        }
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse enterRoomResponse) {
        // Stores the response before anything else, because MultiMicManager and later handlers
        // read the room data through this field.
        mEnterRoomResponse = enterRoomResponse;
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().attachView(role, this, MultiPlayerAudioLiveNewFragment.this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        roomLable = mEnterRoomResponse.getRoom_detail().getRoom_label();

        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                // gift_num must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException on anything else.
                tvGiftCount.setText(ViewUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }

            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
        }

        // A missing host-user object or a null host nickname both mean there is no host.
        if (mEnterRoomResponse.getRoom_host_user() == null || mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);
        } else {
            tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
        }

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        // Same identity-to-role mapping as setData and setConnectData.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        // isHost is recomputed only when the room has a host user ID; with a null ID it keeps its
        // previous value.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String userId = UserManager.getInstance().getUserId();
            boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
            if (b) {
                isHost = true;
            } else {
                isHost = false;
            }
        }
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean dataBean) {
        // The gift ID is sent with a trailing space appended to the text, then the interaction
        // dialog is closed.
        presenter.interaction(dataBean.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    public ChatMultiMessageAdapter getMessageAdapter() {
        // Creates an adapter lazily only if none exists; after init has run this returns the one
        // init created.
        if (messageAdapter == null) {
            messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
            recyclerView.setAdapter(messageAdapter);
        }

        return messageAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void init() {

        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = headerView.findViewById(R.id.img_office);
        TextView tips = headerView.findViewById(R.id.chat_tips);

        // The post runs after the header has been laid out, so imgOffice.getWidth() returns the
        // real width instead of 0.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                int imgWidth = imgOffice.getWidth();

                // The first-line margin is the image width plus 5dp and later lines start at 0, so
                // the tip text begins beside the icon and wraps under it: a 60px icon on density 3
                // gives an indent of 60 + 15 = 75px.
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard
                        (imgWidth + ViewUtils.dp2px(getContext(), 5f), 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(messageAdapter);


        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);
        // The keyboard height is fed to the input layout so it can position itself above the
        // keyboard.
        heightProvider = new KeyboardHeightProvider(super.getActivity());
        heightProvider.start();
        heightProvider.listener = msgSendLayout;
        SoftKeyboardUtil.observe(getActivity(), new SoftKeyboardUtil.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isOpen) {
                // Closing the keyboard also hides the input bar, which clickMsgInput shows again.
                if (!isOpen) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only messages with a sender account open a profile; system lines such as the
                // welcome text have none and are ignored.
                ChatMultiMessage item = messageAdapter.getData().get(position);

                if (item.getData() == null)
                    return;

                if (item.getData().getFrom_account() == null)
                    return;

                //发消息的人的ID
                String user_id = item.getData().getFrom_account().getUser_id();
                // Fetches the sender's room profile with a loading indicator around the request,
                // then opens the user dialog with the current role and a host flag of 1 or 0.
                ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), user_id, new BaseEntityObserver<RoomUserInfoResponse>() {

                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }

                    @Override
                    public void success(RoomUserInfoResponse response) {
                        userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, MultiPlayerAudioLiveNewFragment.this, MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                        userInfoDialog.show();
                    }
                });

            }
        });

        // Restores chat history handed over through setChatList before init; an empty or null list
        // leaves the adapter holding only its header.
        if (mChatList != null) {
            if (mChatList.size() > 0) {
                messageAdapter.setList(mChatList);
                layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
            }
        }
        final Intent intent = getActivity().getIntent();
        // When the launching intent carries an enter-room response, room login and all header and
        // seat setup start at once through setData.
        EnterRoomResponse enterRoomResponse = (EnterRoomResponse) intent.getSerializableExtra("0x025");

        if (enterRoomResponse != null) {
            setData(enterRoomResponse);
        }

        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // Registers this fragment for Zego room events and sound levels, which drive
        // onStreamUpdated, onSoundLevelUpdate and onCaptureSoundLevelUpdate.
        zegoLiveRoom.setZegoRoomCallback(this);

        ZegoSoundLevelMonitor.getInstance().setCallback(this);
        Intent audioLiveActivityIntent = getActivity().getIntent();
        // The launch flag decides the starting mic control: a closed-mic button without a tip when
        // set, otherwise the mic control is hidden.
        boolean isMicOn = audioLiveActivityIntent.getBooleanExtra("isMicOn", false);
        if (isMicOn) {
            roomBottomLayout.showMicClosedNoTip();
        } else {
            roomBottomLayout.hideMicListener();
        }

        smashEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext();
                XPopup.Builder popupConfig = new XPopup.Builder(getContext());
                // asyncLoad false: the popup is built at once (the stand-in always does)
                // autoFindParent: the popup finds its own window (the stand-in always does)
                // autoResize: the popup sizes to its content (the stand-in always does)
                BasePopupView smashEggPopup = new SmashEggPopup(getContext());
                if (smashEggPopup instanceof CenterPopupView) {
                    PopupType popupStyle = PopupType.Center;
                } else {
                    PopupType popupStyle = PopupType.Bottom;
                }
                // popupInfo: set by asCustom below
                popupConfig.asCustom(smashEggPopup).show();

            }
        });

        // Loads the room detail last, so title, block icon, notice text and settings data are
        // refreshed after local setup.
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public MultiPlayerAudioLiveNewPresenter initPresenter() {

        return new MultiPlayerAudioLiveNewPresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutRes() {

        return R.layout.fragment_multi_player_audio_live;
    }

    public void setChatList(List<ChatMultiMessage> chatList) {
        // Must be called before init to have any effect, since init is the only reader of
        // mChatList.
        mChatList = chatList;
    }

    public List<ChatMultiMessage> mChatList;

    /**
     * Full entry path: logs into the Zego room and starts playing existing streams on success,
     * posts the welcome and enter lines, attaches the seats, fills the host header and finally
     * sets host flags, mic views and the settings button.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                // A result of 0 is taken as success and plays the streams already in the room; any
                // other result only shows a toast.
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        setWelcomWord(enterRoomResponse);
        setEnterRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(mEnterRoomResponse);
        // The role is computed here, before attachView, so the seat views receive it.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }


        MultiMicManager.getInstance().attachView(role, this, MultiPlayerAudioLiveNewFragment.this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);

        titleName = enterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = enterRoomResponse.getRoom_detail().getRoom_online_count();
        roomLable = enterRoomResponse.getRoom_detail().getRoom_label();

        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                tvGiftCount.setText(ViewUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }

            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();

            }

            // With a host-user object, a null nickname means an empty host seat: default avatar
            // and open-mic icon; otherwise the host's name, avatar and the closed-mic icon until a
            // stream or sound level says otherwise.
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                ViewUtils.loadDefaultAvatar(getContext(), ivAvatar);
                imgHostMic.setImageResource(R.drawable.ic_mic);
            } else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        } else {
            // This branch runs only when getRoom_host_user() is null, so the host-user fields are
            // only cleared when that object is present.
            rippleAnimationView.stopRipple();
            tvHostName.setText("暂无主持");
            if (mEnterRoomResponse.getRoom_host_user() != null) {
                mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setImageResource(R.drawable.icon_mic_close);
            ivAvatar.setImageResource(R.mipmap.iv_default_mic);
            ViewUtils.loadDefaultAvatar(getContext(), ivAvatar);
        }


        mRoomCover = enterRoomResponse.getRoom_detail().getRoom_cover();

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);

        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String userId = UserManager.getInstance().getUserId();
            boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
            if (b) {
                isHost = true;
                MultiMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiMicManager.getInstance().setHost(isHost);
            }
        }


        // Mic views show only when MultiMicManager reports the user's seat mic as on.
        if (MultiMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showMicViews();
        } else {
            roomBottomLayout.hideMicViews();
        }

        // The role is set again alongside the setting button, which is visible for owners and
        // managers only.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }

    }

    public void setRoomDeils(ChatTextMessage.DataBean dataBean) {

        // Updates only the fields the message actually carries; empty values keep the cached name,
        // label and cover.
        if (!TextUtils.isEmpty(dataBean.getRoom_name())) {
            this.titleName = dataBean.getRoom_name();
        }
        if (!TextUtils.isEmpty(dataBean.getRoom_label())) {
            this.roomLable = dataBean.getRoom_label();
        }
        if (!TextUtils.isEmpty(dataBean.getRoom_cover())) {
            this.mRoomCover = dataBean.getRoom_cover();
        }


    }

    @Override
    public void sendMsg(String message) {
        // Sends through the presenter, then clears the input and closes the keyboard.
        presenter.sendMsg(message);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    @Override
    public void systemMessage(SystemMessageEntity systemMessageEntity) {

    }

    @Override
    public void seatUpSuccess() {
        // After seating, the user starts muted: the mic is shown closed, enableSpeaker is true so
        // the next clickMic opens it, and any publishing is stopped.
        MultiMicManager.getInstance().dismissDialog();
        ToastUtils.show("上座成功!");
        roomBottomLayout.updateMicTip(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showMicViews();
        enableSpeaker = true;
        isMicOn = true;
        MultiMicManager.getInstance().micClose();
        // Sound levels are reported about once every 1000ms from here on, which drives the ripple
        // callbacks below.
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        stopPublish();
    }

    @Override
    public void seatDownSuccess() {
        MultiMicManager.getInstance().dismissDialog();
        // The user dialog is closed and dropped so a later profile tap creates a fresh one.
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
        mEventListener.setDissMiss();
        // The seat UI is reset only while the user is not leaving the room.
        if (!isExit) {
            roomBottomLayout.hideMicViews();
            isMicOn = false;
            roomBottomLayout.hideMicListener();
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());

            if (currentVideoMicLayout != null) {
                // Clears the anchor on the seat the user had taken, tracked when the empty seat
                // was tapped.
                currentVideoMicLayout.setAnchor((EnterRoomResponse.AnchorBean) null);
            }
            MultiMicManager.getInstance().getIsLayoutIndex(UserManager.getInstance().getUserId());

            stopPublish();
        }
    }


    @Override
    public void micOpen(OpenMicrophone openMicrophone) {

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
    public void seatDown(int sumIndex) {
        // Asks for confirmation first; only confirm() sends the seat-down request.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setMessage("确定下座?");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void confirm() {
                setSeatDownChange(sumIndex);
            }
        });
        confirmDialog.show();
    }

    public void setSeatDownChange(int index) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        String userId = UserManager.getInstance().getUserId();
        // isHostClick decides the request: after a host-header tap it asks for host seat-down,
        // passing an empty user ID when the current user is the host and the host's ID otherwise;
        // after a seat tap it sends the seat index.
        if (isHostClick) {
            if (ActivityJumper.isRoomHost(mEnterRoomResponse, userId)) {
                presenter.hostSeatDown(roomId, "");
            } else {
                presenter.hostSeatDown(roomId, mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            }
        } else {
            presenter.seatDown(roomId, "" + index);
        }
    }

    @Override
    public void kick(String roomId, String userId, String userToId) {
        presenter.kickDown(roomId, userId, userToId);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Only this event code is handled; it reloads the room detail.
        if (event.code == 2893) {
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        }
    }

    @Override
    public void giftMessage(SendGiftMessage giftMessage) {

        ChatMultiMessage msg = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean account = new ChatTextMessage.DataBean.FromAccountBean();
        account.setIdentity("");
        account.setLevel("");
        account.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        account.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
        account.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());

        dataBean.setFrom_account(account);
        // Only the first recipient is shown, so to_account must hold at least one entry.
        dataBean.setTo_account(giftMessage.getData().getTo_account().get(0));
        dataBean.setGift(giftMessage.getData().getGift());

        msg.setMsg(giftMessage.getMsg());
        msg.setType(giftMessage.getType());
        msg.setData(dataBean);

        messageAdapter.addData(msg);
        layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void optMic(int position, boolean open) {
    }

    @Override
    public void update(AudioMicLayout layout, int type, RoomUserInfoResponse data) {
        //点击座位时，是否是点击主持人
        isHostClick = false;
        //是否是主持人
        if (isHost) {
            MicOptDialog dialog = new MicOptDialog(getContext());
            dialog.setPopupGravity(Gravity.BOTTOM);
            dialog.updateLockText(layout.getBlockFlag());
            dialog.updateCountDownText(layout.isBlocked());
            dialog.setUserInfo(data);
            dialog.setPosition(type);
            dialog.setInviteListener(new MicOptDialog.InviteSeatListener() {
                @Override
                public void inviteSeatUp() {
                    Intent intent = new Intent(activity, InviteSeatUpActivity.class);
                    intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                    intent.putExtra("seat_index", layout.getIndex());
                    // Request code 111 tags the invite result for this seat.
                    startActivityForResult(intent, 111);
                    dialog.dismiss();
                }

            });

            dialog.setActionListener(new MicOptDialog.MicOptListener() {
                @Override
                public void block() {
                    layout.toggleBlockMic();
                }

                @Override
                public void countDown() {
                    // A blocked seat is released at once; an unblocked one opens the countdown
                    // sheet for that seat number.
                    if (layout.isBlocked()) {
                        layout.releaseMic();
                        dialog.dismiss();
                    } else {
                        CountDownDialog countDownDialog = new CountDownDialog(getContext());
                        countDownDialog.setSeatNum(layout.getIndex());
                        countDownDialog.setPopupGravity(Gravity.BOTTOM);
                        countDownDialog.showPopupWindow();
                        dialog.dismiss();
                    }
                }

                @Override
                public void clearLove() {
                    // Clearing needs a seated user; on an empty seat data is null and nothing is
                    // sent.
                    if (data != null)
                        presenter.clearSweet(RoomBaseNew.getInstance().getRoomId(), data.getUser().getUser_id());
                }
            });

            dialog.showPopupWindow();
            // Locked state is applied after showing, and only for type 1.
            dialog.showLockedState(type == 1);
        } else {

            // A seat whose block flag is the string "true" ignores taps from non-hosts;
            // getBlockFlag() must not be null.
            if (layout.getBlockFlag().equals("true")) {
                return;
            }
            //空麦,去上麦
            if (type == 0) {
                presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), layout.getIndex() + "");
                if (currentVideoMicLayout == null) {
                    currentVideoMicLayout = layout;
                } else {
                    currentVideoMicLayout = layout;
                }
            }

            SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
            // Stores the tapped seat index in preferences before showing the seat dialog, which
            // opens for every type including 0.
            spConfigHelper.editor.putInt("seat_index", layout.getIndex());
            spConfigHelper.editor.commit();
            String mesg = layout.getIndex() + "=layout.getIndex" + type + "=type";
            MultiMicManager.getInstance().showDialog(data, type);
        }
    }

    @Override
    public void update(AudioSpeedMicLayout layout, int type, RoomUserInfoResponse data) {

    }

    public void talk() {
        roomBottomLayout.enableChat();
    }

    public void mute() {
        roomBottomLayout.disableChat();
    }

    @OnClick(R.id.iv_gift_list)
    public void toRankList() {
        //房主ID
        String userid = mEnterRoomResponse.getRoom_detail().getUser_id();
        String nickName = mEnterRoomResponse.getUser().getUser_nickname();
        // Opens the contribution list with the room ID, the current user's nickname and room type
        // "voice".
        startActivity(new Intent(getContext(), ContributionActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", nickName)
                .putExtra("room_type", "voice"));
    }

    public boolean isMicOn() {
        return isMicOn;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the host activity cannot receive dismiss events, rethrowing with a clearer
        // message.
        try {
            mEventListener = (OnDissMissListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SomeEventListener ");
        }

    }

    public boolean isHostSeatDown = false;

    public void seatUp(EnterRoomResponse.AnchorBean anchor) {

        anchor.toString();
        // Drops any entry for the same user before appending, so the anchor list reflects the
        // user's new seat; user IDs are compared with ==.
        for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
            if (anchor.getUser_id() == (mEnterRoomResponse.getAnchor().get(i).getUser_id())) {
                mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
            }
        }

        mEnterRoomResponse.getAnchor().add(anchor);
    }

    public void seatDown(EnterRoomResponse.AnchorBean anchor) {
        // Any exception while removing is swallowed, so a failed removal leaves the list as it was
        // and reports nothing.
        try {

            if (mEnterRoomResponse.getAnchor() != null) {
                for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
                    if (anchor.getUser_id() == (mEnterRoomResponse.getAnchor().get(i).getUser_id())) {
                        mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hostSeatUpSuccess() {
        ToastUtils.show("上座成功");
        // The current user becomes host: mic views shown but closed, and enableSpeaker true so the
        // next clickMic opens it.
        String userAvatar = UserManager.getInstance().getAvatar();
        roomBottomLayout.showMicViews();
        isHostSeatDown = false;
        isHost = true;
        MultiMicManager.getInstance().setHost(isHost);
        isMicOn = true;
        roomBottomLayout.updateMicTip(false);
        roomBottomLayout.showMicClosed();
        enableSpeaker = true;

        String userId = UserManager.getInstance().getUserId();
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        String userNickname = UserManager.getInstance().getNickName();
        ViewUtils.loadImage(activity, ivAvatar, userAvatar);
        // Writes the new host into the cached response so later host checks, the gift list and
        // clickHost see the current user as host.
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userId);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(userNickname);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(userAvatar);
    }

    @Override
    public void hostSeatDownSuccess() {
        // userInfoDialog must already exist here; this method does not check it for null.
        userInfoDialog.dismiss();
        MultiMicManager.getInstance().dismissDialog();
        mEventListener.setDissMiss();
        roomBottomLayout.hideMicViews();
        // Set before the sound-level callbacks next run so they keep the host ripple stopped.
        isHostSeatDown = true;
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        rippleAnimationView.stopRipple();
        isMicOn = false;

        isHost = false;
        MultiMicManager.getInstance().setHost(isHost);

        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        // The host ID becomes an empty string and the nickname and avatar null, which clickHost
        // and the entry paths read as an empty host seat.
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        stopPublish();
        roomBottomLayout.hideMicListener();
        tvGiftCount.setText("0");
    }

    /**
     * Clears the host header after another user leaves the host seat, without any server call.
     */
    public void hostUpdateSeatDown() {
        rippleAnimationView.stopRipple();
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        imgHostMic.setImageResource(R.drawable.ic_mic);
    }

    /**
     * Fills the host header from the message sender and records that user as host in the cached
     * response.
     */
    public void hostUpdateSeatUp(ChatTextMessage.DataBean.FromAccountBean account) {
        String userAvatar = account.getUser_avatar();
        String userId = account.getUser_id();
        String userNickname = account.getUser_nickname();
        tvHostName.setText(userNickname);
        ViewUtils.loadImage(activity, ivAvatar, userAvatar);
        isShowHost = true;
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userId);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(userNickname);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(userAvatar);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
    }

    public void hostEmoji(String userId, String emojiUrl) {
        // The emoji shows only for the host and hides again after 3000ms; the Handler posts to the
        // looper of the calling thread.
        if (ActivityJumper.isRoomHost(mEnterRoomResponse, userId)) {
            imgEmoji.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(getContext(), imgEmoji, emojiUrl);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3000L);
        }
    }

    @Override
    public void getRoomDetail(RoomDetailResponse r) {

        this.roomDetailResponse = r;
        // Updates the hosting activity's title and shows its block icon only when room_auth_flg is
        // "Y"; a null activity skips that step.
        MultiPlayerAudioLiveActivity audioLiveActivity = (MultiPlayerAudioLiveActivity) getActivity();
        if (audioLiveActivity != null) {
            audioLiveActivity.tvTitle.setText(r.getRoom().getRoom_name());
            audioLiveActivity.imgRoomBlock.setVisibility(r.getRoom().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
        }

        // Copies the fresh notice text and name into the cached response so clickNotification and
        // clickSetting show current values.
        if (mEnterRoomResponse != null) {
            mEnterRoomResponse.getRoom_detail().setRoom_notice_word(r.getRoom().getRoom_notice_word());
            mEnterRoomResponse.getRoom_detail().setRoom_name(r.getRoom().getRoom_name());
        }
    }

    @Override
    public void getUserInfoSuccess(RoomUserInfoResponse roomUserInfoResponse) {
        this.roomUserInfoResponse = roomUserInfoResponse;
        userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), roomUserInfoResponse, role, this, this, 0, "1", isHost ? 1 : 0);
        // Only the host sees the clear-sweet row in the profile card.
        userInfoDialog.micOpen = isHost;
        userInfoDialog.clearSweetLayout.setVisibility(userInfoDialog.micOpen ? View.VISIBLE : View.GONE);
        userInfoDialog.show();
    }

    public void setTotalGiftNum(String totalGiftNum) {
        // totalGiftNum must be a decimal integer string or parseInt throws.
        int temp = Integer.parseInt(totalGiftNum);
        String format = ViewUtils.formatCount(temp);
        tvGiftCount.setText(format);
    }

    public void startPublish() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // Audio only: the camera is turned off before publishing.
        boolean b = zegoLiveRoom.enableCamera(false);
        String userId = UserManager.getInstance().getUserId();
        // The stream is published under the user's own ID, which is how the stream and sound-level
        // handlers map it back to a seat or to the host.
        boolean publishing = ZGPublishHelper.sharedInstance().startPublishing(userId, "", 0);
        if (publishing) {
            MultiMicManager.getInstance().startRipple(UserManager.getInstance().getUserId());
            String userId1 = UserManager.getInstance().getUserId();
            boolean b1 = ActivityJumper.isRoomHost(mEnterRoomResponse, userId1);
            // The host also gets the header ripple and open-mic icon, besides the seat ripple.
            if (b1) {
                rippleAnimationView.startRipple();
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
            }
            LogUtils.debug.log("推流成功!");
        } else {
            ToastUtils.show("推流失败");
        }
    }

    public void stopPublish() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        boolean isStop = zegoLiveRoom.stopPublishing();
        // The ripple and host icon are reset only when stopPublishing reports success.
        if (isStop) {
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            String userId1 = UserManager.getInstance().getUserId();
            boolean b1 = ActivityJumper.isRoomHost(mEnterRoomResponse, userId1);
            if (b1) {
                rippleAnimationView.stopRipple();
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        }
    }

    public void setMicChange() {

        String shouldClick = enableSpeaker + "=enableSpeaker";
        int playStatus = SpConfigHelper.getInstance().prefs.getInt("play_status", 0);
        // Only when play_status is 0 and enableSpeaker is true does this force the closed-mic
        // state; otherwise it does nothing.
        if (playStatus == 0) {

            if (enableSpeaker) {
                roomBottomLayout.showMicClosed();
                MultiMicManager.getInstance().micClose();
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
                MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                stopPublish();
            }
        }

    }

    @Override
    public void onDisconnect(int i, String s) {

    }

    @Override
    public void onReconnect(int i, String s) {

    }

    @Override
    public void onTempBroken(int i, String s) {

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String roomID) {
        // Events for any other room are ignored.
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID))
            return;
        for (ZegoStreamInfo zegoStreamInfo : zegoStreamInfos) {

            // Type 2001 starts playing the stream and marks its seat mic on; type 2002 marks it
            // off and stops playing it if it is in playStreamIDs; other types are ignored.
            if (type == 2001) {
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(zegoStreamInfo.streamID, null);
                String streamID = zegoStreamInfo.streamID + "=streamID";
                MultiMicManager.getInstance().startRipple(zegoStreamInfo.streamID);
                MultiMicManager.getInstance().micOn(zegoStreamInfo.streamID);
                String userId = zegoStreamInfo.streamID;
                // The stream ID is checked as a user ID, so the host's stream also lights the
                // header.
                boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
                if (b) {
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRipple();
                }
                playStreamIDs.add(zegoStreamInfo.streamID);
            } else if (type == 2002) {
                MultiMicManager.getInstance().micClose(zegoStreamInfo.streamID);
                String userId = zegoStreamInfo.streamID;
                boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
                if (b) {
                    imgHostMic.setImageResource(R.drawable.icon_mic_close);
                    rippleAnimationView.stopRipple();
                }
                for (String s : playStreamIDs) {
                    if (s.equals(zegoStreamInfo.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(zegoStreamInfo.streamID);
                        MultiMicManager.getInstance().stopRipple(zegoStreamInfo.streamID);
                        // The break right after removal ends the for-each before the changed list
                        // is read again, which avoids a ConcurrentModificationException.
                        playStreamIDs.remove(zegoStreamInfo.streamID);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomId) {

    }

    @Override
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

    }

    @Override
    public void onKickOut(int i, String s, String s1) {

    }

    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
        for (ZegoSoundLevelInfo res : zegoSoundLevelInfos) {
            String streamID = res.streamID;
            // For the host's stream the header ripple follows the level unless enableSpeaker is
            // true or the host has stepped down, in which case it stays stopped.
            boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, streamID);
            if (b) {

                if (enableSpeaker) {
                    rippleAnimationView.stopRipple();
                } else {
                    if (res.soundLevel > 0) {

                        rippleAnimationView.startRipple();
                    } else {
                        rippleAnimationView.stopRipple();
                    }
                }
                // Checked last so it overrides the level result above.
                if (isHostSeatDown) {
                    rippleAnimationView.stopRipple();
                }


            } else {
                // Any other stream drives its own seat ripple: on while the level is above 0, off
                // at 0.
                if (res.soundLevel > 0) {
                    MultiMicManager.getInstance().startRipple(res.streamID);
                } else {
                    MultiMicManager.getInstance().stopRipple(res.streamID);
                }
            }

        }
    }

    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {

        // The same level rule applied to the locally captured stream.
        if (zegoSoundLevelInfo.soundLevel > 0) {
            MultiMicManager.getInstance().startRipple(zegoSoundLevelInfo.streamID);
        } else {
            MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfo.streamID);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isRegisterEventBus returns true, so registration happens on every create and
        // setCardDialog receives OnlineBean events.
        if (isRegisterEventBus()) {
            ViewUtils.registerEventBus(this);
        }
    }

    @Override
    public void sendGiftClickCallback(boolean isGiftUser, CheckGiftResponse checkGiftResponse, String coin, List<ToUser> toUserList) {
        ((MultiPlayerAudioLiveNewPresenter) presenter).sendGift(isGiftUser, checkGiftResponse, coin, toUserList);
    }

    @Override
    public void sendGiftSuccess(String totalGiftNum) {
        // The returned value is stored as the coin balance in GiftManager and in the dialog before
        // it closes.
        GiftManager.getInstance().setCoin(totalGiftNum);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateCoin(totalGiftNum);
        giftDialog.dismiss();
    }

    public RoomRole getRole() {
        return role;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

    public void setEggVisible(boolean isEgg) {
        // Shows or hides the smash-egg entry.
        if (isEgg) {
            smashEgg.setVisibility(View.VISIBLE);
        } else {
            smashEgg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCardDialog(OnlineBean onlineBean) {
        // Already on the main thread through the subscription mode; runOnUiThread then runs the
        // block at once, and getActivity() must still be non-null.
        if (onlineBean != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setOnlineCard(onlineBean);
                }
            });

        }
    }

    public void setOnlineCard(OnlineBean onlineBean) {
        // Same profile request and dialog as tapping a chat message, keyed by the user ID from the
        // online list.
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), String.valueOf(onlineBean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {

            @Override
            public void start() {
                showLoading();
            }

            @Override
            public void completed() {
                dismissLoading();
            }

            @Override
            public void success(RoomUserInfoResponse response) {
                userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, MultiPlayerAudioLiveNewFragment.this, MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                userInfoDialog.show();
            }
        });
    }

    public void joinUpSeat(AudioSpeedMicLayout layout, int speedMicIndex, RoomUserInfoResponse data) {
    }

    public void updateInfo(ChatTextMessage.DataBean.Room_data room_data) {

    }

    @Override
    public void clickJoinBlindDate(String userId) {

    }

    @Override
    public void clickLineUpUserRank() {

    }

    public void setInviteUp(int sum_idex) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        // The seat index comes from the sum_idex preference, defaulting to 0, and is sent as text.
        int index = SpConfigHelper.getInstance().prefs.getInt("sum_idex", 0);
        String temp = index + "";
        presenter.seatUp(roomId, temp);
    }

    /**
     * Reconnection path: same as setData, but without the enter-room chat line, and with an empty
     * host seat it also zeroes the gift counter and hides the mic views and image.
     */
    public void setConnectData(EnterRoomResponse responseRoom) {
        mEnterRoomResponse = responseRoom;
        RoomBaseNew.getInstance().login(responseRoom, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        setWelcomWord(responseRoom);
        MultiMicManager.getInstance().loginRoom(mEnterRoomResponse);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }

        MultiMicManager.getInstance().attachView(role, this, MultiPlayerAudioLiveNewFragment.this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = responseRoom.getRoom_detail().getRoom_name();
        roomOnline = responseRoom.getRoom_detail().getRoom_online_count();
        roomLable = responseRoom.getRoom_detail().getRoom_label();

        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                tvGiftCount.setText(ViewUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }

            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }

            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                ViewUtils.loadDefaultAvatar(activity, ivAvatar);
                imgHostMic.setImageResource(R.drawable.ic_mic);
                tvGiftCount.setText("0");
                roomBottomLayout.hideMicViews();
                roomBottomLayout.hideMicImage();
            } else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        } else {
            rippleAnimationView.stopRipple();
            tvHostName.setText("暂无主持");
            if (mEnterRoomResponse.getRoom_host_user() != null) {
                mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setImageResource(R.drawable.ic_mic);
            roomBottomLayout.hideMicViews();
            roomBottomLayout.hideMicImage();
            ViewUtils.loadDefaultAvatar(activity, ivAvatar);

            tvGiftCount.setText("0");
        }


        mRoomCover = responseRoom.getRoom_detail().getRoom_cover();

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String userId = UserManager.getInstance().getUserId();
            boolean b = ActivityJumper.isRoomHost(mEnterRoomResponse, userId);
            if (b) {
                isHost = true;
                MultiMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiMicManager.getInstance().setHost(isHost);
            }
        }


        if (MultiMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showMicViews();
        } else {
            roomBottomLayout.hideMicViews();
        }

        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }

    }

    public void startPlay(ZegoStreamInfo[] infoArray) {

        // An empty stream list returns at once and starts no playback.
        if (infoArray.length == 0)
            return;

        for (ZegoStreamInfo i : infoArray) {
            String streamID = i.streamID;
            // Play view mode 1 is set for each stream before it starts playing.
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamID);

            // A stream whose ID matches the host's user ID lights the host header.
            if (ActivityJumper.isRoomHost(mEnterRoomResponse, streamID)) {
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                rippleAnimationView.startRipple();
            }
            // Both branches play the stream, mark its seat mic on, start its ripple and record it;
            // the branch matching the room's stream ID also sets the host mic icon open.
            if (i.streamID.equals(mEnterRoomResponse.getRoom_detail().getStream_id())) {
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                MultiMicManager.getInstance().micOn(i.streamID);
                MultiMicManager.getInstance().startRipple(i.streamID);
                //播放流
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                playStreamIDs.add(i.streamID);
            } else {
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                MultiMicManager.getInstance().micOn(i.streamID);
                MultiMicManager.getInstance().startRipple(i.streamID);
                playStreamIDs.add(i.streamID);
            }
        }
    }

    public void stopPlay() {

        // Stops the stream named after the current user's ID, matching the ID startPublish
        // publishes under.
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(UserManager.getInstance().getUserId());
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the smash-egg animation each time the fragment becomes visible; onDestroy cancels
        // ViewUtils.animatorSet.
        ViewUtils.startAnimation(smashEgg);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches the presenter from the IM callbacks so no messages reach it after detach.
        ImManager.getInstance().removeChatCallback(presenter);
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared static animator, if any, and clears it.
        if (ViewUtils.animatorSet != null) {
            ViewUtils.animatorSet.cancel();
            ViewUtils.animatorSet = null;
        }
        // heightProvider is created in init, so init must have run before destroy.
        heightProvider.dismiss();

    }

    public void logoutRoom() {
        // Order: stop publishing and playing, leave the Zego room, release the player helper, then
        // reset the stored playback preferences.
        stopPublish();
        stopPlay();
        ZGManager zgManager = ZGManager.getInstance();

        boolean loginOutRoom = zgManager.loginOutRoom();
        ZegoPlayerHelper.ZegoPlayerFactory.INSTANS.setCallback(null);
        ZegoPlayerHelper.ZegoPlayerFactory.INSTANS.uninit();

        SpConfigHelper spConfig = SpConfigHelper.getInstance();
        // Each key is written and committed in turn, resetting play status, song name, singer and
        // playingnem.
        spConfig.editor.putInt("play_status", 0);
        spConfig.editor.commit();
        spConfig = SpConfigHelper.getInstance();
        spConfig.editor.putString("play_song_name", "");
        spConfig.editor.commit();
        spConfig = SpConfigHelper.getInstance();
        spConfig.editor.putString("play_singer", "");
        spConfig.editor.commit();
        spConfig = SpConfigHelper.getInstance();
        spConfig.editor.putInt("playingnem", 0);
        spConfig.editor.commit();

        String isExit = "isExit" + loginOutRoom;

        LogUtils.debug.log(isExit, new Object[]{});
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        shareUrl = response.getShare_url();
    }

    public RoomUserInfoResponse getRoomUserInfoResponse() {
        return roomUserInfoResponse;
    }
}
