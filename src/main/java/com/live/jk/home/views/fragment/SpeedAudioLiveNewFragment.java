/*
 * A fragment that runs a multi-seat voice room with a three-step matchmaking round: step 1
 * preparation, step 2 heart selection with a countdown, and step 3 publishing the result. setData
 * or setConnectData take an EnterRoomResponse, log into the Zego room, play the streams already
 * live, fill the host seat, derive role and isHost, and attach the eight seat layouts to
 * MultiSpeedMicManager. Later changes come in two ways: presenter callbacks (the …Success methods)
 * and public setters called with chat-room payloads. Both update the bottom bar, the host seat,
 * the step buttons and the chat list, and they also rewrite host fields inside mEnterRoomResponse,
 * so later isRoomHost checks see the current host. Zego stream and sound-level callbacks start and
 * stop playback and ripples, and playStreamIDs records what is being played. A countdown request
 * goes from initRxJava through weakHandler to handleMsg and then to setCountDwon.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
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
import com.live.jk.home.contract.fragment.SpeedAudioNewLiveContract;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.fragment.SpeedAudioLiveNewPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.home.views.ui.LineUpDialog;
import com.live.jk.home.views.ui.MessageDialog;
import com.live.jk.home.views.ui.MsgBottomDialong;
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
import com.live.jk.manager.room.MultiSpeedMicManager;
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
import com.live.jk.room.entity.StepCheckBean;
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
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.SpConfigHelper;
import unnamed.BaseMvpFragment;
import unnamed.WeakMessageHandler;
import unnamed.MessageEvent;
import unnamed.LogUtils;
import unnamed.ViewUtils;
import zhy.com.highlight.HighLight;
import unnamed.ConfirmDialog;
import unnamed.CountDownTimerHelper;
import unnamed.RoomPersonDialog;
import unnamed.ActivityStack;
import unnamed.ActivityJumper;
import unnamed.KeyboardHeightProvider;
import unnamed.SoftKeyboardUtil;
import unnamed.GiftDialog;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.Subscribe;
import unnamed.InteractionDialog;
import unnamed.ToastUtils;
import com.lxj.xpopup.enums.PopupType;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SpeedAudioLiveNewFragment extends BaseMvpFragment<SpeedAudioLiveNewPresenter>
        implements SpeedAudioNewLiveContract.View
        , RoomBottomLayout.RoomBottomListener
        , RoomPersonDialog.MicControlListener
        , RoomPersonDialog.DialogListener
        , RoomMsgSendLayout.SendCallback
        , GiftDialog.GiftDialogListener
        , ImManager.SinglePlayerLiveVideoCallback
        , iMessageCallback
        , InteractionPagerLayout.GiftClickCallback, IZegoRoomCallback, IZegoSoundLevelCallback, ViewTreeObserver.OnGlobalLayoutListener
        , WeakMessageHandler.MessageListener {

    public static final String TAG = "MultiPlayerAudioLiveFra";
    /**
     * Read only by seatDownSuccess: while it is false, leaving a seat also resets the mic controls
     * and the seat layout, and stops publishing.
     */
    public boolean isExit = false;
    /**
     * Toggled by clickSpeaker; true means the next click mutes the speaker through the bottom bar.
     */
    public boolean isBuiltInSpeakerOn = true;
    /**
     * Despite the name, true means the local mic is currently closed: clickMic opens and publishes
     * when it is true and closes when it is false. seatUp, seatUpSuccess and hostSeatUpSuccess set
     * it to true because a user who takes a seat starts muted. onSoundLevelUpdate also reads it to
     * keep the host ripple off.
     */
    public boolean enableSpeaker = false;
    public boolean isOwner = false;
    /**
     * Whether the current user holds the host seat. setData, setConnectData and enterRoomSuccess
     * recompute it through ActivityJumper.isRoomHost, and hostSeatUpSuccess and
     * hostSeatDownSuccess flip it. It gates the step buttons, the seat option dialog and the queue
     * count.
     */
    public boolean isHost = false;
    @BindView(R.id.iv_room_avatar_audio_live)
    public RoundedImageView ivAvatar;
    @BindView(R.id.host_mic)
    public ImageView imgHostMic;

    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    /**
     * Host avatar URL taken from the room response; roomInfo passes it on to RoomDetailActivity.
     */
    public String roomAvatar;

    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    public ChatMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    public List<ChatMultiMessage> messageList;
    /**
     * Chat history handed over through setChatList; init copies it into the adapter only when it
     * is non-null and non-empty.
     */
    public List<ChatMultiMessage> mChatList;
    /**
     * Mapped from the response identity: "house_admin" gives owner, "admin" gives manager, and
     * anything else, including null, gives audience.
     */
    public RoomRole role;
    @BindView(R.id.tv_heart_rate)
    public TextView tvHeartRate;
    @BindView(R.id.multiAudioHostName)
    public TextView tvHostName;
    public AudioSpeedMicLayout currentVideoMicLayout;
    /**
     * The room snapshot most methods read from. Host nickname, avatar and host user ID are
     * overwritten locally when the host changes, so null-nickname checks and isRoomHost calls
     * follow the seat without a new fetch.
     */
    public EnterRoomResponse mEnterRoomResponse;
    public RoomUserInfoResponse roomUserInfoResponse;
    public GiftDialog giftDialog;
    public RoomPersonDialog userInfoDialog;
    public RoomDetailResponse roomDetailResponse;
    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;

    public KeyboardHeightProvider heightProvider;

    public boolean isMicOn;

    public SpeedAudioLiveActivity mSpeedAudioLiveActivity;

    @BindView(R.id.rootContent)
    public FrameLayout frameLayout;
    @BindView(R.id.rb_publish)
    public TextView rbPublish;
    @BindView(R.id.rb_cardiac_selection)
    public TextView rbCardiacSelection;
    @BindView(R.id.rb_preparation)
    public TextView rbPreparation;
    @BindString(R.string.chat_tips)
    public String chatTips;

    @BindView(R.id.ml1)
    public AudioSpeedMicLayout ml1;
    @BindView(R.id.ml2)
    public AudioSpeedMicLayout ml2;
    @BindView(R.id.ml3)
    public AudioSpeedMicLayout ml3;
    @BindView(R.id.ml4)
    public AudioSpeedMicLayout ml4;
    @BindView(R.id.ml5)
    public AudioSpeedMicLayout ml5;
    @BindView(R.id.ml6)
    public AudioSpeedMicLayout ml6;
    @BindView(R.id.ml7)
    public AudioSpeedMicLayout ml7;
    @BindView(R.id.ml8)
    public AudioSpeedMicLayout ml8;

    @BindView(R.id.iv_heart_left)
    public ImageView ivHeartLeft;
    @BindView(R.id.iv_heart_right)
    public ImageView ivHeartRight;
    /**
     * Delivers message 12 posted by initRxJava to handleMsg, which then starts the heart-selection
     * countdown.
     */
    public WeakMessageHandler weakHandler;
    /**
     * Built anew by each setCountDwon call; step 3 in setCpChooseStep cancels it.
     */
    public CountDownTimerHelper mCountDownTimer;
    /**
     * Current matchmaking step, 1 to 3; selectStep uses it to decide which transition a button
     * click may request.
     */
    public int mStep;
    @BindView(R.id.smash_egg)
    public ImageView smashEgg;
    @BindView(R.id.tv_lable_host)
    public TextView tvLableHost;
    /**
     * Set by clickHost and cleared by update and joinUpSeat. setSeatDownChange uses it to tell
     * whether a confirmed seat-down targets the host seat or a numbered seat.
     */
    public boolean isHostClick = false;

    @BindView(R.id.layout_rippleAnimation)
    public RippleAnimationView rippleAnimationView;

    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    public MessageDialog messageDialog;
    /**
     * Set when the host leaves the seat and cleared when someone takes it; while true,
     * onSoundLevelUpdate keeps the host ripple stopped.
     */
    public boolean isHostSeatDown = false;
    /**
     * The hosting activity, cast in onAttach; seat-down callbacks call setDissMiss on it.
     */
    public OnDissMissListener mEventListener;
    public HighLight mHightLight;
    /**
     * Created on first use by setLineUpChange and then reused, so its listener and data are reset
     * on every open.
     */
    public LineUpDialog lineUpDialog;
    public String roomLable;
    public String titleName;
    public int roomOnline;
    /**
     * Last heart-selection payload received through setRoomSwlectCpSelect.
     */
    public ChatTextMessage.DataBean mData;
    /**
     * IDs of the remote streams this fragment is playing: startPlay and the type-2001 branch of
     * onStreamUpdated add to it, and the type-2002 branch removes from it.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    /**
     * Set to true once applyUpseat succeeds.
     */
    public boolean isApplyUpSeat;
    public String isCollection;


    /**
     * Returning true makes onCreate register the fragment with the event bus, which is how
     * setCardDialog receives OnlineBean events.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_speed_audio_live;
    }

    @Override
    public SpeedAudioLiveNewPresenter initPresenter() {

        return new SpeedAudioLiveNewPresenter(this);
    }

    /**
     * Setup that runs after the views are bound. The handler is created first, then the chat list
     * and its header, then the keyboard observers, the item click, restored history, the room data
     * from the intent and the Zego callbacks. setData needs the bound views and the adapter, so it
     * must come after them.
     */
    @Override
    public void init() {
        weakHandler = new WeakMessageHandler(this);
        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        messageList = new ArrayList<>();

        messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The header is inflated against recyclerView for its layout params but not attached,
        // because the adapter takes ownership through setHeaderView.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = headerView.findViewById(R.id.img_office);
        TextView tvTips = headerView.findViewById(R.id.chat_tips);
        // The icon width is 0 until layout has run, so the indent is measured in a posted
        // runnable.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                String html = chatTips;

                SpannableString spannableString = new SpannableString(html);
                int px = imgOffice.getWidth();
                // The first line of the tips is indented past the icon and later lines start at 0.
                // For example, a 60 px icon plus 5 dp, which is 15 px at density 3, gives a 75 px
                // first-line margin.
                int margin = px + ViewUtils.dp2px(getContext(), 5);
                LeadingMarginSpan st = new LeadingMarginSpan.Standard(margin, 0);
                spannableString.setSpan(st, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }

        });
        messageAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(messageAdapter);
        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);
        // Keyboard heights are forwarded to msgSendLayout; onDestroy dismisses this provider.
        heightProvider = new KeyboardHeightProvider(activity);
        heightProvider.start();
        heightProvider.listener = msgSendLayout;
        // Hiding the soft keyboard also hides the input layout, so the bar does not float over the
        // room once typing ends.
        SoftKeyboardUtil.observe(getActivity(), new SoftKeyboardUtil.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isShow) {
                if (!isShow) {

                    msgSendLayout.setVisibility(View.GONE);
                }

            }
        });

        // Tapping a chat line opens the sender's profile card. Lines without a data bean or sender
        // are ignored, and that includes the welcome line from setWelcomWord, whose data bean has
        // no sender. A loading indicator covers the span of the request.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                List<ChatMultiMessage> dataLlist = messageAdapter.getData();
                ChatMultiMessage dataBean = dataLlist.get(position);
                if (dataBean.getData() != null) {
                    if (dataBean.getData().getFrom_account() != null) {
                        String user_id = dataBean.getData().getFrom_account().getUser_id();

                        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), user_id, new BaseEntityObserver<RoomUserInfoResponse>() {
                            @Override
                            public void success(RoomUserInfoResponse roomUserInfoResponse) {
                                // The dialog is attached to the top activity and gets this
                                // fragment as both listeners; the last argument tells it whether
                                // the viewer is the host.
                                userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), roomUserInfoResponse, role, SpeedAudioLiveNewFragment.this, SpeedAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                                userInfoDialog.show();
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


                    }
                }

            }
        });

        // History restored from setChatList is shown at once and the list scrolls to its end.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
        }

        // The room response arrives as a serializable intent extra under "0x025". Without it,
        // nothing logs into the room here.
        EnterRoomResponse roomData = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (roomData != null) {
            setData(roomData);
        }

        // Registers this fragment for Zego room and sound-level events, so onStreamUpdated,
        // onSoundLevelUpdate and onCaptureSoundLevelUpdate arrive here.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
        ZegoSoundLevelMonitor.getInstance().setCallback(this);

        // The intent flag decides whether the bottom mic controls start visible.
        if (getActivity().getIntent().getBooleanExtra("isMicOn", false)) {
            roomBottomLayout.showMicViews();
        } else {
            roomBottomLayout.hideMicViews();
        }
        smashEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext();
                // The egg popup can only be closed from inside, because touching outside does not
                // dismiss it, and it draws a shadow behind itself.
                XPopup.Builder popupConfig = new XPopup.Builder(getContext());
                popupConfig.dismissOnTouchOutside(false);
                popupConfig.hasShadowBg(true);
                // autoDismiss: the popup closes itself when done

                BasePopupView basePopupView = new SmashEggPopup(getContext());
                PopupType popupType = basePopupView instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                // popupInfo: set by asCustom below
                popupConfig.asCustom(basePopupView).show();

            }
        });


        SpeedAudioLiveActivity activity1 = (SpeedAudioLiveActivity) getActivity();
    }

    private void setHostChange() {
        // Resets the host seat to its empty look. It also nulls the host nickname and avatar in
        // mEnterRoomResponse, so clickHost and the other null-nickname checks treat the seat as
        // vacant. isShowType goes to false, so clickJoinBlindDate stops opening the queue dialog.
        isShowType = false;
        rippleAnimationView.stopRipple();
        tvHostName.setText("暂无主持");
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
            mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        }
        ViewUtils.loadDefaultAvatar(getContext(), ivAvatar);
        tvLableHost.setVisibility(View.GONE);

        imgHostMic.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);


        // For the viewer, the bottom bar goes back to the join button and the interaction and mic
        // icons are hidden.
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
        roomBottomLayout.hideInteractionImage();
        roomBottomLayout.hideMicImage();

    }

    private void setLineUpChange() {
        // Opens the seat queue, passing the room ID and isShowType so the dialog knows whether it
        // is viewed as host. The listener is set again on every open.
        if (lineUpDialog == null) {
            lineUpDialog = new LineUpDialog(getContext());
        }
        lineUpDialog.setData(RoomBaseNew.getInstance().getRoomId(), isShowType);
        lineUpDialog.setOnQueueListenerer(new LineUpDialog.OnQueueListenerer() {
            @Override
            public void cancelApply() {


                // Cancelling closes the dialog only if it is still showing, then restores the join
                // button.
                if (lineUpDialog != null) {
                    if (lineUpDialog.getDialog().isShowing()) {
                        lineUpDialog.dismiss();
                    }
                }
                roomBottomLayout.showJoinMicButton();

            }

            @Override
            public void queueCount(int count) {
                // A count of -1 restores the join button; any other count is shown as the host
                // queue size.
                if (count != -1) {
                    roomBottomLayout.setDefaultHostUpSeat(count);
                } else {
                    roomBottomLayout.showJoinMicButton();
                }
            }
        });
        lineUpDialog.show(getChildFragmentManager(), "lineUp");
    }

    /**
     * 倒计时
     *
     * @param MAX_TIME
     */
    private void setCountDwon(final int MAX_TIME) {
        // MAX_TIME is in seconds. For example, 90 becomes 90000 ms, ticking every 1000 ms, and the
        // label shows the fixed prefix plus the formatted remaining time on start and on each
        // tick. Each call builds a fresh timer.
        mCountDownTimer = new CountDownTimerHelper();
        mCountDownTimer.millisInFuture = (long) (MAX_TIME * 1000);
        mCountDownTimer.countDownInterval = 1000;
        mCountDownTimer.listener = new CountDownTimerHelper.OnCountDownListener() {
            @Override
            public void onFinish() {
                // At zero the label shows 00:00. Only a client whose isHost field is set and whose
                // user ID still matches the host in mEnterRoomResponse asks the presenter to move
                // to step 3, so each room has only one client requesting it.
                rbCardiacSelection.setText("心动选择" + "00:00");
                if (isHost) {
                    String user_id = UserManager.getInstance().getUserId();
                    boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, user_id);
                    if (isHost) {
                        //跨步骤
                        presenter.roomStepCheck(3, RoomBaseNew.getInstance().getRoomId());
                    }
                }
            }

            public void onStart() {
                String s = ViewUtils.formatTime((long) (MAX_TIME * 1000));
                rbCardiacSelection.setText("心动选择" + s);
            }

            @Override
            public void onTick(long m) {
                String s = ViewUtils.formatTime(m);
                rbCardiacSelection.setText("心动选择" + s);
            }
        };
        mCountDownTimer.start();
    }


    /**
     * 修改当前的记录
     *
     * @param step
     */
    private void setCpChooseStep(int step) {
        // Stores the step and highlights its button. Step 1 enables only heart selection, step 2
        // enables only publish, and step 3 enables preparation and heart selection. Other values
        // store mStep but leave the buttons as they were. The buttons are enabled for what the
        // next host click may request, though selectStep also checks mStep.
        this.mStep = step;
        switch (step) {

            case 1:
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_checked_bg);
                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPublish.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPreparation.setEnabled(false);
                rbCardiacSelection.setEnabled(true);
                rbPublish.setEnabled(false);

                // Entering step 1 resets the heart selection state and shows 0 on the heart
                // counter.
                MultiSpeedMicManager.getInstance().setSelectHeartDefault(false);
                tvHeartRate.setText("0");
                break;
            case 2:
                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_checked_bg);
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);

                rbPublish.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);

                rbCardiacSelection.setEnabled(false);
                rbPreparation.setEnabled(false);
                rbPublish.setEnabled(true);

                break;
            case 3:
                rbPublish.setBackgroundResource(R.drawable.shape_interval_checked_bg);

                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);

                rbCardiacSelection.setEnabled(true);
                rbPreparation.setEnabled(true);
                rbPublish.setEnabled(false);

                //清除倒计时
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                rbCardiacSelection.setText("心动选择");
                setRoomCpResult();
                break;
        }
    }

    @OnClick({R.id.rb_preparation, R.id.rb_cardiac_selection, R.id.rb_publish})
    public void selectStep(View view) {
        // Only the host can move the round; clicks from anyone else are ignored.
        if (!isHost) {
            return;
        }

        switch (view.getId()) {
            case R.id.rb_preparation:

                // Preparation can be requested only from step 3, after a confirm. While in step 1
                // or step 2, the click does nothing.
                if (mStep == 1) {

                } else {
                    if (mStep == 3) {
                        // One MessageDialog is shared by the three buttons. Each click rewrites
                        // its texts and replaces its OK listener, so OK sends the step of the
                        // button that opened it last.
                        if (messageDialog == null) {
                            messageDialog = new MessageDialog(getContext(), true, 1);
                        }
                        messageDialog.setMessage("正在公布环节");
                        messageDialog.setDialogDetail("是否重新开始？");
                        messageDialog.setTvCancel("取消");
                        messageDialog.show();
                        messageDialog.setOnClickOkListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // This only asks the server for the step; the buttons change
                                // later, when roomStepCheckSuccess calls setCpChooseStep.
                                presenter.roomStepCheck(1, RoomBaseNew.getInstance().getRoomId());
                                if (messageDialog != null) {
                                    if (messageDialog.isShowing()) {
                                        messageDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.rb_cardiac_selection:
                // Heart selection is reachable only from step 1, and it requests step 2.
                if (mStep == 1) {
                    if (messageDialog == null) {
                        messageDialog = new MessageDialog(getContext(), true, 1);
                    }
                    messageDialog.setMessage("正在自我介绍环节");
                    messageDialog.setDialogDetail("是否进行下一环节？");
                    messageDialog.setTvCancel("取消");
                    messageDialog.show();
                    messageDialog.setOnClickOkListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            presenter.roomStepCheck(2, RoomBaseNew.getInstance().getRoomId());
                            if (messageDialog != null) {
                                if (messageDialog.isShowing()) {
                                    messageDialog.dismiss();
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.rb_publish:
                // Publishing is reachable only from step 2, and it requests step 3.
                if (mStep == 2) {
                    if (messageDialog == null) {
                        messageDialog = new MessageDialog(getContext(), true, 1);
                    }
                    messageDialog.setMessage("正在心动选择环节");
                    messageDialog.setDialogDetail("是否进行下一环节？");
                    messageDialog.setTvCancel("取消");
                    messageDialog.show();
                    messageDialog.setOnClickOkListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            //公布结果
                            presenter.roomStepCheck(3, RoomBaseNew.getInstance().getRoomId());
                            if (messageDialog != null) {
                                if (messageDialog.isShowing()) {
                                    messageDialog.dismiss();
                                }
                            }
                        }
                    });
                }

                break;

        }

    }

    /**
     * 刷新CP信息
     */
    public void setRoomCpResult() {

        // Called when step 3 is entered so the seat layouts show the matched pairs.
        MultiSpeedMicManager.getInstance().updataHearCpResult();
    }


    /*
     * 加入成员
     * */
    private void setEnterRoom(EnterRoomResponse enterRoomResponse) {

        // Adds a local "entered room" line built from the current user; numeric ID and level are
        // turned into strings with + "". The type send_room_chat is what the adapter renders it
        // as.
        ChatTextMessage.DataBean.FromAccountBean accountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = enterRoomResponse.getUser();
        accountBean.setUser_nickname(user.getUser_nickname());
        accountBean.setUser_avatar(user.getUser_avatar());
        accountBean.setUser_id(user.getUser_id() + "");
        accountBean.setLevel(user.getLevel() + "");

        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean chatTextMessage = new ChatMultiMessage.DataBean();
        chatTextMessage.setFrom_account(accountBean);
        multiMessage.setType("send_room_chat");
        multiMessage.setMsg("进入房间");
        multiMessage.setData(chatTextMessage);
        // The scroll target is the data size. With the header taking row 0, that is the row of the
        // newly added last item.
        messageAdapter.addData(multiMessage);
        String s = messageAdapter.getData().size() + "data.size()";
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
    }

    /*
     * 欢迎语
     * */
    private void setWelcomWord(EnterRoomResponse enterRoomResponse) {
        // Nothing is added when the room has no welcome text. The line's data bean has no sender,
        // so tapping it does nothing.
        String room_welcome_word = enterRoomResponse.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage multiMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean chatTextMessage = new ChatMultiMessage.DataBean();
            String levelString = String.valueOf(enterRoomResponse.getUser().getLevel());
            String identity = enterRoomResponse.getUser().getIdentity();
            String user_avatar = enterRoomResponse.getUser().getUser_avatar();
            String user_nickname = enterRoomResponse.getUser().getUser_nickname();
            multiMessage.setType("welcome_chat");
            multiMessage.setMsg(room_welcome_word);
            multiMessage.setData(chatTextMessage);
            messageAdapter.addData(multiMessage);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
        }
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse mEnterRoomResponse) {
        // Presenter callback for entering the room. It mirrors part of setData: the mic manager
        // logs in, the eight seats are attached, the host seat is filled and role is set. Unlike
        // setData, the gift count is shown unformatted and no Zego login happens.
        this.mEnterRoomResponse = mEnterRoomResponse;
        MultiSpeedMicManager.getInstance().loginRoom(mEnterRoomResponse);
        MultiSpeedMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = this.mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = this.mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        if (this.mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(this.mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                tvHeartRate.setText(this.mEnterRoomResponse.getRoom_host_user().getGift_num());
            }
            if (!TextUtils.isEmpty(this.mEnterRoomResponse.getRoom_host_user().getUser_avatar())) {
                roomAvatar = this.mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
        }
        // A null host user or a null nickname both count as a vacant host seat.
        if (this.mEnterRoomResponse.getRoom_host_user() == null || this.mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);
        } else {
            tvHostName.setText(this.mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
        }
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        if ("house_admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        // isHost is recomputed only when the room reports a host user ID; otherwise the previous
        // value stays.
        if (this.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String user_id = UserManager.getInstance().getUserId();
            if (ActivityJumper.isRoomHost(this.mEnterRoomResponse, user_id)) {
                isHost = true;
            } else {
                isHost = false;
            }
        }
    }

    @Override
    public void getUserInfoSuccess(final RoomUserInfoResponse roomUserInfoResponse) {
        // Shows the card fetched by presenter.getRoomUserInfo, for example from clickHost. The
        // clear-hearts section is visible only when the viewer is the host.
        this.roomUserInfoResponse = roomUserInfoResponse;

        userInfoDialog = new RoomPersonDialog(
                ActivityStack.getTopActivity(),
                roomUserInfoResponse,
                role,
                this,
                this,
                0,
                "1"
                , isHost ? 1 : 0);
        userInfoDialog.micOpen = isHost;

        userInfoDialog.clearSweetLayout.setVisibility(userInfoDialog.micOpen ? View.VISIBLE : View.GONE);
        userInfoDialog.show();
    }

    public void updateInfo(ChatTextMessage.DataBean.Room_data room_data) {
    }

    @Override
    public void kick(String roomId, String userId, String name) {
        presenter.kickDown(roomId, userId, name);
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host activity must be a SpeedAudioLiveActivity that also implements
        // OnDissMissListener. Failing the second cast rethrows ClassCastException with a readable
        // message.
        mSpeedAudioLiveActivity = (SpeedAudioLiveActivity) context;
        try {

            mEventListener = (OnDissMissListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SomeEventListener ");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate so event-bus events can arrive as soon as the fragment
        // exists.
        if (isRegisterEventBus()) {
            ViewUtils.registerEventBus(this);
        }
    }

    @Override
    public void clickGift() {
        // The gift dialog is created once and reused. Its recipient list is rebuilt on every open:
        // the ToUser(true) entry, then each seated anchor, then the host, but the host is left out
        // when the viewer is the host or the host avatar is null.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setGiftDialogListener((GiftDialog.GiftDialogListener) this);
        }
        List<ToUser> userList = new ArrayList<>();
        userList.add(new ToUser(true));
        if (mEnterRoomResponse.getAnchor() != null) {
            for (EnterRoomResponse.AnchorBean anchor : mEnterRoomResponse.getAnchor()) {
                userList.add(new ToUser("" + anchor.getUser_id(), anchor.getUser_avatar(), anchor.getUser_nickname()));
            }
        }

        if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
            String user_id = UserManager.getInstance().getUserId();
            boolean flag = ActivityJumper.isRoomHost(mEnterRoomResponse, user_id);
            if (!flag) {
                userList.add(new ToUser(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id(),
                        mEnterRoomResponse.getRoom_host_user().getUser_avatar(),
                        mEnterRoomResponse.getRoom_host_user().getUser_nickname()));
            }
        }

        giftDialog.showUsers(userList);
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void clickJoinBlindDate(String flag) {
        String temp = flag + "=value";
        if (flag.equals("下麦")) {
            presenter.seatDown(RoomBaseNew.getInstance().getRoomId(), "");
        } else {

            if (role != RoomRole.ROOM_AUDIENCE && isShowType) {
                setLineUpChange();
            } else {
                CharSequence anchor_text = tvHostName.getText();
                if (anchor_text.equals("暂无主持")) {
                    ToastUtils.showMessage("当前没有主持");
                } else {
                    presenter.applyUpseat(RoomBaseNew.getInstance().getRoomId());
                }

            }

        }
    }

    @OnClick(R.id.host_mic)
    public void clickHost() {
        // Marks that the next seat-down confirm concerns the host seat, for setSeatDownChange. A
        // null host nickname means the seat is free, so the user takes it; otherwise the host's
        // card is fetched and shown by getUserInfoSuccess.
        isHostClick = true;
        String room_id = RoomBaseNew.getInstance().getRoomId();
        if (mEnterRoomResponse != null) {
            String room_host_user_id = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            //主持为空时
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                presenter.hostSeatUp(room_id);
            } else {
                presenter.getRoomUserInfo(room_id, room_host_user_id);

            }
        }
    }

    @Override
    public void clickInteraction() {
        presenter.getInteraction();
    }

    @Override
    public void clickMessage() {
        MsgBottomDialong bottomDialong = new MsgBottomDialong();
        bottomDialong.show(getChildFragmentManager(), "");
    }

    @Override
    public void clickMic() {
        // enableSpeaker false means the mic is open, so this branch closes it. When the room host
        // has play_status 1 in shared prefs, only the capture mic is disabled and publishing
        // continues. Every other case stops the ripple and stops publishing.
        if (!enableSpeaker) {

            roomBottomLayout.showMicClosed();
            MultiSpeedMicManager.getInstance().micClose();
            String room_host_user_id = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            String user_id = UserManager.getInstance().getUserId();

            if (user_id.equals(room_host_user_id)) {
                int anInt = SpConfigHelper.getInstance().prefs.getInt("play_status", 0);
                if (anInt == 1) {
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
            // Opening the mic re-enables capture for the host first, then publishes the current
            // user's stream.
            String room_host_user_id = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            String user_id = UserManager.getInstance().getUserId();
            if (user_id.equals(room_host_user_id)) {
                ZGLiveRoomFactory.Holder.INSTANCE.enableMic(true);
            }
            roomBottomLayout.showMicOpen();
            MultiSpeedMicManager.getInstance().micOn();
            startPublish();
        }
        // The flag flips after either branch, so two clicks bring the mic back to its first state.
        enableSpeaker = !enableSpeaker;
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }


    @OnClick(R.id.tv_notification)
    public void clickNotification() {
        String text = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
        // Managers and owners get the notice editor, and the audience gets a read-only popup. The
        // popup is 400 dp tall and as wide as the screen minus 40 dp; on a 1080 px wide screen at
        // density 3 that is 1080 - 120 = 960 px.
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", text);
            intent.putExtra("room_type", 112235);
            startActivity(intent);
        } else {

            int screenWidth = ViewUtils.getScreenWidth(getActivity());
            NoticeDialog dialog = new NoticeDialog(getContext());
            dialog.setNoticeContent(text);
            dialog.setHeight(ViewUtils.dp2px(getContext(), 400));
            dialog.setWidth(screenWidth - ViewUtils.dp2px(getContext(), 40));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setOutSideDismiss(true);
            dialog.setBackgroundColor(0);
            dialog.showPopupWindow();

        }

    }

    @Override
    public void clickSetting() {

        // The settings sheet has four actions. noticeSet, roomInfo and giftFlow move the room task
        // to the back before starting their screen. roomSet and giftFlow read roomDetailResponse,
        // which getRoomDetail fills after each onResume.
        SingleSetDialog setDialog = new SingleSetDialog(getActivity(), new SingleSetDialog.SetListener() {

            @Override
            public void noticeSet() {
                String text = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                intent.putExtra("0x1111", text);
                intent.putExtra("room_type", 112235);
                intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomSet() {

                // With no role yet, the tap is ignored; the audience only gets a toast.
                if (role != null) {
                    if (role != RoomRole.ROOM_AUDIENCE) {
                        Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);

                        intent.putExtra("0x1112", roomDetailResponse);
                        intent.putExtra("room_type", 112235);
                        intent.putExtra("room_finsh_setting","finish");
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.show("没有房间设置权限");
                    }

                }
            }

            @Override
            public void roomInfo() {
                EnterRoomResponse enterRoomResponse = mEnterRoomResponse;
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("0x032", titleName);
                intent.putExtra("0x033", roomOnline);
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", enterRoomResponse);
                EnterRoomResponse.RoomHostUserBean roomHostUserBean = enterRoomResponse.getRoom_host_user();
                intent.putExtra("0x036", enterRoomResponse.getRoom_detail().getUser_avatar());
                intent.putExtra("0x037", roomHostUserBean.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                intent.putExtra("room_type", 112235);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void giftFlow() {
                Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                intent.putExtra("room_type", 112235);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }
        });

        setDialog.setBackPressEnable(true);
        setDialog.setPopupGravity(Gravity.BOTTOM);
        setDialog.setBackgroundColor(0);
        setDialog.showPopupWindow(roomBottomLayout);

    }

    @Override
    public void clickSpeaker() {
        // Only the bottom bar's speaker state and a toast change here; the flag records which of
        // the two the next click should do.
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
    public void seatDown(final int seatIndex) {
        ConfirmDialog dialog1 = new ConfirmDialog(getContext());
        dialog1.setContent("确定下座?");
        dialog1.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void confirm() {
                setSeatDownChange(seatIndex);
            }
        });
        dialog1.show();
    }

    @Override
    public void sendMsg(String msg) {
        // The input is cleared and the keyboard hidden right away, without waiting for the
        // presenter's result.
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();

    }

    @Override
    public void sendGiftSuccess(String coin) {
        //更新余额
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateCoin(coin);
        giftDialog.dismiss();
    }

    @Override
    public void roomStepCheckSuccess(StepCheckBean stepCheckBean, int startus) {

        // Applies the step the server accepted; this is where the selectStep confirms take effect.
        setCpChooseStep(startus);
    }

    @Override
    public void getRoomDetail(RoomDetailResponse response) {
        // Keeps the room detail that clickSetting passes to its screens. It updates the activity
        // title and shows the block icon when the auth flag equals "Y". Notice and name are copied
        // into mEnterRoomResponse so clickNotification and roomInfo show fresh values. The
        // activity is null-checked because it may be gone when the response arrives.
        this.roomDetailResponse = response;
        SpeedAudioLiveActivity activity1 = (SpeedAudioLiveActivity) getActivity();
        if (activity1 != null) {
            activity1.tvTitle.setText(response.getRoom().getRoom_name());
            activity1.imgRoomBlock.setVisibility(response.getRoom().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
        }
        if (mEnterRoomResponse != null) {
            String room_notice_word = response.getRoom().getRoom_notice_word();
            mEnterRoomResponse.getRoom_detail().setRoom_notice_word(room_notice_word);
            String room_name = response.getRoom().getRoom_name();
            mEnterRoomResponse.getRoom_detail().setRoom_name(room_name);
        }


    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatMultiMessageAdapter getMessageAdapter() {
        // Creates the adapter when called before init, so callers always get a usable adapter.
        if (messageAdapter == null) {
            messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
            recyclerView.setAdapter(messageAdapter);
        }
        return messageAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RoomUserInfoResponse getRoomUserInfoResponse() {
        return roomUserInfoResponse;
    }

    @Override
    public void sendGiftClickCallback(boolean checkIntimacy, CheckGiftResponse giftResponse, String countOrMoney, List<ToUser> toUsers) {
        presenter.sendGift(checkIntimacy, giftResponse, countOrMoney, toUsers);
    }

    @Override
    public void micOpen(OpenMicrophone data) {
    }

    @Override
    public void handleMsg(Message msg) {
        // Message 12 is posted only by initRxJava; its "orderid" entry carries the remaining
        // seconds for the countdown.
        if (msg.what == 12) {
            Bundle data = msg.getData();
            int orderid = data.getInt("orderid");
            setCountDwon(orderid);
        }
    }

    @Override
    public void receiveEvent(final MessageEvent messageEvent) {
        // Event code 2894 triggers a fresh room detail request; other codes are ignored.
        if (messageEvent.code == 2894) {
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        }

    }

    /*禁言*/
    public void mute() {
        // Chat input is disabled through the bottom bar; talk re-enables it.
        roomBottomLayout.disableChat();
    }

    /*允许说话*/
    public void talk() {
        roomBottomLayout.enableChat();
    }

    /**
     * 上麦成功
     */
    @Override
    public void seatUpSuccess() {
        // The user is seated with the mic closed. enableSpeaker becomes true, so the next clickMic
        // opens and publishes. The sound-level monitor starts with a 1000 ms cycle to drive the
        // seat ripples, and stopPublish makes sure no stream is going out yet.
        MultiSpeedMicManager.getInstance().dismissDialog();
        ToastUtils.show("上座成功!");
        roomBottomLayout.updateMicTip(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showInteractionImage();
        enableSpeaker = true;
        isMicOn = true;
        MultiSpeedMicManager.getInstance().micClose();
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        stopPublish();
    }


    @Override
    public void seatDownSuccess() {
        // The shown card is dismissed and its reference dropped, and the activity is told to close
        // its own dialogs. The bottom bar returns to the join button. Unless isExit is set, the
        // mic state, ripple, seat layout and publishing are reset as well.
        MultiSpeedMicManager.getInstance().dismissDialog();
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;

        }
        mEventListener.setDissMiss();
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
        if (!isExit) {
            roomBottomLayout.hideInteractionImage();
            isMicOn = false;
            roomBottomLayout.hideMicListener();
            MultiSpeedMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (currentVideoMicLayout != null) {
                currentVideoMicLayout.bindAnchor((EnterRoomResponse.AnchorBean) null);
            }
            UserManager userManager = UserManager.getInstance();
            MultiSpeedMicManager.getInstance().getIsLayoutIndex(userManager.getUserId());
            stopPublish();
        }
    }


    @Override
    public void hostSeatUpSuccess() {
        // The current user becomes host with the mic closed. Own ID, nickname and avatar are
        // written into mEnterRoomResponse so that startPublish, stopPublish and the sound-level
        // callbacks recognise this user as host. isHostSeatDown is cleared so the host ripple can
        // run again.
        ToastUtils.show("上座成功");
        String iconUrl = UserManager.getInstance().getAvatar();
        roomBottomLayout.showInteractionImage();
        isHostSeatDown = false;
        isHost = true;
        MultiSpeedMicManager.getInstance().setHost(isHost);
        isMicOn = true;
        roomBottomLayout.updateMicTip(false);
        roomBottomLayout.showMicClosed();
        enableSpeaker = true;

        String card_manager_id = UserManager.getInstance().getUserId();
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        String nickName = UserManager.getInstance().getNickName();
        ViewUtils.loadImage(activity, ivAvatar, iconUrl);

        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(card_manager_id);

        mEnterRoomResponse.getRoom_host_user().setUser_nickname(nickName);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(iconUrl);
    }

    public void hostEmoji(String hostId, String coverImageFile) {

        // Emojis from anyone but the current host are ignored; the host's emoji is shown over the
        // seat for 3000 ms.
        boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, hostId);
        if (isHost) {
        } else {
            return;
        }
        imgEmoji.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(getContext(), imgEmoji, coverImageFile);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgEmoji.setVisibility(View.GONE);
            }
        }, 3000);


    }

    @Override
    public void hostSeatDownSuccess() {
        // The host seat is cleared locally, with nickname and avatar nulled and the host ID set to
        // "". Publishing stops and the mic views are hidden. isHostSeatDown keeps the host ripple
        // off, and a room detail request refreshes the server state.
        userInfoDialog.dismiss();
        MultiSpeedMicManager.getInstance().dismissDialog();
        mEventListener.setDissMiss();
        roomBottomLayout.hideInteractionImage();
        isHostSeatDown = true;
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        rippleAnimationView.stopRipple();
        isMicOn = false;
        isHost = false;
        MultiSpeedMicManager.getInstance().setHost(isHost);

        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");

        MultiSpeedMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        stopPublish();
        roomBottomLayout.hideMicViews();
        tvHeartRate.setText("0");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Room detail is refetched on every resume, for example after returning from the settings
        // screens opened by clickSetting.
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is removed from the chat callbacks so messages stop reaching a detached
        // fragment.
        ImManager.getInstance().removeChatCallback(presenter);
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared animator kept in ViewUtils, the one onStart starts on the egg icon,
        // and dismisses the keyboard height provider started in init.
        if (ViewUtils.animatorSet != null) {
            ViewUtils.animatorSet.cancel();
            ViewUtils.animatorSet = null;
        }

        heightProvider.dismiss();
    }

    @Override
    public void onStart() {

        super.onStart();
        // The egg animation restarts each time the fragment becomes visible.
        ViewUtils.startAnimation(smashEgg);
    }


    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        // Turns a gift message into a chat line. Identity and level are left empty, and only the
        // first recipient is shown, so the message must carry at least one.
        ChatMultiMessage messageBean = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
        fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);
        dataBean.setTo_account(giftMessage.getData().getTo_account().get(0));
        dataBean.setGift(giftMessage.getData().getGift());
        messageBean.setMsg(giftMessage.getMsg());
        messageBean.setType(giftMessage.getType());
        messageBean.setData(dataBean);
        messageAdapter.addData(messageBean);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity entity) {
    }

    @Override
    public void sessionMessage(SessionMessageEntity entity) {
    }

    @Override
    public void systemMessage(SystemMessageEntity entity) {
    }

    public RoomRole getRole() {
        return role;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

    public boolean isMicOn() {
        return isMicOn;
    }

    @Override
    public void clickLineUpUserRank() {
        setLineUpChange();

    }


    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] infos, String roomid) {
        // Events for any room other than the current one are ignored. Stream IDs are matched
        // against user IDs, because startPublish publishes under the user ID.
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomid)) {
            return;
        }
        for (ZegoStreamInfo streamInfo : infos) {
            String streamInfoId = "streamInfo.streamID" + streamInfo.streamID;
            // Type 2001 starts playing the stream, marks its seat as speaking, and lights the host
            // mic icon and ripple when the stream is the host's.
            if (type == 2001) {
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, null);
                MultiSpeedMicManager.getInstance().startRipple(streamInfo.streamID);
                MultiSpeedMicManager.getInstance().micOn(streamInfo.streamID);
                String host_user_id = streamInfo.streamID;
                boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
                if (isHost) {
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRipple();
                }
                playStreamIDs.add(streamInfo.streamID);

            } else if (type == 2002) {
                streamInfoId = streamInfo.streamID + "=streamInfo";
                MultiSpeedMicManager.getInstance().micClose(streamInfo.streamID);
                String host_user_id = streamInfo.streamID;
                boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
                if (isHost) {
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_close);
                    rippleAnimationView.stopRipple();
                }
                for (String playStreamId : playStreamIDs) {
                    if (playStreamId.equals(streamInfo.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);
                        MultiSpeedMicManager.getInstance().stopRipple(streamInfo.streamID);
                        // Breaking right after the removal keeps the for-each loop from reading
                        // the changed list, which would throw ConcurrentModificationException.
                        playStreamIDs.remove(streamInfo.streamID);
                        break;
                    }
                }


            }
        }
    }

    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo soundLevelInfo) {
        // Local capture level: any level above 0 makes the seat for that stream ripple, and 0
        // stops it.
        float soundLevel = soundLevelInfo.soundLevel;
        if (soundLevel > 0) {
            MultiSpeedMicManager.getInstance().startRipple(soundLevelInfo.streamID);

        } else {
            MultiSpeedMicManager.getInstance().stopRipple(soundLevelInfo.streamID);
        }

    }

    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] allSoundLevelInfo) {
        // The host's stream drives the large host ripple and every other stream drives its seat
        // ripple. For the host, the ripple is forced off while enableSpeaker is true or after the
        // host has left the seat; otherwise it follows whether the level is above 0.
        for (ZegoSoundLevelInfo info : allSoundLevelInfo) {
            String host_user_id = info.streamID;
            boolean isHosts = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
            if (isHosts) {
                if (enableSpeaker) {
                    rippleAnimationView.stopRipple();
                } else {
                    if (info.soundLevel > 0) {
                        rippleAnimationView.startRipple();


                    } else {
                        rippleAnimationView.stopRipple();

                    }
                }

                if (isHostSeatDown) {
                    rippleAnimationView.stopRipple();
                }

            } else {
                if (info.soundLevel > 0) {
                    MultiSpeedMicManager.getInstance().startRipple(info.streamID);

                } else {

                    MultiSpeedMicManager.getInstance().stopRipple(info.streamID);

                }
            }
        }


    }

    public void stopPublish() {
        // The ripple and the host mic icon are changed only when Zego reports that publishing
        // stopped.
        boolean b = ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        if (b) {

            MultiSpeedMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            String host_user_id = UserManager.getInstance().getUserId();
            boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
            if (isHost) {
                rippleAnimationView.stopRipple();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

    }

    @Override
    public void onKickOut(int i, String s, String s1) {

    }

    public void stopPlay() {
        // Stops the stream whose ID is the current user's ID.
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(UserManager.getInstance().getUserId());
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
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

    }

    public void startPlay(ZegoStreamInfo[] streamList) {
        // Called with the streams live at login; an empty array does nothing. Every stream is
        // played with the camera disabled, its seat is marked open and rippling, and it is added
        // to playStreamIDs. The stream matching the room's stream_id also lights the host mic
        // icon.
        if (streamList.length == 0) {
            return;
        }
        for (ZegoStreamInfo streamInfo : streamList) {
            String host_user_id = streamInfo.streamID;
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, host_user_id);

            boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
            if (isHost) {
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                rippleAnimationView.startRipple();
            }
            if (streamInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getStream_id())) {
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);

                MultiSpeedMicManager.getInstance().micOn(streamInfo.streamID);
                MultiSpeedMicManager.getInstance().startRipple(streamInfo.streamID);
                ZGPlayHelper.sharedInstance().startPlaying(streamInfo.streamID, null);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                playStreamIDs.add(streamInfo.streamID);

            } else {
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                ZGPlayHelper.sharedInstance().startPlaying(streamInfo.streamID, null);
                MultiSpeedMicManager.getInstance().micOn(streamInfo.streamID);
                MultiSpeedMicManager.getInstance().startRipple(streamInfo.streamID);
                playStreamIDs.add(streamInfo.streamID);

            }
        }
    }

    public void startPublish() {
        // Publishes audio only, under the current user's ID, so other clients can map the stream
        // to a seat. When publishing fails, only a toast is shown and no seat state changes.
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
        boolean b = ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0);
        if (!b) {
            ToastUtils.show("推流失败");
        } else {

            MultiSpeedMicManager.getInstance().startRipple(UserManager.getInstance().getUserId());
            String host_user_id = UserManager.getInstance().getUserId();
            boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, host_user_id);
            if (isHost) {
                rippleAnimationView.startRipple();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
            }
            LogUtils.logger.debug("推流成功!", new Object[0]);
        }
    }

    public void clearSweet(final String name) {
    }

    private void initListener() {
    }

    /**
     * 加入上麦
     *
     * @param view
     * @param seatIndex
     */
    public void joinUpSeat(AudioSpeedMicLayout view, int seatIndex, RoomUserInfoResponse data) {

        String FlgString = isHost + "=isHost";
        // Resets isHostClick so a later seat-down goes to the numbered seat.
        isHostClick = false;
    }

    @Override
    public void optMic(int seatIndex, boolean isOpen) {
        boolean isOwner = this.isOwner;
    }

    /**
     * 选择CP
     *
     * @param data
     */
    @Override
    public void choiseHeart(RoomUserInfoResponse data) {
        // Picks the given user as the CP choice; voiceCpSelectSuccess closes the dialogs
        // afterwards.
        presenter.voiceCpselect(data.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void update(AudioSpeedMicLayout view, int seat, RoomUserInfoResponse data) {
        // Seat tap handler. isHostClick is reset so a seat-down from here targets this seat. The
        // host gets the seat option sheet, while others see the user card unless the seat's block
        // value is "true".
        isHostClick = false;
        if (isHost) {
            final MicOptDialog optDialog = new MicOptDialog(getContext());
            optDialog.setPopupGravity(Gravity.BOTTOM);
            optDialog.updateLockText(view.getBlock());
            optDialog.updateCountDownText(view.isCounting());
            optDialog.setUserInfo(data);
            optDialog.setPosition(seat);
            optDialog.setMicMode(1);
            optDialog.setInviteListener(new MicOptDialog.InviteSeatListener() {
                @Override
                public void inviteSeatUp() {
                    Intent intent = new Intent(activity, InviteSeatUpActivity.class);
                    intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                    intent.putExtra("seat_index", view.getIndex());
                    // Request code 111 opens the invite screen for this seat's index.
                    startActivityForResult(intent, 111);
                    optDialog.dismiss();
                }
            });
            optDialog.setActionListener(new MicOptDialog.MicOptListener() {
                @Override
                public void block() {
                    view.toggleMicBlock();
                }

                @Override
                public void countDown() {
                    // The countdown action toggles: a running count is cancelled, otherwise the
                    // countdown picker opens for this seat.
                    if (view.isCounting()) {
                        view.cancelCountDown();
                        optDialog.dismiss();
                    } else {
                        CountDownDialog countDownDialog = new CountDownDialog(getContext());
                        countDownDialog.setSeatNum(view.getIndex());
                        countDownDialog.setPopupGravity(Gravity.BOTTOM);
                        countDownDialog.showPopupWindow();
                        optDialog.dismiss();
                    }
                }

                @Override
                public void clearLove() {
                    // Clearing hearts needs a seated user; the presenter's success calls
                    // clearSweetSuccess.
                    if (data != null) {
                        presenter.clearSweet(RoomBaseNew.getInstance().getRoomId(), data.getUser().getUser_id());
                    }

                }
            });
            optDialog.showPopupWindow();
            // The locked state is shown only for seat 1.
            optDialog.showLockedState(seat == 1);
        } else {
            if (view.getBlock().equals("true")) {
                return;
            }
            // The current step goes along so the card can offer actions for that step.
            MultiSpeedMicManager.getInstance().showDialog(data, seat, mStep);
        }
    }

    @Override
    public void update(AudioMicLayout view, int seat, RoomUserInfoResponse data) {
    }

    public void setOnlineCard(OnlineBean bean) {
        // Same flow as tapping a chat line: the user's room card is fetched and shown with a
        // loading indicator.
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), String.valueOf(bean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void success(RoomUserInfoResponse roomUserInfoResponse) {

                userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), roomUserInfoResponse, role, SpeedAudioLiveNewFragment.this, SpeedAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);

                userInfoDialog.show();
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
    }

    @Override
    public void userInfDialogClickSendGift(ToUser data) {
        // Opens the gift dialog with only the card's user as recipient, reusing the dialog if it
        // exists.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setGiftDialogListener((GiftDialog.GiftDialogListener) this);
        }
        giftDialog.showUser(data);
    }


    /**
     * Delivered on the main thread through the registration done in onCreate; null beans are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCardDialog(OnlineBean bean) {
        if (bean != null) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), String.valueOf(bean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void success(RoomUserInfoResponse roomUserInfoResponse) {

                            userInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), roomUserInfoResponse, role, SpeedAudioLiveNewFragment.this, SpeedAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                            userInfoDialog.show();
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


                }
            });
        }
    }

    public void setChatList(List<ChatMultiMessage> mChatList) {
        // Takes effect only if called before init, which is when the list is copied into the
        // adapter.
        this.mChatList = mChatList;
    }

    /**
     * 已经选择了cp
     *
     * @param mData
     */
    public void setRoomSwlectCpSelect(ChatTextMessage.DataBean mData) {

        // Host-level detail of the choice is shown only when the viewer is host and their ID
        // equals the room's host user ID; every other viewer gets the restricted view.
        this.mData = mData;
        if (isHost) {
            boolean user_id = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId());
            if (user_id) {
                MultiSpeedMicManager.getInstance().lookSelectHeartChange(mData, true);
            } else {
                MultiSpeedMicManager.getInstance().lookSelectHeartChange(mData, false);

            }
        } else {
            MultiSpeedMicManager.getInstance().lookSelectHeartChange(mData, false);
        }
    }

    /**
     * 房间资料设置成功修改资料信息
     *
     * @param mData
     */
    public void setRoomDeils(ChatTextMessage.DataBean mData) {
        if (!TextUtils.isEmpty(mData.getRoom_name())) {

            titleName = mData.getRoom_name();
        }
        if (!TextUtils.isEmpty(mData.getRoom_label())) {

            roomLable = mData.getRoom_label();

        }

    }

    /**
     * Once nothing is playing (play_status 0), a mic that is closed (enableSpeaker true) while a
     * host kept publishing for the music stops publishing too.
     */
    public void setMicChange() {
        int anInt = SpConfigHelper.getInstance().prefs.getInt("play_status", 0);
        if (anInt == 0) {
            if (enableSpeaker) {
                roomBottomLayout.showMicClosed();

                MultiMicManager.getInstance().micClose();// 关麦

                imgHostMic.setImageResource(R.drawable.icon_mic_close);

                MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());

                stopPublish();
            }
        }
    }

    /**
     * 更新上麦列表
     *
     * @param mData
     */
    public void setQueueCoutChange(ChatTextMessage.DataBean mData) {
        // Passes the queue change from a chat-room payload to the bottom bar.
        roomBottomLayout.setActionQueueChange(mData);
    }

    /**
     * 按邀请的座位上麦
     *
     * @param data
     */
    public void setInviteUp(ChatTextMessage.DataBean data) {
        // Takes the seat the viewer was invited to, converting the seat number to a string for the
        // request.
        presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), String.valueOf(data.getSeat_num()));

    }

    public void setActionApplyCancel() {

        // Refreshes the applicant list only if the queue dialog has been created.
        if (lineUpDialog != null) {
            lineUpDialog.applayList();
        }

    }

    public void setTotalGiftNum(String glod) {
        // Empty text leaves the counter unchanged. Non-numeric text makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(glod)) {
            tvHeartRate.setText(ViewUtils.formatCount(Integer.parseInt(glod)));
        }
    }

    public void setEggVisible(boolean visible) {
        if (visible) {
            smashEgg.setVisibility(View.VISIBLE);
        } else {
            smashEgg.setVisibility(View.GONE);
        }
    }

    public void setLineUpChange(ChatTextMessage.DataBean mData) {
        // The viewer's own queue event updates their line-up state. Events about others matter
        // only while the viewer runs the queue as host.
        if (mData.getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
            roomBottomLayout.setRoomUserLineUp(mData);
        } else {
            boolean isShowType = this.isShowType;
            if (isShowType) {
                roomBottomLayout.updateLineUpState(isShowType, mData);
            }
        }
    }


    public void seatDown(EnterRoomResponse.AnchorBean data) {
        // Drops the leaving user's anchor entries from the cached list so clickGift no longer
        // offers them as recipients; any exception is swallowed.
        isUserUpSeat = false;
        try {
            if (mEnterRoomResponse.getAnchor() != null) {
                for (int size = 0; size < mEnterRoomResponse.getAnchor().size(); size++) {
                    if (data.getUser_id() == (mEnterRoomResponse.getAnchor().get(size).getUser_id())) {
                        mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(size));
                    }
                }
                return;
            }
        } catch (Exception e) {
        }

    }

    /**
     * 更新主持人座位到主持行列
     */

    public void hostUpdateSeatUp(ChatTextMessage.DataBean.FromAccountBean data) {
        // A chat-room payload announces the new host. The host seat and the cached host fields are
        // updated with the mic icon closed. When the new host is the viewer, the applicant list is
        // fetched and isShowType turns on, so the join button opens the queue.
        String user_avatar = data.getUser_avatar();
        String user_id = data.getUser_id();
        String user_nickname = data.getUser_nickname();


        tvHostName.setText(user_nickname);
        ViewUtils.loadImage(activity, ivAvatar, user_avatar);
        tvLableHost.setVisibility(View.VISIBLE);

        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(user_id);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(user_nickname);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(user_avatar);
        imgHostMic.setVisibility(View.VISIBLE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        if (user_id.equals(UserManager.getInstance().getUserId())) {
            presenter.applaySeatList(RoomBaseNew.getInstance().getRoomId(), 1);
            /*攞到我是房主*/
            isShowType = true;
        }
    }

    /**
     * True only while the viewer has taken the host seat through hostUpdateSeatUp. setHostChange,
     * hostUpdateSeatDown and setConnectData clear it.
     */
    public boolean isShowType;
    public boolean isUserUpSeat;

    public void hostUpdateSeatDown(int userid) {
        // Clears the host seat for everyone. The numeric user ID is compared as a string, and only
        // the leaving host's own bottom bar goes back to the join button.
        isShowType = false;
        rippleAnimationView.stopRipple();
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        tvLableHost.setVisibility(View.GONE);
        MultiSpeedMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        imgHostMic.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        if (UserManager.getInstance().getUserId().equals(String.valueOf(userid))) {
            roomBottomLayout.setJoinBlindDate(true);
            roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
            roomBottomLayout.hideInteractionImage();
            roomBottomLayout.hideMicListener();
        }
    }

    /**
     * 是否是上麦成功
     *
     * @param data
     */
    public void seatUp(EnterRoomResponse.AnchorBean data) {
        // A user has taken a seat. The viewer's own seat shows the leave button. The cached anchor
        // list gets the new entry after any entry with the same user ID is removed. The viewer's
        // ID must parse as an int. The bottom bar then shows the seated, muted state.
        isUserUpSeat = true;
        if (data.getUser_id() == Integer.parseInt(UserManager.getInstance().getUserId())) {
            roomBottomLayout.showLeaveMicButton();
        }
        if (mEnterRoomResponse != null) {
            for (int size = 0; size < mEnterRoomResponse.getAnchor().size(); size++) {
                if (data.getUser_id() == (mEnterRoomResponse.getAnchor().get(size).getUser_id())) {
                    mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(size));
                }
            }

            mEnterRoomResponse.getAnchor().add(data);
        }
        roomBottomLayout.updateMicTip(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showInteractionImage();
        enableSpeaker = true;
        isMicOn = true;

    }


    public void setData(final EnterRoomResponse response) {

        // Full room setup from a room response. The Zego login is asynchronous: on success the
        // streams already live are played, and on failure only a toast is shown. Everything after
        // the login call runs without waiting for it.
        mEnterRoomResponse = response;
        String n = mEnterRoomResponse.getRoom_detail().toString() + "=room_detail";


        /*
         * 登录房间
         * */
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                if (errorCode == 0) {

                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }


            }
        });
        // Restores the round in progress. For step 2 with rest_second of 0 or more, the countdown
        // resumes from the remaining time; for example, 45 restarts it at 45000 ms.
        if (this.mEnterRoomResponse.getRoom_detail().getCp_extra() != null) {
            mStep = mEnterRoomResponse.getRoom_detail().getCp_extra().getStep();
            setCpChooseStep(mEnterRoomResponse.getRoom_detail().getCp_extra().getStep());

            if (mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second() >= 0) {
                if (mEnterRoomResponse.getRoom_detail().getCp_extra().getStep() == 2) {
                    setCountDwon(mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second());

                }
            }
        }

        // The welcome line is added before the entry line, so they show in that order.
        setWelcomWord(response);
        setEnterRoom(response);

        MultiSpeedMicManager.getInstance().loginRoom(response);
        // role must be set before attachView, which receives it. The same mapping runs again below
        // to set settings visibility.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }


        MultiSpeedMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);


        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        /*主持人座位信息*/
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                // The host's gift count is parsed and formatted; a non-numeric value throws
                // NumberFormatException.
                tvHeartRate.setText(ViewUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }
            roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                setHostChange();

            } else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
                tvLableHost.setVisibility(View.VISIBLE);
                imgHostMic.setVisibility(View.VISIBLE);

                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }

        } else {
            setHostChange();

        }


        /*连上聊天室,连接聊天室之后设置成功后的回掉*/
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);

        /*聊天输入框设置绑定*/
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        // isHost is updated only when the room names a host user, and the result is passed on to
        // MultiSpeedMicManager.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String user_id = UserManager.getInstance().getUserId();
            boolean isHost = ActivityJumper.isRoomHost(mEnterRoomResponse, user_id);
            if (isHost) {
                this.isHost = true;
                MultiSpeedMicManager.getInstance().setHost(this.isHost);
            } else {
                this.isHost = false;
                MultiSpeedMicManager.getInstance().setHost(this.isHost);
            }
        }

        // The interaction icon follows whether the mic manager reports the viewer as seated with
        // the mic on.
        if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showInteractionImage();
        } else {
            roomBottomLayout.hideInteractionImage();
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
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
    }

    /**
     * 设置CP信息的数据
     *
     * @param mEnterRoomResponse
     */
    public void setConnectData(final EnterRoomResponse mEnterRoomResponse) {
        // Same setup as setData, except that no entry line is added and the host seat is filled
        // inline. A vacant seat with a non-null host user shows the plain mic icon. A null host
        // user runs the full reset, including stopping the host ripple.
        this.mEnterRoomResponse = mEnterRoomResponse;
        String n = this.mEnterRoomResponse.getRoom_detail().toString() + "=room_detail";


        /*
         * 登录房间
         * */
        RoomBaseNew.getInstance().login(this.mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                if (errorCode == 0) {

                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        if (this.mEnterRoomResponse.getRoom_detail().getCp_extra() != null) {
            mStep = this.mEnterRoomResponse.getRoom_detail().getCp_extra().getStep();
            setCpChooseStep(this.mEnterRoomResponse.getRoom_detail().getCp_extra().getStep());
            if (this.mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second() >= 0) {

                if (this.mEnterRoomResponse.getRoom_detail().getCp_extra().getStep() == 2) {
                    setCountDwon(this.mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second());
                }
            }


        }
        setWelcomWord(mEnterRoomResponse);

        MultiSpeedMicManager.getInstance().loginRoom(this.mEnterRoomResponse);
        if ("house_admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }

        MultiSpeedMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);


        titleName = this.mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = this.mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        /*主持人座位信息*/
        if (this.mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(this.mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                tvHeartRate.setText(ViewUtils.formatCount(Integer.parseInt(this.mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }
            roomAvatar = this.mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            if (this.mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                imgHostMic.setVisibility(View.GONE);
                ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);
                imgHostMic.setImageResource(R.drawable.ic_mic);
            } else {
                tvHostName.setText(this.mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ViewUtils.loadImage(activity, ivAvatar, roomAvatar);
                tvLableHost.setVisibility(View.VISIBLE);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }

        } else {
            isShowType = false;
            rippleAnimationView.stopRipple();
            tvHostName.setText("暂无主持");
            if (this.mEnterRoomResponse.getRoom_host_user() != null) {
                this.mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                this.mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            ViewUtils.loadDefaultAvatar(getContext(), ivAvatar);
            tvLableHost.setVisibility(View.GONE);
            MultiSpeedMicManager.getInstance().stopRipple(this.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setVisibility(View.GONE);
            imgHostMic.setImageResource(R.drawable.icon_mic_close);

            roomBottomLayout.setJoinBlindDate(true);
            roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
            roomBottomLayout.hideInteractionImage();
            roomBottomLayout.hideMicImage();

        }

        /*连上聊天室,连接聊天室之后设置成功后的回掉*/
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        /*聊天输入框设置绑定*/
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        if (this.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            String user_id = UserManager.getInstance().getUserId();
            boolean isHost = ActivityJumper.isRoomHost(this.mEnterRoomResponse, user_id);
            if (isHost) {
                this.isHost = true;
                MultiSpeedMicManager.getInstance().setHost(this.isHost);
            } else {
                this.isHost = false;
                MultiSpeedMicManager.getInstance().setHost(this.isHost);
            }
        }

        if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showInteractionImage();
        } else {
            roomBottomLayout.hideInteractionImage();
        }

        if ("house_admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(this.mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
    }

    public void setSeatDownChange(int index) {
        // When the confirm followed clickHost, it is a host-seat request: the host frees their own
        // seat with "", and anyone else passes the host's ID to remove the host. Otherwise the
        // numbered seat is freed.
        String roomid = RoomBaseNew.getInstance().getRoomId();
        String user_id = UserManager.getInstance().getUserId();
        if (isHostClick) {
            if (ActivityJumper.isRoomHost(mEnterRoomResponse, user_id)) {
                presenter.hostSeatDown(roomid, "");
            } else {
                presenter.hostSeatDown(roomid, mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());

            }
        } else {
            presenter.seatDown(roomid, index + "");
        }

    }

    public void logoutRoom() {
        // Stops publishing and playback before leaving the Zego room and shuts down the music
        // player helper.
        stopPublish();
        stopPlay();
        boolean isExit = ZGManager.getInstance().loginOutRoom();
        ZegoPlayerHelper.ZegoPlayerFactory.INSTANS.setCallback(null);
        ZegoPlayerHelper.ZegoPlayerFactory.INSTANS.uninit();

        // Resets the music prefs to zero and empty values, so setMicChange and clickMic on the
        // next entry treat nothing as playing. Each commit writes synchronously.
        SpConfigHelper playStatusConfig = SpConfigHelper.getInstance();
        playStatusConfig.editor.putInt("play_status", 0);
        playStatusConfig.editor.commit();
        SpConfigHelper songNameConfig = SpConfigHelper.getInstance();
        songNameConfig.editor.putString("play_song_name", "");
        songNameConfig.editor.commit();

        SpConfigHelper singerConfig = SpConfigHelper.getInstance();
        singerConfig.editor.putString("play_singer", "");
        singerConfig.editor.commit();

        SpConfigHelper playingConfig = SpConfigHelper.getInstance();
        playingConfig.editor.putInt("playingnem", 0);
        playingConfig.editor.commit();
        /*
         * 退出房间
         * */
        String a = "isExit" + isExit;
        LogUtils.logger.debug(a, new Object[0]);
    }

    public void setRoomVoiceCpChoose(ChatTextMessage.DataBean model) {
        // Step 2 from a chat-room payload. An empty rest_second skips the countdown, a non-numeric
        // one throws, and heart selection is reset to its default.
        setCpChooseStep(2);
        if (!TextUtils.isEmpty(model.getRest_second())) {
            initRxJava(Integer.parseInt(model.getRest_second()));
        }
        MultiSpeedMicManager.getInstance().setSelectHeartDefault(true);
    }

    public void setRoomVoiceCpHarChange(ChatTextMessage.DataBean model) {
        MultiSpeedMicManager.getInstance().setHatChange(model);
    }

    public void setRoomVoiceCpResult(ChatTextMessage.DataBean model) {
        // Step 3 from a chat-room payload: the buttons are set and the match animation plays with
        // the two heart images inside frameLayout.
        setCpChooseStep(3);

        MultiSpeedMicManager.getInstance().animatioCpResult(model, ivHeartLeft, ivHeartRight, frameLayout);
    }

    /**
     * 倒计时
     */
    public void initRxJava(int time) {
        // Removes any pending message 12 before posting, so only the latest countdown request
        // reaches handleMsg.
        weakHandler.removeMessages(12);
        Message message = weakHandler.obtainMessage();
        message.what = 12;
        Bundle bundle = new Bundle();
        bundle.putInt("orderid", time);
        message.setData(bundle);
        weakHandler.sendMessage(message);
    }

    public void setRoomVoiceReady(ChatTextMessage.DataBean model) {
        // Heart values are cleared before the buttons return to step 1.
        MultiSpeedMicManager.getInstance().setClearHeartValue();
        setCpChooseStep(1);

    }

    @Override
    public void voiceCpSelectSuccess() {
        // Closes the user card if it is showing and the manager's seat dialog after a successful
        // choice.
        if (userInfoDialog != null) {
            if (userInfoDialog.isShowing()) {
                userInfoDialog.dismiss();
            }
        }
        MultiSpeedMicManager.getInstance().dismissDialog();
    }

    @Override
    public void clearSweetSuccess() {
        // Closes both cards once the hearts are cleared.
        ToastUtils.show("清空心动值成功");
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
        MultiSpeedMicManager.getInstance().dismissDialog();
    }

    @Override
    public void getShareUserInfo(UserInfoResponse bean) {

        shareUrl = bean.getShare_url();
    }

    public String shareUrl;

    @Override
    public void getInteractionSuccess(InteractionResponse bean) {
        // The dialog is kept in a field so roomLayoutGiftClickCallback can close it after a pick.
        dialog = new InteractionDialog();
        dialog.setData(bean.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");


    }

    public InteractionDialog dialog;

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean dataBean) {
        // Sends the chosen interaction for this room, then closes the list.
        presenter.interaction(dataBean.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();

    }

    @Override
    public void interactionSuccess(InteractionBean bean) {
    }

    @Override
    public void applyUpSeatSuccess(ApplyUpSeatBean applyUpSeatBean) {
        isApplyUpSeat=true;
        ToastUtils.showMessage("申请上麦成功");
    }

    @Override
    public void inviteSeatUpSuccess(InviteBean data) {
    }


    @Override
    public void applaySeatListSuccess(UpSeatListBean data) {
        // The queue count is shown only to the host.
        if (isHost) {
            roomBottomLayout.setDefaultHostUpSeat(data.getCount());
        }

    }

    @OnClick(2131297723)
    public void openIntroduce(View view) {
        // Opens the play-introduction page in WebviewActivity with a fixed title and type "1".
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "玩法介绍");
        intent.putExtra("BANNER_URL", "http://live.example//index/index/play_introduce");
        intent.putExtra("BANNER_TYPE", "1");
        startActivity(intent);
    }

    @OnClick(2131297814)
    public void toRankList() {
        mEnterRoomResponse.getRoom_detail().getUser_id();
        // Passes the room ID, the viewer's nickname under "0x025" and room_type "speed" to the
        // contribution ranking.
        String user_nickname = mEnterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), ContributionActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId()).putExtra("0x025", user_nickname)
                .putExtra("room_type", "speed"));
    }
}
