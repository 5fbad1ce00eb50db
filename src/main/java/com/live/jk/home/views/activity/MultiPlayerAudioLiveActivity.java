/*
 * Runs one multi-seat voice room screen. Room data comes either from an intent extra or from
 * presenter.enterRoom, fills the header, and is handed to three ViewPager pages: chat, room and
 * online list. IM callbacks arrive in textMessage and giftMessage, which branch on the message
 * type. They update seats through MultiMicManager and the room fragment, and append system lines
 * to the message lists of both the room and chat pages. Leaving goes through the presenter to
 * leaveRoomSuccess or leaveRoomFail, which tear down media, IM callbacks, the session and the
 * heartbeat. Back and minimize instead post an event and move the task to the back, so the
 * activity stays alive.
 */
package com.live.jk.home.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.activity.MultiPlayerAudioLivePresenter;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.ui.MessageDialog;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.SingleMenuDialog;
import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionCallback;
import unnamed.ActivityStack;
import com.blankj.utilcode.util.AppUtils;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.ClickCallback;
import unnamed.ConfirmDialog;
import unnamed.HeartbeatHolder;
import unnamed.MessageEvent;
import unnamed.ClickOtherDialog;
import unnamed.PersonalReportDialog;
import unnamed.RoomSession;
import unnamed.ScreenStateListener;
import unnamed.SpConfigHelper;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ToastUtils;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * The IM callbacks are registered in initData with the presenter as key, and are removed in
 * onDestroy and in both leave paths. The network and app-status listeners are registered in init
 * and removed in onDestroy.
 */
public class MultiPlayerAudioLiveActivity extends BaseActivity<MultiPlayerAudioLivePresenter> implements MultiPlayerAudioLiveContract.View
        , iMessageCallback, iChatMessageCallback, SomeEventListener, OnDissMissListener
        , NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {

    /**
     * Room-wide gift count taken from the latest gift message. Each message overwrites it rather
     * than adding to it, and it feeds the header label.
     */
    public int totalGiftNum;
    /**
     * Static flag other code can read. initData sets it true and onDestroy sets it false, so it
     * stays true while the room is only minimized through moveTaskToBack.
     */
    public static boolean returnMulti = false;
    /**
     * Room snapshot taken from the intent extra, enterRoomSuccess or reconnectSuccess. on_line
     * rewrites its online count and updateAnchorGift edits its anchor list in place, so later
     * header rebuilds in giftMessage read those updated values.
     */
    public EnterRoomResponse enterRoomResponse;
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    public MultiPlayerAudioLiveNewFragment fragment;
    /**
     * Pager pages in a fixed order: 0 chat, 1 room, 2 online list. onPageSelected relies on index
     * 2 being the online list.
     */
    public List<Fragment> fragments;
    /**
     * Collection state as a numeric string. Null, or a value of 0 or less, means not collected and
     * shows the collect button. collectionSuccess writes "1" or "0" to keep that rule, and a
     * non-numeric value would throw NumberFormatException where it is parsed.
     */
    public String isCollection;
    public MultiPlayerAudioChatFragment chatFragment;
    public SingleLiveOnlineFragment onlineFragment;
    public MultiChatPagerAdapter mAdapter;
    public SingleMenuDialog popWindow;
    /**
     * Set by getShareUserInfo and passed to the menu dialog each time the dialog opens; it stays
     * null until that callback has run.
     */
    public String shareUrl;
    /**
     * Written by the screen callbacks built in setScreenChange.
     */
    public boolean isUserPresent;
    // 屏幕监听对象
    public ScreenStateListener screenListener;
    public SVGAParser svgaParser;
    /**
     * Seat-invite dialog. It is built on the first invite addressed to this user and the same
     * instance is shown again for later invites.
     */
    public MessageDialog setUpDialog;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.room_gift)
    public TextView tvRoomGIft;
    @BindView(R.id.bg)
    public ImageView imgBg;
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;//内容布局
    @BindView(R.id.multiAudioRoomTitle)
    public TextView tvTitle;
    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;
    @BindView(R.id.tv_music)
    public ImageView tvMusic;
    @BindView(R.id.iv_room_block)
    public ImageView imgRoomBlock;
    @BindView(R.id.round_img)
    public ImageView imgVideoAvatar;
    @BindView(R.id.lin_avatar)
    public RelativeLayout relAvatar;
    @BindView(R.id.user_name)
    public TextView tvUserName;
    @BindView(R.id.refuse)
    public ImageView imgRefuse;
    @BindView(R.id.ic_to_video)
    public ImageView imgVideo;
    public String room_id;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_audio_live;
    }

    @Override
    public MultiPlayerAudioLivePresenter initPresenter() {
        return new MultiPlayerAudioLivePresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        // Both listeners are removed again in onDestroy; keep the two calls paired.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        AppUtils.registerAppStatusChangedListener(this);
        initData();

    }

    private void initData() {
        // Raised before any data loads, so the flag is already true while the room request is
        // still in flight.
        returnMulti = true;
        SpConfigHelper roomIdHelper = SpConfigHelper.getInstance();
        String roomId = RoomBaseNew.getInstance().getRoomId();
        // Persists the current room id and room type with synchronous commits. onDestroy removes
        // audio_room_id again but leaves room_type in place.
        roomIdHelper.editor.putString("audio_room_id", roomId);
        roomIdHelper.editor.commit();
        SpConfigHelper roomTypeHelper = SpConfigHelper.getInstance();
        roomTypeHelper.editor.putString("room_type", "voice");
        roomTypeHelper.editor.commit();
        // The parser is created once here and reused by giftMessage for every gift animation.
        svgaParser = new SVGAParser(this);
        svgaParser.init(this);
        // Pushes the title bar down by the status bar height, so the title is not drawn under the
        // status bar.
        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        // Both callbacks use the presenter as key. The removal calls in onDestroy and the leave
        // paths pass the same presenter, so the key must stay the same in all of them.
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        ImManager.getInstance().addMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new MultiPlayerAudioLiveNewFragment();
        chatFragment = new MultiPlayerAudioChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        // Moves the video-invite banner below the status bar. getIdentifier returns 0 if the
        // system dimension is missing, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relAvatar.getLayoutParams();
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        layoutParams.topMargin = height;
        // Tells the online list it is inside a voice room.
        onlineFragment.setRoomType("audio");
        // Add order sets the page indexes used by setCurrentItem and onPageSelected; chat must
        // come first and online last.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        // The list must be filled before the adapter is set, because getCount and getItem read it
        // directly.
        mAdapter = new MultiChatPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Opens on the room page at index 1, with the chat page one swipe to the left and the
        // online list one swipe to the right.
        mViewPager.setCurrentItem(1);
        // A limit of 3 covers more than the two neighbours of the middle page, so all three
        // fragments stay created and keep receiving appended messages while off screen.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 shows the online label; any other page shows the room name. The name is
                // read from the room fragment's own response, and only when this activity's
                // response and its room detail are non-null.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null && enterRoomResponse.getRoom_detail() != null)
                        tvTitle.setText(fragment.mEnterRoomResponse.getRoom_detail().getRoom_name());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // If the caller passed a ready response under this extra key, the header is filled at
        // once. Otherwise the presenter enters the room and enterRoomSuccess fills the header and
        // the fragments. In the extra branch the three fragments are not given the data here.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse == null) {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        } else {
            // Only an auth flag equal to "Y" shows the lock icon; any other value hides it, and a
            // null flag throws here.
            imgRoomBlock.setVisibility(enterRoomResponse.getRoom_detail().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
            ViewUtils.loadImage(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // Header label, for example an online count of 12 gives 房间12人. The gift count string
            // is parsed as an int before formatting, so a non-numeric value throws
            // NumberFormatException.
            tvRoomInfo.setText(new StringBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人").toString());
            tvRoomGIft.setText(new StringBuilder("礼物").append(ViewUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))).toString());
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // For example, null or "0" shows the collect button and "1" hides it. The same rule is
            // repeated in reconnectSuccess and setRoomSuccess.
            if (isCollection == null || Integer.parseInt(isCollection) <= 0) {
                tvCollecttion.setVisibility(View.VISIBLE);
            } else {
                tvCollecttion.setVisibility(View.GONE);
            }
        }
        // Tapping a user in the online list opens the user card on the room page instead of in the
        // list.
        onlineFragment.setOnUserCardListenr(new SingleLiveOnlineFragment.OnUserCardListenr() {
            @Override
            public void setDialog(OnlineBean bean) {
                fragment.setCardDialog(bean);
            }
        });
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // The base class handles the event first; only code 131412 is handled here.
        super.receiveEvent(event);
        int code = event.code;
        String transaction = event.code + "event.getCode()";
        // On code 131412 the room is re-entered, but only when the network is up. When it is down
        // the event is dropped, with no retry from here. The result comes back in
        // reconnectSuccess.
        if (event.code == 131412) {
            if (ViewUtils.isNetworkConnected()) {
                presenter.reconnect(RoomBaseNew.getInstance().getRoomId());
            }
        }
    }

    @Override
    public void reconnectSuccess(EnterRoomResponse httpResponse) {
        // Differs from setRoomSuccess in that the chat and room pages receive setConnectData
        // rather than setData; the online page gets setData in both paths.
        enterRoomResponse = httpResponse;
        chatFragment.setConnectData(httpResponse);
        fragment.setConnectData(httpResponse);
        onlineFragment.setData(httpResponse);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText(new StringBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人").toString());
        tvRoomGIft.setText(new StringBuilder("礼物").append(ViewUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))).toString());
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        if (isCollection == null || Integer.parseInt(isCollection) <= 0) {
            tvCollecttion.setVisibility(View.VISIBLE);
        } else {
            tvCollecttion.setVisibility(View.GONE);
        }
        String room_backgroud = enterRoomResponse.getRoom_detail().getRoom_background();
        ViewUtils.loadImage(this, imgBg, room_backgroud);
        // Egg visibility depends on the current user's level, so it is decided only after a
        // separate user-info request returns. A null response leaves the previous visibility
        // unchanged.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                if (userInfoResponse != null) {
                    // Shown only when the egg is open (value 1) and the user level reaches the
                    // required level. For example, level 5 against a requirement of 3 shows it,
                    // and level 2 hides it; an open value of 0 always hides it.
                    if (httpResponse.getEgg().getOpen() == 1 && userInfoResponse.getIntLevel() >= httpResponse.getEgg().getUser_level()) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }
                }
            }
        });
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse httpResponse) {
        // The field must be assigned before setRoomSuccess, because that method reads the field
        // for the header while passing the parameter to the fragments.
        enterRoomResponse = httpResponse;
        setRoomSuccess(enterRoomResponse);
    }

    /**
     * 设置房间信息
     */
    private void setRoomSuccess(EnterRoomResponse httpResponse) {
        // First-entry setup: the parameter goes to all three pages, while the header fields are
        // read from enterRoomResponse, which enterRoomSuccess has just set to the same object.
        chatFragment.setData(httpResponse);
        fragment.setData(httpResponse);
        onlineFragment.setData(httpResponse);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText(new StringBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人").toString());
        tvRoomGIft.setText(new StringBuilder("礼物").append(ViewUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))).toString());
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        if (isCollection == null || Integer.parseInt(isCollection) <= 0) {
            tvCollecttion.setVisibility(View.VISIBLE);
        } else {
            tvCollecttion.setVisibility(View.GONE);
        }
        String room_backgroud = enterRoomResponse.getRoom_detail().getRoom_background();
        ViewUtils.loadImage(this, imgBg, room_backgroud);
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                if (userInfoResponse != null) {
                    // Same level rule as in reconnectSuccess: egg open value 1 and user level at
                    // or above the egg's level shows the egg entry.
                    if (httpResponse.getEgg().getOpen() == 1 && userInfoResponse.getIntLevel() >= httpResponse.getEgg().getUser_level()) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }
                }
            }
        });

    }

    @Override
    public void leaveRoomSuccess() {
        // Tears down in this order: leave the media room, stop IM delivery for this presenter,
        // clear the session, report RESULT_CANCELED, log the room page out, exit the audio room,
        // reset the heartbeat, then close.
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().clear();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        RoomBaseNew.getInstance().exitAudioRoom();
        // The heartbeat is stopped and restarted with "0", so it keeps running after the room is
        // left, just no longer for this room id.
        HeartbeatHolder.stop();
        HeartbeatHolder.start("0");
        finish();
    }

    @Override
    public void leaveRoomFail() {
        // Repeats the leaveRoomSuccess teardown except for exitAudioRoom, so the screen still
        // closes when the server leave request fails.
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().clear();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        HeartbeatHolder.stop();
        HeartbeatHolder.start("0");
        finish();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void onDestroy() {
        // Reverses the registrations made in init and initData. It runs on every destroy,
        // including after the leave paths have already removed the IM callbacks.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        AppUtils.unregisterAppStatusChangedListener(this);
        // Clears the static flag and the stored room id, so other code no longer sees an open
        // voice room.
        returnMulti = false;
        SpConfigHelper.removeKey(this, "audio_room_id");
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        // The room page is logged out here as well, so a destroy without a leave request still
        // releases it.
        fragment.logoutRoom();
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void textMessage(ChatTextMessage message) {
        // Drops messages that arrive after finish() has been called, for example after a kick or
        // close_room handled earlier.
        if (isFinishing()) {
            return;
        }
        // Accepts a message when either the top-level room id or the room id inside data equals
        // the current room; && binds tighter than ||. For example, an empty top-level id with a
        // data room id of "88" in room "88" is handled. When the first test passes, data is not
        // read by the condition.
        if (!TextUtils.isEmpty(message.getRoom_id()) && message.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())
                || !TextUtils.isEmpty(message.getData().getRoom_id()) && message.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            ChatMultiMessage msg;
            // Types without a case are ignored; a null type makes the String switch throw
            // NullPointerException.
            switch (message.getType()) {
                case "send_room_chat":
                    // Wraps the sender and text into a list item. The same object is appended to
                    // both the room page and the chat page.
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean = new ChatMultiMessage.DataBean();
                    bean.setFrom_account(message.getData().getFrom_account());
                    bean.getFrom_account().getLevel();
                    msg.setType("send_room_chat");
                    msg.setMsg(message.getMsg());
                    msg.setData(bean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            // Scrolls the list to its end after each append so the newest line is
                            // visible; the same pattern repeats in every case below.
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;

                //直播间背景和封面修改
                case "room_info_admin_change":
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_background())) {
                        // The new background is saved to preferences and shown; the cover is only
                        // saved. An empty value leaves the old one.
                        SpConfigHelper.getInstance().saveString("room_background", message.getData().getRoom_data().getRoom_background());
                        ViewUtils.loadImage(this, imgBg, message.getData().getRoom_data().getRoom_background());
                    }
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_cover()))
                        SpConfigHelper.getInstance().saveString("room_cover", message.getData().getRoom_data().getRoom_cover());
                    break;
                case "up_seat":
                    ChatTextMessage.DataBean.FromAccountBean fromAccount = message.getData().getFrom_account();
                    // seat_sum carries the seat number; a non-numeric value throws
                    // NumberFormatException before any seat changes.
                    int mic = Integer.parseInt(fromAccount.getSeat_sum());
                    // The user-id form of seatDown runs before the seat number is filled with the
                    // new bean.
                    MultiMicManager.getInstance().seatDown(fromAccount.getUser_id());
                    EnterRoomResponse.AnchorBean anchorbean = new EnterRoomResponse.AnchorBean();
                    // The status is written twice; the later write wins, so the bean carries 1.
                    anchorbean.setMicrophone_status(0);
                    anchorbean.setUser_avatar(fromAccount.getUser_avatar());
                    anchorbean.setUser_id(Integer.parseInt(fromAccount.getUser_id()));
                    anchorbean.setUser_nickname(fromAccount.getUser_nickname());
                    anchorbean.setUser_rich_level(0);
                    anchorbean.setMicrophone_status(1);
                    anchorbean.setSeat_num(mic);
                    anchorbean.setGift_num(fromAccount.getGift_num());
                    // Both the room page and MultiMicManager receive the same bean, so their seat
                    // views stay in step.
                    fragment.seatUp(anchorbean);
                    MultiMicManager.getInstance().seatUp(mic, anchorbean);
                    //聊天界面
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean2 = new ChatMultiMessage.DataBean();
                    bean2.setFrom_account(message.getData().getFrom_account());
                    bean2.setTo_account(message.getData().getTo_account());
                    msg.setType("system_msg");
                    // Line text is the nickname, a space, then the server text; for example
                    // nickname "A" and text "B" give "A B".
                    msg.setMsg(message.getData().getFrom_account().getUser_nickname() +" "+ message.getMsg());
                    msg.setData(bean2);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null)
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                case "up_seat_host":
                    // The music button is shown only while a host is seated; down_seat_host hides
                    // it again.
                    tvMusic.setVisibility(View.VISIBLE);
                    fragment.hostUpdateSeatUp(message.getData().getFrom_account());

                    ChatTextMessage.DataBean.FromAccountBean from_account = message.getData().getFrom_account();
                    String user_avator = from_account.getUser_avatar();
                    int user_id = Integer.parseInt(from_account.getUser_id());
                    String nickname = from_account.getUser_nickname();
                    int gift_num = from_account.getGift_num();
                    // The host gift label starts from the gift count the host brings to the seat.
                    fragment.setTotalGiftNum("" + gift_num);

                    //聊天界面
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean1 = new ChatMultiMessage.DataBean();
                    bean1.setFrom_account(message.getData().getFrom_account());
                    bean1.setTo_account(message.getData().getTo_account());
                    msg.setType("system_msg");
                    msg.setMsg(message.getData().getFrom_account().getUser_nickname() +" "+ message.getMsg());
                    msg.setData(bean1);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null)
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                case "down_seat_host":
                    // The music button and host seat are cleared before the chat line is built.
                    tvMusic.setVisibility(View.GONE);
                    fragment.hostUpdateSeatDown();

                    ChatTextMessage.DataBean.FromAccountBean from_account1 = message.getData().getFrom_account();
                    String avtor = from_account1.getUser_avatar();
                    int id = Integer.parseInt(from_account1.getUser_id());
                    String nick_name = from_account1.getUser_nickname();
                    int num = from_account1.getGift_num();

                    //聊天界面
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean3 = new ChatMultiMessage.DataBean();
                    bean3.setFrom_account(message.getData().getFrom_account());
                    bean3.setTo_account(message.getData().getTo_account());
                    msg.setType("system_msg");
                    msg.setMsg(message.getData().getFrom_account().getUser_nickname()+" "+ message.getMsg());
                    msg.setData(bean3);
                    // Clearing the host id means giftMessage's host check no longer matches
                    // anyone: a recipient id of 1001 becomes "1001" and never equals "". The host
                    // label therefore stays at "0" until a new host sits.
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    // The player callback is removed before uninit, then the saved playback state
                    // is reset to no song and a status of 0.
                    ZegoPlayerHelper.getInstans().setCallback(null);
                    ZegoPlayerHelper.getInstans().uninit();
                    SpConfigHelper.getInstance().putInt("play_status", 0);
                    SpConfigHelper.getInstance().saveString("play_song_name", "");
                    SpConfigHelper.getInstance().saveString("play_singer", "");
                    SpConfigHelper.getInstance().putInt("playingnem", 0);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null)
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                case "invite_up_seat":
                    // The invite's target id (an int) is compared as a string with the stored own
                    // id. Invites for other users, or an empty stored id, do nothing.
                    int ineven_to_id = message.getData().getTo_account().getUser_id();
                    String my_id = SpConfigHelper.getInstance().getString("user_id", "");
                    int seat_num = message.getData().getSeat_num();
                    if (!TextUtils.isEmpty(my_id)) {
                        if (String.valueOf(ineven_to_id).equals(my_id)) {
                            // The seat of the invite being answered; setInviteUp reads it.
                            SpConfigHelper.getInstance().putInt("sum_idex", seat_num);
                            if (setUpDialog == null) {
                                setUpDialog = new MessageDialog(this, true);
                                setUpDialog.setMessage(getString(R.string.tips_seatup_text));
                                setUpDialog.setOnClickOkListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Confirming asks the room page to take the invited seat
                                        // and closes the dialog.
                                        fragment.setInviteUp(seat_num);
                                        setUpDialog.dismiss();
                                    }
                                });
                            }
                            // Shown for every invite addressed to this user, reusing the same
                            // dialog instance.
                            setUpDialog.show();
                        }
                    }
                    break;
                case "down_seat":
                    ChatTextMessage.DataBean.FromAccountBean from_account2 = message.getData().getFrom_account();
                    // Seat number from seat_sum; it is parsed again for stopRipple, so the
                    // speaking ripple on that seat stops.
                    int mic_num = Integer.parseInt(from_account2.getSeat_sum());
                    MultiMicManager.getInstance().seatDown(mic_num);
                    MultiMicManager.getInstance().stopRipple(Integer.parseInt(from_account2.getSeat_sum()));
                    EnterRoomResponse.AnchorBean anchor2 = new EnterRoomResponse.AnchorBean();
                    anchor2.setMicrophone_status(0);
                    anchor2.setUser_avatar(from_account2.getUser_avatar());
                    anchor2.setUser_id(Integer.parseInt(from_account2.getUser_id()));
                    anchor2.setUser_nickname(from_account2.getUser_nickname());
                    anchor2.setUser_rich_level(0);
                    // Status is written 0 then 1, so the bean ends with 1.
                    anchor2.setMicrophone_status(1);
                    anchor2.setSeat_num(mic_num);
                    fragment.seatDown(anchor2);
                    MultiMicManager.getInstance().seatDown(mic_num);
                    //聊天界面
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean4 = new ChatMultiMessage.DataBean();
                    bean4.setFrom_account(message.getData().getFrom_account());
                    bean4.setTo_account(message.getData().getTo_account());
                    msg.setType("system_msg");
                    msg.setMsg(message.getData().getFrom_account().getUser_nickname()+" "+ message.getMsg());
                    msg.setData(bean4);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null)
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    // kick_seat holds a user id written elsewhere. When the departing user matches
                    // it, the key is cleared so the kicked-off toast appears only once.
                    String seat = SpConfigHelper.getInstance().getString("kick_seat", "");
                    SpConfigHelper.getInstance().getString("kick_seat", "");
                    String unkonowid = SpConfigHelper.getInstance().getString("user_id", "");
                    if (!TextUtils.isEmpty(unkonowid)) {
                        // When the user leaving the seat is this user, the room page switches to
                        // its off-seat state.
                        if (message.getData().getFrom_account().getUser_id().equals(unkonowid)) {
                            fragment.seatDownSuccess();
                        }
                    }
                    if (!TextUtils.isEmpty(seat))
                        if (seat.equals(message.getData().getFrom_account().getUser_id())) {
                            SpConfigHelper.getInstance().saveString("kick_seat", "");
                            ToastUtils.show("用户已被踢下座");
                        }
                    break;
                case "join":
                    // Join notices reuse the chat line type rather than the system type.
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean5 = new ChatMultiMessage.DataBean();
                    bean5.setFrom_account(message.getData().getFrom_account());
                    msg.setType("send_room_chat");
                    msg.setMsg(message.getMsg());
                    msg.setData(bean5);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                // Interaction results. The avatar, nickname and id getters here are read without
                // using the values.
                case "start_interaction":
                    msg = new ChatMultiMessage();
                    message.getData().getUser_avatar();
                    message.getData().getUser_nickname();
                    message.getData().getUser_id();
                    msg.setType("interaction");
                    String rule_type = message.getData().getRule_type();
                    // A null rule type throws NullPointerException in this switch; unknown rule
                    // types add nothing.
                    switch (rule_type) {
                        case "emoji":
                            // The emoji animation plays on the sender's seat in both
                            // MultiMicManager and the room page whatever is_screen says; only the
                            // chat line depends on is_screen being "Y".
                            MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getValue());
                            fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getValue());
                            if (message.getData().getIs_screen().equals("Y")) {
                                msg.setMsg(new StringBuilder("互动: ").append(message.getData().getUser_nickname()).append(" 发送了").append(message.getData().getName()).toString());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(msg);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(msg);
                                    if (chatFragment.getLayoutManager() != null)
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                }
                            }
                            break;
                        case "rand_row":
                            // For rand_row, nothing at all happens unless is_screen is "Y"; then
                            // the seat animation uses the image, not the value.
                            if (message.getData().getIs_screen().equals("Y")) {
                                // For example, nickname "A", name "dice" and value "5" give 互动: A
                                // dice结果为【5】.
                                msg.setMsg(new StringBuilder("互动: ").append(message.getData().getUser_nickname()).append(" ").append(message.getData().getName()).append("结果为【").append(message.getData().getValue()).append("】").toString());
                                MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                                fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getImage());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(msg);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(msg);
                                    if (chatFragment.getLayoutManager() != null)
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case "kick":
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean6 = new ChatMultiMessage.DataBean();
                    bean6.setFrom_account(message.getData().getFrom_account());
                    bean6.setTo_account(message.getData().getTo_account());
                    msg.setType("system_msg");
                    // The line names the kicked user (to_account), not the sender.
                    msg.setMsg(message.getData().getTo_account().getUser_nickname()+" "+ message.getMsg());
                    msg.setData(bean6);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    // Only the kicked user resets the heartbeat to "0", leaves the media room and
                    // closes the screen; everyone sees his seat freed.
                    if (UserManager.getInstance().getUserId().equals(bean6.getTo_account().getUser_id() + "")) {
                        HeartbeatHolder.stop();
                        HeartbeatHolder.start("0");
                        ToastUtils.show("你已被踢出房间!");
                        finish();
                        ZGManager.getInstance().loginOutRoom();
                    }
                    // Releases the kicked user's seat by user id on every client.
                    MultiMicManager.getInstance().seatDown(bean6.getTo_account().getUser_id() + "");
                    break;
                //取消管理员
                case "cancel_room_admin":
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean7 = new ChatMultiMessage.DataBean();
                    bean7.setTo_account(message.getData().getTo_account());
                    bean7.setType("system_msg");
                    msg.setType("system_msg");
                    // Fixed local text; the server text is not used for this type.
                    msg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                    msg.setData(bean7);
                    if (fragment != null) {
                        // The settings entry is hidden only if the removed admin is this user.
                        if (String.valueOf(message.getData().getTo_account().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(false);
                        }
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;

                //聊天室设置为管理员
                case "room_admin":
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean bean8 = new ChatMultiMessage.DataBean();
                    bean8.setTo_account(message.getData().getTo_account());
                    bean8.setType("system_msg");
                    msg.setType("system_msg");
                    // Mirror of cancel_room_admin: shows the settings entry when this user is the
                    // new admin.
                    msg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被设为管理员");
                    msg.setData(bean8);
                    if (fragment != null) {
                        if (String.valueOf(message.getData().getTo_account().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(true);
                        }
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                case "open_sweet":
                case "close_sweet":
                    // Both sweet types only refresh the background and title when the values are
                    // non-empty, then pass the whole data object to the room page.
                    ChatTextMessage.DataBean data = message.getData();
                    if (!TextUtils.isEmpty(data.getRoom_background()))
                        ViewUtils.loadImage(this, imgBg, data.getRoom_background());
                    if (!TextUtils.isEmpty(data.getRoom_cover())) ;
                    if (!TextUtils.isEmpty(data.getRoom_name()))
                        tvTitle.setText(data.getRoom_name());
                    fragment.setRoomDeils(data);
                    break;
                case "on_line":
                    // The count is also written into the stored response, which giftMessage reads
                    // when it rebuilds the header.
                    if (enterRoomResponse != null) {
                        enterRoomResponse.getRoom_detail().setRoom_online_count(message.getData().getNum());
                        tvRoomInfo.setText(new StringBuilder("房间").append(message.getData().getNum()).append("人").toString());
                    }
                    break;
                case "prohibit_talk":
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean11 = new ChatMultiMessage.DataBean();
                    dataBean11.setTo_account(message.getData().getTo_account());

                    msg.setType("system_msg");
                    // Uses fixed local text, while cancel_prohibit_talk below uses the server text
                    // after the nickname.
                    msg.setMsg(message.getData().getTo_account().getUser_nickname() + " 已被禁言");
                    msg.setData(dataBean11);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    message.getData().getTo_account();
                    break;
                case "cancel_prohibit_talk":
                    msg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean13 = new ChatMultiMessage.DataBean();
                    dataBean13.setTo_account(message.getData().getTo_account());

                    msg.setType("system_msg");
                    msg.setMsg(message.getData().getTo_account().getUser_nickname() +" "+ message.getMsg());
                    msg.setData(dataBean13);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    message.getData().getTo_account();
                    break;

                case "collection":
                    // No data bean is attached to this line; only the type and text are set.
                    msg = new ChatMultiMessage();
                    ChatTextMessage.DataBean.FromAccountBean account = message.getData().getFrom_account();
                    msg.setType("system_msg");
                    msg.setMsg(message.getData().getFrom_account().getUser_nickname() +" "+ message.getMsg());
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(msg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(msg);
                        if (chatFragment.getLayoutManager() != null)
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                    break;
                case "leave":
                    message.getData().getTo_account();
                    String content = message.getData().getUser_nickname() + " 离开房间";
                    EnterRoomResponse.AnchorBean anchor = new EnterRoomResponse.AnchorBean();
                    anchor.setMicrophone_status(0);
                    // The user id is rebuilt from data and parsed as an int; the seat is taken
                    // from data's seat_num. No chat line is added for leaving.
                    anchor.setUser_id(Integer.parseInt(message.getData().getUser_id() + ""));
                    anchor.setUser_nickname(message.getData().getUser_nickname());
                    anchor.setUser_rich_level(0);
                    anchor.setMicrophone_status(1);
                    anchor.setSeat_num(message.getData().getSeat_num());
                    fragment.seatDown(anchor);
                    MultiMicManager.getInstance().seatDown(message.getData().getSeat_num());
                    break;
                case "lock_seat":
                    if (message.getData() != null) {
                        // isLock chooses between locking and unlocking the same seat.
                        if (message.getData().isLock()) {
                            MultiMicManager.getInstance().lockSeat(message.getData().getSeat());
                        } else {
                            MultiMicManager.getInstance().unlockSeat(message.getData().getSeat());
                        }
                    }
                    break;
                //自由麦禁言
                case "close_microphone":
                    // Mic changes apply only when from_account is present; a missing account skips
                    // the change.
                    if (message.getData().getFrom_account() != null) {
                        MultiMicManager.getInstance().micClose(message.getData().getFrom_account().getUser_id());
                    }
                    break;
                //自由麦解禁
                case "open_microphone":
                    if (message.getData().getFrom_account() != null) {
                        MultiMicManager.getInstance().micOn(message.getData().getFrom_account().getUser_id());
                    }
                    break;
                //视频邀请
                case "apply_camera":
                    // Shows the video-invite banner with the caller's avatar and nickname. Both
                    // button listeners are replaced on each invite, so they act on the latest
                    // camera id.
                    ViewUtils.loadImage(this, imgVideoAvatar, message.getData().getFrom_account().getUser_avatar());
                    relAvatar.setVisibility(View.VISIBLE);
                    tvUserName.setText(message.getData().getFrom_account().getUser_nickname());
                    // Refusing hides the banner only after the server confirms.
                    imgRefuse.setOnClickListener(v -> ApiFactory.getInstance().refuse("" + message.getData().getCamera_id(), new BaseObserver() {
                        @Override
                        public void success() {
                            relAvatar.setVisibility(View.GONE);
                        }
                    }));
                    // Accepting first asks for confirmation, then leaves the room, then applies
                    // for the camera, and finishes only after both requests succeed.
                    imgVideo.setOnClickListener(v -> {
                        ConfirmDialog confirmDialog = new ConfirmDialog(this);
                        confirmDialog.setContent("与ta视频请先退出房间哦～");
                        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                RoomBaseNew.getInstance().exitRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                                    @Override
                                    public void success() {
                                        ApiFactory.getInstance().applyCamera("" + message.getData().getCamera_id(), new BaseEntityObserver<ApplyConnect>() {
                                            @Override
                                            public void success(ApplyConnect applyConnect) {
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        confirmDialog.show();
                    });
                    // The banner hides itself after the timeout; for example a timeout of 30 posts
                    // the hide 30000 ms later on the current thread's looper.
                    int timeout = message.getData().getTimeout();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            relAvatar.setVisibility(View.GONE);
                        }
                    }, timeout * 1000);
                    break;
                case "refuse_camera":
                    // Refusal or cancellation from the other side hides the banner at once.
                    relAvatar.setVisibility(View.GONE);
                    break;
                case "cancel_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;
                //清除神秘人
                case "clear_sweet":
                    // Clears the mysterious-user state for the target in both MultiMicManager and
                    // the room page; a missing target does nothing.
                    if (message.getData().getTo_account() != null) {
                        String userId = "" + message.getData().getTo_account().getUser_id();
                        MultiMicManager.getInstance().clearSweet(userId);
                        fragment.clearSweet(userId);

                    }
                    break;
                //直播间关闭
                case "close_room":
                    // Closes the screen without the leave-room teardown.
                    ToastUtils.show("直播间已关闭!");
                    finish();
                    break;
                ///取消倒计时
                case "cancel_countdown":
                    if (message.getData() != null) {
                        MultiMicManager.getInstance().cancelCountDown(message.getData().getSeat());
                    }
                    break;
                case "countdown":
                    // The seat countdown time arrives as a string and is parsed as an int, so a
                    // non-numeric time throws NumberFormatException.
                    if (message.getData() != null) {
                        MultiMicManager.getInstance().countDown(message.getData().getSeat(), Integer.parseInt(message.getData().getTime()));
                    }
                    break;
            }
        }
    }

    @Override
    public void sessionMessage(SessionMessageEntity entity) {

    }

    @Override
    public void redPacdketMessage(SessionMessageEntity entity) {

    }

    @Override
    public void systemMessage(SystemMessageEntity entity) {

    }

    @Override
    public void onSomeEvent(int seat) {
        // Forwards a seat change from the listener to the room page.
        fragment.setSeatDownChange(seat);
    }

    @OnClick(R.id.multi_audio_room_back)
    public void back() {
        // Back arrow: the activity is popped from the stack, then minimized through
        // sendBackChange.
        ActivityStack.popActivity();
        sendBackChange();
    }

    @OnClick(R.id.room_submit)
    public void clickNotification() {
        // Needs enterRoomResponse to be set; clicking before it loads throws NullPointerException.
        String room_notice = enterRoomResponse.getRoom_detail().getRoom_notice_word();
        // Any role other than audience opens the editor with the current notice; the audience gets
        // a read-only popup.
        if (fragment.getRole() != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(this, RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", room_notice);
            intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
            intent.putExtra("room_type", 112234);
            startActivity(intent);
        } else {
            int width = ViewUtils.getScreenWidth(this);
            NoticeDialog dialog = new NoticeDialog(this);
            dialog.setNoticeContent(room_notice);
            // Width is a fixed 400dp. For the height, on a 1080-pixel-wide screen where 40dp is
            // 120 pixels, the result is 960.
            dialog.setWidth(ViewUtils.dpToPx(this, 400.0F));
            // The height is the screen width minus 40dp.
            dialog.setHeight(width - ViewUtils.dpToPx(this, 40));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setBackPressEnable(true);
            dialog.setBackgroundColor(0);
            dialog.showPopupWindow();
        }

    }

    /**
     * 礼物数量变化
     */
    @Override
    public void giftMessage(SendGiftMessage message) {
        // Room total from the message, overwriting the previous value.
        totalGiftNum = message.getData().getRoom().getGift_num();
        // One chat line per recipient; a gift to three users adds three lines but plays only one
        // animation.
        for (SendGiftMessage.DataBean.ToAccountBean bean : message.getData().getTo_account()) {
            ChatMultiMessage msg = new ChatMultiMessage();
            ChatMultiMessage.DataBean bean1 = new ChatMultiMessage.DataBean();

            // A sender bean is rebuilt from the gift sender, with empty identity and level.
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setIdentity("");
            fromAccountBean.setLevel("");
            fromAccountBean.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
            fromAccountBean.setUser_id(message.getData().getFrom_account().getUser_id() + "");
            fromAccountBean.setUser_nickname(message.getData().getFrom_account().getUser_nickname());

            bean1.setFrom_account(fromAccountBean);
            bean1.setTo_account(bean);
            bean1.setGift(message.getData().getGift());
            msg.setMsg(message.getMsg());
            msg.setType(message.getType());
            msg.setData(bean1);
            // The host gift label is updated only when this recipient is the current host,
            // compared as strings.
            if (fragment.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(bean.getUser_id() + ""))
                fragment.setTotalGiftNum(bean.getGift_num() + "");
            // The header shows the room's gift total from the message.
            tvRoomInfo.setText(new StringBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人").toString());
            tvRoomGIft.setText(new StringBuilder("礼物").append(ViewUtils.formatCount(totalGiftNum)).toString());
            // The recipient is updated in MultiMicManager, and the matching anchor entry in the
            // stored response receives the room total passed here.
            MultiMicManager.getInstance().updateGift(bean);
            updateAnchorGift(bean.getUser_id(), message.getData().getRoom().getGift_num());
            if (fragment != null) {
                // Unlike textMessage, the scroll target here is the last index (item count minus
                // 1).
                fragment.getMessageAdapter().addData(msg);
                if (fragment.getLayoutManager() != null)
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
            }
            if (chatFragment != null) {
                chatFragment.getMessageAdapter().addData(msg);
                if (chatFragment.getLayoutManager() != null)
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
            }
        }
        // The animation runs only while the animation_switch preference is "1", its default; any
        // other stored value skips it.
        if (!SpConfigHelper.getInstance().prefs.getString("animation_switch", "1").equals("1")) {
            return;
        }
        // An empty svga URL skips the animation; a null one would throw NullPointerException here.
        if (message.getData().getGift().getSvga().isEmpty()) {
            return;
        }
        try {
            // Decoding is asynchronous; onComplete plays the animation once and clears it when it
            // stops.
            svgaParser.decodeFromURL(new URL(message.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imgSvg.setVisibility(View.VISIBLE);
                    imgSvg.setImageDrawable(drawable);
                    imgSvg.setLoops(1);
                    imgSvg.setClearsAfterStop(true);
                    imgSvg.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void roomLock() {

    }

    private void sendBackChange() {
        // Posts code 111131 carrying the room page's response, marks the room minimized, and moves
        // the task back without finishing, so IM callbacks stay registered.
        MessageEvent event = new MessageEvent<>(111131);
        event.data = fragment.mEnterRoomResponse;
        ViewUtils.postEvent(event);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }


    /**
     * Pages come straight from the fragments list in initData order.
     */
    private class MultiChatPagerAdapter extends FragmentPagerAdapter {
        public MultiChatPagerAdapter(FragmentManager fm) {
            // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
            super(fm, 0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(MessageEvent<String> event) {
        if (event.code == 1111) {
            finish();
        }

    }


    @OnClick(R.id.ll_opt)
    public void menuClick() {
        // The popup is created once and reconfigured on every open with the current share URL and
        // collection state.
        if (popWindow == null) {
            popWindow = new SingleMenuDialog(this);
        }

        popWindow.setOutSideDismiss(true);
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.setBackgroundColor(0);
        popWindow.setShareUrl(shareUrl);
        popWindow.updateCollectionVisibility(isCollection);
        popWindow.showPopupWindow();


        // The listener is set again on every open, after the popup is already showing.
        popWindow.setMenuListener(new SingleMenuDialog.MenuListener() {
            @Override
            public void minimize() {
                // Same steps as sendBackChange, without popping the activity stack.
                MessageEvent event = new MessageEvent<>(111131);
                event.data = fragment.mEnterRoomResponse;
                ViewUtils.postEvent(event);
                RoomBaseNew.getInstance().setMinimize(true);
                moveTaskToBack(true);
            }

            @Override
            public void cancelCollection() {
                // false means remove the collection; collectionSuccess(false) then shows the
                // collect button again.
                presenter.setCollectionRoom(false, "save", "room", RoomBaseNew.getInstance().getRoomId());
                popWindow.dismiss();
            }

            @Override
            public void report() {
                PersonalReportDialog reportDialog = new PersonalReportDialog(MultiPlayerAudioLiveActivity.this);
                // The report dialog hands the chosen reason to reportMenuClickCallback.
                reportDialog.listener = reportMenuClickCallback;
                reportDialog.show();
            }

            @Override
            public void exitRoom() {
                // The leave result arrives in leaveRoomSuccess or leaveRoomFail; event 11114 is
                // posted without waiting for it.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                ViewUtils.postEvent(new MessageEvent(11114));
            }
        });
    }

    /**
     * Reports always target the room host id from the stored response.
     */
    public ActionCallback reportMenuClickCallback = new ActionCallback() {
        @Override
        public void clickType(String type) {
            String targetId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            // For a preset reason the type is passed as both the reason and the content.
            presenter.report(targetId, type, type);
        }

        @Override
        public void clickOther() {
            ClickOtherDialog dataHelper = new ClickOtherDialog(MultiPlayerAudioLiveActivity.this);
            dataHelper.clickCallback = new ClickCallback() {
                @Override
                public void reportOther(String type, String content) {
                    String targetId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    // A free-text report sends the typed content alongside the type.
                    presenter.report(targetId, type, content);
                }
            };
            dataHelper.show();
        }
    };

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        // Kept for the menu dialog, which reads it on its next open.
        shareUrl = response.getShare_url();
    }

    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // true means collect; success hides the button through collectionSuccess.
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    /**
     * As a sticky subscriber it also receives a matching event posted before this activity
     * registered. Both codes refresh the room page's mic state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(String event) {
        switch (event) {
            case "103103":
            case "104104":
                fragment.setMicChange();
                break;
        }
    }

    @Override
    public void collectionSuccess(boolean collection) {
        // Keeps isCollection in the numeric form that setup and the menu read: "1" hides the
        // collect button, "0" shows it.
        if (collection) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtils.show("收藏房间成功");
            isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtils.show("取消收藏成功");
            isCollection = "0";
        }
    }

    @Override
    public void onBackPressed() {

        sendBackChange();
    }

    private void setScreenChange() {
        // Screen-off saves the current room id under room_id. Unlock and home restart the
        // heartbeat with that saved id, falling back to the current room id.
        screenListener = new ScreenStateListener(this);
        screenListener.setCallback(new ScreenStateListener.ScreenStateCallback() {
            @Override
            public void onUserPresent() {
                isUserPresent = true;
                HeartbeatHolder.start(SpConfigHelper.getInstance().prefs.getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putString("room_id", RoomBaseNew.getInstance().getRoomId());
                spConfigHelper.editor.commit();
            }

            @Override
            public void onHome() {
                isUserPresent = true;
                HeartbeatHolder.start(SpConfigHelper.getInstance().prefs.getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }
        });
    }

    @OnClick(R.id.tv_music)
    public void setMusic() {
        // Opens the music screen with the same room type code as the notice editor.
        Intent intent = new Intent(this, MusicActvity.class);
        intent.putExtra("room_type", 112234);
        intent.putExtra("room_finsh_setting", "finish");
        startActivity(intent);
    }

    @Override
    public void setDissMiss() {
        // When a dialog reports dismissal, the chat page resets its card dialog.
        chatFragment.setCardDialog();
    }

    //更新对应主播的礼物数量
    private void updateAnchorGift(int userId, int giftNum) {
        // Scans every anchor and updates every match by user id. An empty list changes nothing; a
        // null anchor list throws NullPointerException.
        List<EnterRoomResponse.AnchorBean> beenList = enterRoomResponse.getAnchor();
        for (EnterRoomResponse.AnchorBean bean : beenList) {
            if (bean.getUser_id() == userId) {
                bean.setGift_num(giftNum);
            }
        }
    }

    /**
     * These listener methods are empty, so network and foreground changes cause no action here;
     * reconnection is driven by event 131412 instead.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onForeground(Activity activity) {

    }

    @Override
    public void onBackground(Activity activity) {

    }

}
