/*
 * Runs a multi-seat voice room screen. It pages between a chat list, the main seat view and an
 * online-user list. It also keeps a header showing room name, online count, gift total and
 * favourite state, and turns incoming room messages into seat, chat-line and animation updates.
 * Entry runs through init, which reads the guide flag, registers network, app-status and IM
 * callbacks, and builds the three pages; it then either uses a room passed in the intent or asks
 * the presenter to enter the room. Presenter results come back through enterRoomSuccess,
 * reconnectSuccess, the two leave callbacks and collectionSuccess, while textMessage and
 * giftMessage fan each message out to the seat manager singleton and to both message lists. Shared
 * state is the cached EnterRoomResponse, the room id held by RoomBaseNew and several
 * SpConfigHelper preference keys; onDestroy removes the listeners and IM callbacks that init
 * registered.
 */
package com.live.jk.home.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SpeedAudioLiveContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.activity.SpeedAudioLivePresenter;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.fragment.SpeedAudioChatFragment;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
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
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.SingleMenuDialog;
import com.live.jk.widget.entity.ComboBean;
import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionCallback;
import com.blankj.utilcode.util.AppUtils;
import unnamed.ClickCallback;
import unnamed.ConfirmDialog;
import androidx.fragment.app.FragmentManager;
import unnamed.HeartbeatHolder;
import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import androidx.fragment.app.FragmentPagerAdapter;
import zhy.com.highlight.position.OnBottomPosCallback;
import unnamed.MessageEvent;
import unnamed.ClickOtherDialog;
import unnamed.PersonalReportDialog;
import zhy.com.highlight.shape.RectLightShape;
import unnamed.RoomSession;
import zhy.com.highlight.shape.RectLightShape;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ScreenStateListener;
import unnamed.SpConfigHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * Acts as the presenter's view contract and also receives IM room and chat messages, seat-count
 * events, dialog dismissals, network changes and app foreground/background changes, so one
 * instance is the target of every callback listed here.
 */
public class SpeedAudioLiveActivity extends BaseActivity<SpeedAudioLivePresenter> implements SpeedAudioLiveContract.View, iMessageCallback, iChatMessageCallback, SomeEventListener, OnDissMissListener, NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;

    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;

    @BindView(R.id.bg)
    public ImageView imgBg;

    @BindView(R.id.ic_to_video)
    public ImageView imgVideo;

    @BindView(R.id.round_img)
    public ImageView imgVideoAvatar;

    @BindView(R.id.lin_avatar)
    public RelativeLayout relAvatar;

    @BindView(R.id.refuse)
    public ImageView imgRefuse;

    @BindView(R.id.user_name)
    public TextView tvUserName;

    /**
     * Room snapshot taken from the intent extra, enterRoomSuccess or reconnectSuccess. Header
     * text, reports, the notice and anchor gift updates all read it, and on_line messages change
     * its online count in place. It stays null until entry succeeds when no extra was passed.
     */
    public EnterRoomResponse enterRoomResponse;
    @BindView(R.id.multiAudioRoomTitle)
    public TextView tvTitle;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.room_gift)
    public TextView tvRoomGIft;
    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;
    @BindView(R.id.iv_room_block)
    public ImageView imgRoomBlock;
    @BindView(R.id.tv_music)
    public ImageView tvMusic;
    /**
     * Favourite state kept as text. A value that parses above zero hides the collect button, while
     * null or zero shows it. collectionSuccess overwrites it with "1" or "0", and the menu dialog
     * is given it each time it opens.
     */
    public String isCollection;
    /**
     * Created in initData before any message can arrive, because giftMessage and the CP animation
     * in receiveEvent both decode through this parser.
     */
    public SVGAParser svgaParser;
    /**
     * Last room-wide gift total seen in giftMessage.
     */
    public int totalGiftNum;
    /**
     * Main seat page at pager index 1, where most room messages are routed. Its mEnterRoomResponse
     * field is the page's own copy of the room data and is used for the host id and the title.
     */
    public SpeedAudioLiveNewFragment fragment;
    public SingleLiveOnlineFragment onlineFragment;
    public SpeedAudioChatFragment chatFragment;
    public MultiChatPagerAdapter mAdapter;
    public SingleMenuDialog popWindow;
    public List<Fragment> fragments;
    public String shareUrl;
    public ScreenStateListener screenListener;
    /**
     * Set when the user comes back through the home key or unlock. receiveEvent clears it, so a
     * reported room id of "0" closes the screen once per return rather than on every event.
     */
    public boolean isUserPresent;
    /**
     * Static flag, true from initData until onDestroy, that other classes can read without holding
     * a reference to this activity.
     */
    public static boolean returnSpeed;
    /**
     * Pool of SVGA asset names for the CP animation, filled lazily by randomSample.
     */
    public ArrayList<String> samples = new ArrayList<String>();
    public String room_id;
    /**
     * Invite-to-seat dialog, built once and reused. Its OK listener is replaced on every invite,
     * so it always acts on the latest invitation.
     */
    public MessageDialog setUpDialog;
    /**
     * Guide flag read from preferences, with "1" as the default. It is read in init before
     * initData runs, because setCollectionGuide checks it.
     */
    public String mNewUser;
    /**
     * 重连房间
     */
    public String mReconnect;
    /**
     * Guide controller. It must be assigned before show, because the layout and click callbacks
     * read this field rather than a local variable.
     */
    public HighLight mHightLight;


    /**
     * Report menu handler. Both paths report the current room host, read from enterRoomResponse,
     * so the room must have been entered first. clickType sends the chosen title as both type and
     * description. clickOther opens a free-text dialog and reports whatever type and description
     * that dialog hands back.
     */
    public ActionCallback reportMenuClickCallback = new ActionCallback() {
        @Override
        public void clickOther() {
            ClickOtherDialog evaluateDialog = new ClickOtherDialog(SpeedAudioLiveActivity.this);
            evaluateDialog.clickCallback = new ClickCallback() {
                @Override
                public void reportOther(String type, String description) {
                    String roomHostUserId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(roomHostUserId, type, description);
                }
            };
            evaluateDialog.show();
        }

        @Override
        public void clickType(String title) {
            String roomHostUserId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(roomHostUserId, title, title);
        }
    };



    /**
     * 动态更新房间信息
     */
    private void setEnterRoom(EnterRoomResponse enterRoomResponse) {
        // Pushes the fresh room data into all three pages before touching the header. The header
        // lines are then rebuilt from this.enterRoomResponse, which enterRoomSuccess has just set
        // to the same object as the parameter.
        chatFragment.setData(enterRoomResponse);
        fragment.setData(enterRoomResponse);
        onlineFragment.setData(enterRoomResponse);
        tvTitle.setText(this.enterRoomResponse.getRoom_detail().getRoom_name());
        // The ID part parses the room id held by RoomBaseNew, so that id must be a decimal integer
        // string. Leading zeros are lost in the display, for example "0042" shows as ID:42.
        tvRoomInfo.setText("在线:"
                + this.enterRoomResponse.getRoom_detail().getRoom_online_count() + "人  " + "ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
        tvRoomGIft.setText("礼物" + this.enterRoomResponse.getRoom_detail().getGift_num());
        //初始判断是否有关注数据
        isCollection = this.enterRoomResponse.getRoom_detail().getIs_collection();

        // A positive is_collection hides the collect button. Null, "0" or a negative value shows
        // it and also offers the first-visit guide. A non-numeric value makes parseInt throw.
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            //判断是否是第一次进入房间
            this.setCollectionGuide();
        }
        ViewUtils.loadImage(this, imgBg, this.enterRoomResponse.getRoom_detail().getRoom_background());
        // Egg entry visibility depends on the user's level. With egg open set to 1 and a required
        // level of 3, a user at level 5 sees the entry and a user at level 2 does not. A null
        // reply leaves the current visibility unchanged.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                if (data != null) {
                    if (enterRoomResponse.getEgg().getOpen() == 1) {
                        if (data.getIntLevel() >= enterRoomResponse.getEgg().getUser_level()) {
                            fragment.setEggVisible(true);
                            return;
                        }
                    }
                    fragment.setEggVisible(false);
                }
            }
        });
    }

    /**
     * 监听锁屏、Home键和解锁
     */
    private void setScreenChange() {
        // Screen-off stores the current room id under "room_id". Home and unlock then feed that
        // stored id to the heartbeat, falling back to the live room id if nothing was stored yet.
        // Both also set isUserPresent, which arms the one-shot exit check in receiveEvent.
        screenListener = new ScreenStateListener(this);
        screenListener.setCallback(new ScreenStateListener.ScreenStateCallback() {
            @Override
            public void onHome() {
                isUserPresent = true;
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                String roomId = RoomBaseNew.getInstance().getRoomId();
                HeartbeatHolder.update(spConfigHelper.prefs.getString("room_id", roomId));
            }

            @Override
            public void onScreenOff() {
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                String roomId = RoomBaseNew.getInstance().getRoomId();
                spConfigHelper.editor.putString("room_id", roomId);
                spConfigHelper.editor.commit();
            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                String roomId = RoomBaseNew.getInstance().getRoomId();
                HeartbeatHolder.update(spConfigHelper.prefs.getString("room_id", roomId));
            }

            @Override
            public void onScreenOn() {
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_speed_audio_live;
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity entity) {
    }

    /**
     * 接收系统消息
     */
    @Override
    public void systemMessage(SystemMessageEntity entity) {
    }

    /**
     * 接收会话消息
     */
    @Override
    public void sessionMessage(SessionMessageEntity entity) {
    }


    @Override
    public void init() {
        // Must run before initData, which calls setCollectionGuide and needs this flag. A missing
        // key counts as "1", so a first visit shows the guide.
        mNewUser = SpConfigHelper.getInstance().prefs.getString("is_new_user_speed_guide", "1");
        // Both listeners are removed in onDestroy. setScreenChange must also run here, because
        // onDestroy unregisters the receiver that its ScreenStateListener holds.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        AppUtils.registerAppStatusChangedListener(this);
        initData();
        setScreenChange();
    }


    @Override
    public void leaveRoomSuccess() {
        // Tear-down order: leave the media room, stop IM delivery to the presenter, drop the
        // session and the main page's room state, then exit the audio room.
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().clear();
        setResult(0);
        fragment.logoutRoom();
        RoomBaseNew.getInstance().exitAudioRoom();
        //退出房间请求断开连接
        HeartbeatHolder.clear();
        // The heartbeat is cleared and then reported with room "0", the same pair used when this
        // user is kicked, before the screen closes.
        HeartbeatHolder.update("0");
        this.finish();
    }

    @Override
    public void leaveRoomFail() {
        // Runs the same cleanup as a successful leave except RoomBaseNew.exitAudioRoom, so a
        // failed leave request still closes the screen and resets the heartbeat.
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().clear();
        this.setResult(0);
        fragment.logoutRoom();
        HeartbeatHolder.clear();
        HeartbeatHolder.update("0");
        finish();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
        setEnterRoom(enterRoomResponse);
    }

    @Override
    public void reconnectSuccess(EnterRoomResponse enterRoomResponse) {
        // Mirrors setEnterRoom but gives the main page setConnectData instead of setData and does
        // not offer the favourite guide. It is the reply path after presenter.reconnect.
        this.enterRoomResponse = enterRoomResponse;
        chatFragment.setData(enterRoomResponse);
        fragment.setConnectData(enterRoomResponse);
        onlineFragment.setData(enterRoomResponse);
        tvTitle.setText(this.enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("在线:"
                + this.enterRoomResponse.getRoom_detail().getRoom_online_count() + "人  " + "ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
        tvRoomGIft.setText("礼物" + this.enterRoomResponse.getRoom_detail().getGift_num());
        isCollection = this.enterRoomResponse.getRoom_detail().getIs_collection();

        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }
        ViewUtils.loadImage(this, imgBg, this.enterRoomResponse.getRoom_detail().getRoom_background());
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                if (data != null) {
                    if (enterRoomResponse.getEgg().getOpen() == 1) {
                        if (data.getIntLevel() >= enterRoomResponse.getEgg().getUser_level()) {
                            fragment.setEggVisible(true);
                            return;
                        }
                    }
                    fragment.setEggVisible(false);
                }
            }
        });
    }

    @Override
    public void getShareUserInfo(UserInfoResponse userInfoResponse) {
        shareUrl = userInfoResponse.getShare_url();
    }


    /**
     * 接受打赏礼物跟新礼物数量
     */
    @Override
    public void giftMessage(SendGiftMessage sendGiftMessage) {
        String type = sendGiftMessage.getType() + "=type";
        // One gift message can name several recipients, and each gets its own chat line. The
        // header is rewritten once per recipient with the same room total, and the animation plays
        // once after the loop.
        totalGiftNum = sendGiftMessage.getData().getRoom().getGift_num();
        for (SendGiftMessage.DataBean.ToAccountBean toAccountBean : sendGiftMessage.getData().getTo_account()) {
            ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            // The chat line copies only the sender's avatar, id and nickname; identity and level
            // are set to empty text.
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setIdentity("");
            fromAccountBean.setLevel("");
            fromAccountBean.setUser_avatar(sendGiftMessage.getData().getFrom_account().getUser_avatar());
            fromAccountBean.setUser_id(sendGiftMessage.getData().getFrom_account().getUser_id() + "");
            fromAccountBean.setUser_nickname(sendGiftMessage.getData().getFrom_account().getUser_nickname());

            dataBean.setFrom_account(fromAccountBean);
            dataBean.setTo_account(toAccountBean);
            dataBean.setGift(sendGiftMessage.getData().getGift());
            chatMultiMessage.setMsg(sendGiftMessage.getMsg());
            chatMultiMessage.setType(sendGiftMessage.getType());
            chatMultiMessage.setData(dataBean);
            //单个主播自适应房间信息
            if (fragment.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(toAccountBean.getUser_id() + "")) {
                fragment.setTotalGiftNum(toAccountBean.getGift_num() + "");
            }
            tvRoomInfo.setText("在线:"
                    + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人  " + "ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
            tvRoomGIft.setText("礼物" + sendGiftMessage.getData().getRoom().getGift_num());

            // The seat manager gets the recipient record. updateAnchorGift writes the room-wide
            // total into the cached anchor list.
            MultiSpeedMicManager.getInstance().updateGift(toAccountBean);
            updateAnchorGift(toAccountBean.getUser_id(), sendGiftMessage.getData().getRoom().getGift_num());

            if (fragment != null) {
                fragment.getMessageAdapter().addData(chatMultiMessage);
                if (fragment.getLayoutManager() != null) {
                    // Scrolls to the last index, count minus one (for example 4 when there are 5
                    // items). The offset of Integer.MIN_VALUE keeps the newest line in view.
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                }
            }

            if (chatFragment != null) {
                chatFragment.getMessageAdapter().addData(chatMultiMessage);
                if (chatFragment.getLayoutManager() != null) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }

        // The animation plays only when the preference is "1", which is also the default when
        // unset, and the gift has an SVGA URL. It runs one loop and is cleared when it stops. A
        // malformed URL is only logged; the chat lines above have already been added.
        String svgaSwitch = SpConfigHelper.getInstance().prefs.getString("animation_switch", "1");
        if (svgaSwitch.equals("1") && !sendGiftMessage.getData().getGift().getSvga().isEmpty()) {
            try {
                svgaParser.decodeFromURL(new URL(sendGiftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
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
    }

    /**
     * Linear scan over the cached anchors. Every anchor with a matching id is updated, and an
     * unknown id changes nothing.
     */
    private void updateAnchorGift(int userId, int giftNum) {
        for (EnterRoomResponse.AnchorBean anchorBean : enterRoomResponse.getAnchor()) {
            if (anchorBean.getUser_id() == userId) {
                anchorBean.setGift_num(giftNum);
            }
        }
    }

    /**
     * 接受弹幕消息
     */
    @Override
    public void textMessage(ChatTextMessage chatTextMessage) {
        // Messages that arrive while the activity is finishing are ignored.
        if (!isFinishing()) {
            // A message is kept if either its top-level room_id or its data room_id equals the
            // current room. In room 42, an empty top-level id with a data id of "42" passes. Both
            // empty, or both naming another room, is dropped.
            if ((TextUtils.isEmpty(chatTextMessage.getRoom_id()) ||
                    !chatTextMessage.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) &&
                    (TextUtils.isEmpty(chatTextMessage.getData().getRoom_id()) ||
                            !chatTextMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId()))) {
                return;
            }
            // Dispatches on the message type. Most branches that add a chat line build a
            // system_msg entry, append it to both the main page and the chat page, and scroll
            // each. Types not listed are ignored.
            switch (chatTextMessage.getType()) {
                case "down_seat_host":
                    // When the host leaves the seat, the music button is hidden and the host id on
                    // the main page's copy is cleared, so later gifts no longer match a host. The
                    // host total is zeroed and the music player is stopped.
                    tvMusic.setVisibility(View.GONE);
                    fragment.hostUpdateSeatDown(Integer.parseInt(chatTextMessage.getData().
                            getFrom_account().getUser_id()));
                    ChatTextMessage.DataBean.FromAccountBean account5 = chatTextMessage.getData().getFrom_account();
                    account5.getUser_avatar();
                    Integer.parseInt(account5.getUser_id());
                    account5.getUser_nickname();
                    account5.getGift_num();
                    ChatMultiMessage chatMultiMessage5 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean5 = new ChatMultiMessage.DataBean();
                    dataBean5.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean5.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage5.setType("system_msg");
                    chatMultiMessage5.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage5.setData(dataBean5);
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    // The player callback is removed before uninit. The four playback preferences
                    // are then reset, so the stored state reads as stopped with no song.
                    ZegoPlayerHelper.getInstans().setCallback(null);
                    ZegoPlayerHelper.getInstans().uninit();
                    SpConfigHelper.getInstance().putInt("play_status", 0);
                    SpConfigHelper.getInstance().saveString("play_song_name", "");
                    SpConfigHelper.getInstance().saveString("play_singer", "");
                    SpConfigHelper.getInstance().putInt("playingnem", 0);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage5);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage5);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    break;

                case "up_seat_host":
                    // The new host's own gift_num becomes the displayed host total, and the music
                    // button is shown again.
                    tvMusic.setVisibility(View.VISIBLE);
                    fragment.hostUpdateSeatUp(chatTextMessage.getData().getFrom_account());
                    ChatTextMessage.DataBean.FromAccountBean account14 = chatTextMessage.getData().getFrom_account();
                    account14.getUser_avatar();
                    Integer.parseInt(account14.getUser_id());
                    account14.getUser_nickname();
                    account14.getGift_num();
                    fragment.setTotalGiftNum(account14.getGift_num() + "");
                    ChatMultiMessage chatMultiMessage14 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean14 = new ChatMultiMessage.DataBean();
                    dataBean14.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean14.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage14.setType("system_msg");
                    chatMultiMessage14.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage14.setData(dataBean14);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage14);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage14);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    break;

                case "host_be_down_seat":
                    //房主被抱下麦
                    fragment.hostUpdateSeatDown(chatTextMessage.getData().getTo_account().getUser_id());
                    // Applies the same host reset as down_seat_host but keys it by the target
                    // account rather than the sender. The music player and playback keys are left
                    // alone.
                    ChatTextMessage.DataBean.FromAccountBean account6 = chatTextMessage.getData().getFrom_account();
                    account6.getUser_avatar();
                    Integer.parseInt(account6.getUser_id());
                    account6.getUser_nickname();
                    account6.getGift_num();

                    ChatMultiMessage chatMultiMessage6 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean6 = new ChatMultiMessage.DataBean();
                    dataBean6.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean6.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage6.setType("system_msg");
                    chatMultiMessage6.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage6.setData(dataBean6);
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage6);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage6);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                case "voice_cp_action_apply":
                    // The voice_cp and room_voice_cp types pass the message data straight to the
                    // main page, which owns that state. The apply_cancel type carries no data.
                    ChatTextMessage.DataBean applyData = chatTextMessage.getData();
                    fragment.setLineUpChange(applyData);
                    break;
                case "voice_cp_action_apply_cancel":
                    fragment.setActionApplyCancel();
                    break;
                case "voice_cp_action_queue_change":
                    fragment.setQueueCoutChange(chatTextMessage.getData());
                    break;
                case "room_voice_cp_ready":
                    fragment.setRoomVoiceReady(chatTextMessage.getData());
                    break;
                case "room_voice_cp_choose":
                    fragment.setRoomVoiceCpChoose(chatTextMessage.getData());
                    break;
                case "room_voice_cp_result":
                    fragment.setRoomVoiceCpResult(chatTextMessage.getData());
                    break;
                case "room_voice_cp_action_select":
                    fragment.setRoomSwlectCpSelect(chatTextMessage.getData());
                    break;
                case "voice_cp_message_hat_change":
                    fragment.setRoomVoiceCpHarChange(chatTextMessage.getData());
                    break;

                case "down_seat":
                    //用户下座
                    ChatTextMessage.DataBean.FromAccountBean account1 = chatTextMessage.getData().getFrom_account();
                    // seat_sum holds the seat number and must parse as an integer. The seat is
                    // cleared in the manager and its ripple stopped, and an anchor record for that
                    // seat is handed to the page.
                    int seatNum1 = Integer.parseInt(account1.getSeat_sum());
                    MultiSpeedMicManager.getInstance().seatDown(seatNum1);
                    MultiSpeedMicManager.getInstance().stopRipple(Integer.parseInt(account1.getSeat_sum()));

                    EnterRoomResponse.AnchorBean anchorBean1 = new EnterRoomResponse.AnchorBean();
                    anchorBean1.setMicrophone_status(0);
                    anchorBean1.setUser_avatar(account1.getUser_avatar());
                    anchorBean1.setUser_id(Integer.parseInt(account1.getUser_id()));
                    anchorBean1.setUser_nickname(account1.getUser_nickname());
                    anchorBean1.setUser_rich_level(0);
                    // The final microphone status on the record is 1, because the value is set
                    // twice.
                    anchorBean1.setMicrophone_status(1);
                    anchorBean1.setSeat_num(seatNum1);
                    fragment.seatDown(anchorBean1);
                    MultiSpeedMicManager.getInstance().seatDown(seatNum1);
                    ChatMultiMessage chatMultiMessage1 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean1 = new ChatMultiMessage.DataBean();
                    dataBean1.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean1.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage1.setType("system_msg");
                    chatMultiMessage1.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage1.setData(dataBean1);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage1);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage1);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    // seatDownSuccess runs only when a user_id is stored and the sender's id
                    // equals UserManager's id. Separately, if "kick_seat" holds the sender's id,
                    // the key is emptied and a kicked-off toast is shown, so the toast appears
                    // once per stored id.
                    String kickSeat = SpConfigHelper.getInstance().getString("kick_seat", "");
                    SpConfigHelper.getInstance().getString("kick_seat", "");
                    String user_id = SpConfigHelper.getInstance().getString("user_id", "");
                    if (!TextUtils.isEmpty(user_id)) {
                        if (chatTextMessage.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                            fragment.seatDownSuccess();
                        }
                    }

                    if (!TextUtils.isEmpty(kickSeat) && kickSeat.equals(chatTextMessage.getData().getFrom_account().getUser_id())) {
                        SpConfigHelper.getInstance().saveString("kick_seat", "");
                        ToastUtils.show("用户已被踢下座");
                        break;

                    }
                    break;
                case "kick":
                    // Unlike most system lines, this one names the target account, which is the
                    // user who was kicked.
                    ChatMultiMessage chatMultiMessage7 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean7 = new ChatMultiMessage.DataBean();
                    dataBean7.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean7.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage7.setType("system_msg");
                    chatMultiMessage7.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage7.setData(dataBean7);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage7);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage7);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    // Only the kicked user stops reporting the room, closes the screen and leaves
                    // the media room. The seat is freed by user id for everyone.
                    if (UserManager.getInstance().getUserId().equals(dataBean7.getTo_account().getUser_id() + "")) {
                        //移除房间请求断开连接
                        HeartbeatHolder.clear();
                        // finish is called before loginOutRoom, so the media room is left while
                        // the activity is already finishing. The IM callbacks are removed later in
                        // onDestroy.
                        HeartbeatHolder.update("0");
                        ToastUtils.show("你已被踢出房间!");
                        finish();
                        ZGManager.getInstance().loginOutRoom();
                    }
                    MultiSpeedMicManager.getInstance().seatDown(dataBean7.getTo_account().getUser_id() + "");


                    break;
                case "prohibit_talk":

                    // Uses a fixed muted suffix instead of the server text, whereas the cancel
                    // case below uses the server text.
                    ChatMultiMessage chatMultiMessage2 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean2 = new ChatMultiMessage.DataBean();
                    dataBean2.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage2.setType("system_msg");
                    chatMultiMessage2.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " 已被禁言");
                    chatMultiMessage2.setData(dataBean2);

                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage2);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage2);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    chatTextMessage.getData().getTo_account();
                    break;
                case "cancel_prohibit_talk":
                    //取消禁言
                    ChatMultiMessage chatMultiMessage4 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean4 = new ChatMultiMessage.DataBean();
                    dataBean4.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage4.setType("system_msg");
                    chatMultiMessage4.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage4.setData(dataBean4);

                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage4);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage4);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    chatTextMessage.getData().getTo_account();

                    break;
                case "on_line":
                    //在线人数
                    if (enterRoomResponse != null) {
                        // Skipped until the room snapshot exists. Otherwise the new count is
                        // written into the snapshot, so later header rebuilds show it.
                        enterRoomResponse.getRoom_detail().setRoom_online_count(chatTextMessage.getData().getNum());
                        tvRoomInfo.setText("在线:"
                                + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人  " + "ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
                    }

                    break;
                case "leave":
                    //离开房间
                    chatTextMessage.getData().getTo_account();
                    // A departure frees the seat named in the data's seat_num, both on the page
                    // and in the manager. No chat line is posted for it.
                    String toAccount3 = chatTextMessage.getData().getUser_nickname() + " 离开房间";
                    EnterRoomResponse.AnchorBean anchorBean6 = new EnterRoomResponse.AnchorBean();
                    anchorBean6.setMicrophone_status(0);
                    anchorBean6.setUser_id(Integer.parseInt(chatTextMessage.getData().getUser_id() + ""));
                    anchorBean6.setUser_nickname(chatTextMessage.getData().getUser_nickname());
                    anchorBean6.setUser_rich_level(0);
                    anchorBean6.setMicrophone_status(1);
                    anchorBean6.setSeat_num(chatTextMessage.getData().getSeat_num());
                    fragment.seatDown(anchorBean6);
                    //用户下座
                    MultiSpeedMicManager.getInstance().seatDown(chatTextMessage.getData().getSeat_num());

                    break;

                case "invite_up_seat":
                    // Only the invited user sees the dialog. The target id is compared as text
                    // with the stored "user_id" preference, so a missing preference suppresses the
                    // dialog.
                    int userId = chatTextMessage.getData().getTo_account().getUser_id();
                    String mineUserId = SpConfigHelper.getInstance().getString("user_id", "");
                    String mTempSeat = chatTextMessage.getData().getSeat_num() + "=date.getSeatNum";
                    if (!TextUtils.isEmpty(mineUserId) && String.valueOf(userId).equals(mineUserId)) {
                        // 自己被邀请上麦
                        if (setUpDialog == null) {
                            setUpDialog = new MessageDialog(this, true);
                            setUpDialog.setMessage(getString(R.string.tips_seatup_text));
                        }
                        // OK passes the current invite data to the page and closes the dialog. The
                        // listener is reset on each invite, so the reused dialog answers the
                        // latest one.
                        setUpDialog.setOnClickOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.setInviteUp(chatTextMessage.getData());
                                setUpDialog.dismiss();
                            }
                        });
                        setUpDialog.show();
                    }
                    break;
                case "room_admin":
                    // Admin grant and revoke each post a fixed-text line and switch the bottom
                    // settings entry only for the affected user. The cancel case below mirrors
                    // this with the entry hidden.
                    ChatMultiMessage chatMultiMessage8 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean8 = new ChatMultiMessage.DataBean();
                    dataBean8.setTo_account(chatTextMessage.getData().getTo_account());
                    dataBean8.setType("system_msg");
                    chatMultiMessage8.setType("system_msg");
                    chatMultiMessage8.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " 被设为管理员");
                    chatMultiMessage8.setData(dataBean8);
                    if (fragment != null) {
                        // Shows the settings entry to the promoted user only.
                        if (String.valueOf(chatTextMessage.getData().getTo_account().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(true);
                        }
                        fragment.getMessageAdapter().addData(chatMultiMessage8);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage8);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "cancel_room_admin":
                    ChatMultiMessage chatMultiMessage9 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean9 = new ChatMultiMessage.DataBean();
                    dataBean9.setTo_account(chatTextMessage.getData().getTo_account());
                    dataBean9.setType("system_msg");
                    chatMultiMessage9.setType("system_msg");
                    chatMultiMessage9.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                    chatMultiMessage9.setData(dataBean9);
                    if (fragment != null) {
                        if (String.valueOf
                                (chatTextMessage.getData().getTo_account().getUser_id()).equals
                                (UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(false);
                        }

                        fragment.getMessageAdapter().addData(chatMultiMessage9);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage9);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                case "start_interaction":
                    ChatMultiMessage chatMultiMessage13 = new ChatMultiMessage();
                    String head13 = chatTextMessage.getData().getUser_avatar();
                    String nickName13 = chatTextMessage.getData().getUser_nickname();
                    String level13 = String.valueOf(chatTextMessage.getData().getUser_id());

                    chatMultiMessage13.setType("interaction");
                    // For emoji, the face is always shown on the sender's seat and the host view,
                    // and a chat line is added only when is_screen is "Y". For rand_row,
                    // everything happens only when is_screen is "Y"; it shows the image instead of
                    // the value and puts the value in the text. Other rule types do nothing.
                    String ruleType = chatTextMessage.getData().getRule_type();
                    switch (ruleType) {
                        case "emoji":
                            MultiSpeedMicManager.getInstance().interactionFace(chatTextMessage.getData().getUser_id() + "", chatTextMessage.getData().getValue());
                            fragment.hostEmoji(chatTextMessage.getData().getUser_id() + "", chatTextMessage.getData().getValue());
                            if (chatTextMessage.getData().getIs_screen().equals("Y")) {
                                chatMultiMessage13.setMsg("互动: " + chatTextMessage.getData().getUser_nickname() + " 发送了" + chatTextMessage.getData().getName());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(chatMultiMessage13);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(chatMultiMessage13);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;
                        case "rand_row":
                            if (chatTextMessage.getData().getIs_screen().equals("Y")) {
                                chatMultiMessage13.setMsg("互动: " + chatTextMessage.getData().getUser_nickname() + " " + chatTextMessage.getData().getName() + "结果为【" + chatTextMessage.getData().getValue() + "】");
                                MultiSpeedMicManager.getInstance().interactionFace(chatTextMessage.getData().getUser_id() + "", chatTextMessage.getData().getImage());
                                fragment.hostEmoji(chatTextMessage.getData().getUser_id() + "", chatTextMessage.getData().getImage());

                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(chatMultiMessage13);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(chatMultiMessage13);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;

                        default:
                            break;
                    }

                    break;
                case "collection":
                    // Favourite notice from another user. No data bean is attached, only the
                    // sender's nickname followed by the server text.
                    ChatMultiMessage chatMultiMessage10 = new ChatMultiMessage();
                    ChatTextMessage.DataBean.FromAccountBean account10 = chatTextMessage.getData().getFrom_account();
                    chatMultiMessage10.setType("system_msg");
                    chatMultiMessage10.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage10);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage10);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "up_seat":
                    //用户上座
                    ChatTextMessage.DataBean.FromAccountBean account = chatTextMessage.getData().getFrom_account();
                    // The manager first seats the user down by id, then seats them at seat_sum.
                    // The record carries their gift count and hat, so both the manager and the
                    // page show them at the new seat.
                    int seatNum = Integer.parseInt(account.getSeat_sum());
                    MultiSpeedMicManager.getInstance().seatDown(chatTextMessage.getData().getFrom_account().getUser_id());

                    EnterRoomResponse.AnchorBean anchorBean = new EnterRoomResponse.AnchorBean();
                    anchorBean.setMicrophone_status(0);
                    anchorBean.setUser_avatar(account.getUser_avatar());
                    anchorBean.setUser_id(Integer.parseInt(account.getUser_id()));
                    anchorBean.setUser_nickname(account.getUser_nickname());
                    anchorBean.setUser_rich_level(0);
                    anchorBean.setMicrophone_status(1);
                    anchorBean.setSeat_num(seatNum);
                    anchorBean.setGift_num(account.getGift_num());
                    anchorBean.setHatBean(account.getHatBean());
                    fragment.seatUp(anchorBean);
                    MultiSpeedMicManager.getInstance().seatUp(seatNum, anchorBean);

                    ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                    dataBean.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean.setTo_account(chatTextMessage.getData().getTo_account());
                    chatMultiMessage.setType("system_msg");
                    chatMultiMessage.setMsg(chatTextMessage.getData().getFrom_account().getUser_nickname() + " " + chatTextMessage.getMsg());
                    chatMultiMessage.setData(dataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    break;
                case "send_room_chat":
                    // Room chat and join both use the send_room_chat list type and the raw server
                    // text, with only the sender attached.
                    ChatMultiMessage chatMultiMessage11 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean11 = new ChatMultiMessage.DataBean();
                    dataBean11.setFrom_account(chatTextMessage.getData().getFrom_account());
                    dataBean11.getFrom_account().getLevel();
                    chatMultiMessage11.setType("send_room_chat");
                    chatMultiMessage11.setMsg(chatTextMessage.getMsg());
                    chatMultiMessage11.setData(dataBean11);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage11);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage11);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "join":
                    ChatMultiMessage chatMultiMessage3 = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean3 = new ChatMultiMessage.DataBean();
                    dataBean3.setFrom_account(chatTextMessage.getData().getFrom_account());
                    chatMultiMessage3.setType("send_room_chat");
                    chatMultiMessage3.setMsg(chatTextMessage.getMsg());
                    chatMultiMessage3.setData(dataBean3);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage3);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage3);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "lock_seat":
                    //麦位锁定
                    if (chatTextMessage.getData() != null) {
                        // A lock value of true locks the given seat; false unlocks it.
                        if (chatTextMessage.getData().isLock()) {
                            MultiSpeedMicManager.getInstance().lockSeat(chatTextMessage.getData().getSeat());
                        } else {
                            MultiSpeedMicManager.getInstance().unlockSeat(chatTextMessage.getData().getSeat());
                        }
                    }
                    break;
                case "countdown":
                    //座位倒计时
                    if (chatTextMessage.getData() != null) {
                        // The time arrives as text and must parse as an integer.
                        MultiSpeedMicManager.getInstance().countDown(chatTextMessage.getData().getSeat(), Integer.parseInt(chatTextMessage.getData().getTime()));
                    }
                    break;
                case "cancel_countdown":
                    //取消座位倒计时
                    if (chatTextMessage.getData() != null) {
                        MultiSpeedMicManager.getInstance().cancelCountDown(chatTextMessage.getData().getSeat());
                    }
                    break;
                case "clear_sweet":
                    //解除cp上坐
                    if (chatTextMessage.getData().getTo_account() != null) {
                        // The uid is the target account id as text, and both the manager and the
                        // page drop it.
                        String uid = chatTextMessage.getData().getTo_account().getUser_id() + "";
                        MultiSpeedMicManager.getInstance().clearSweet(uid);
                        fragment.clearSweet(uid);
                    }
                    break;
                case "close_room":
                    // Only shows a toast and finishes. The IM callbacks and page room state are
                    // released in onDestroy.
                    ToastUtils.show("直播间已关闭!");
                    finish();
                    break;
                case "open_microphone":
                    //开麦接收消息
                    if (chatTextMessage.getData().getFrom_account() != null) {
                        MultiSpeedMicManager.getInstance().micOn(chatTextMessage.getData().getFrom_account().getUser_id());
                    }

                    break;
                case "close_microphone":
                    //关麦接收消息
                    if (chatTextMessage.getData().getFrom_account() != null) {
                        MultiSpeedMicManager.getInstance().micClose(chatTextMessage.getData().getFrom_account().getUser_id());
                    }
                    break;
                case "apply_camera":
                    // A camera request shows the requester's avatar panel. Refuse calls the refuse
                    // API and hides the panel only on success. The video button asks for
                    // confirmation, then leaves the room, and only after that succeeds applies for
                    // the camera and finishes.
                    ViewUtils.loadImage(this, imgVideoAvatar, chatTextMessage.getData().getFrom_account().getUser_avatar());
                    relAvatar.setVisibility(View.VISIBLE);
                    tvUserName.setText(chatTextMessage.getData().getFrom_account().getUser_nickname());
                    imgRefuse.setOnClickListener(v -> {
                        ApiFactory.getInstance().refuse(chatTextMessage.getData().getCamera_id() + "", new BaseObserver() {
                            @Override
                            public void success() {
                                relAvatar.setVisibility(View.GONE);
                            }
                        });
                    });
                    imgVideo.setOnClickListener(v -> {
                        ConfirmDialog confirmDialog = new ConfirmDialog(this);
                        confirmDialog.setContent("与ta视频请先退出房间哦～");
                        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                RoomBaseNew.getInstance().exitRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                                    @Override
                                    public void success() {
                                        ApiFactory.getInstance().applyCamera(chatTextMessage.getData().getCamera_id() + "", new BaseEntityObserver<ApplyConnect>() {
                                            @Override
                                            public void success(ApplyConnect data) {
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        confirmDialog.show();
                    });
                    // The timeout is in seconds and hides the panel on its own, for example 30
                    // posts a hide after 30000 ms.
                    int timeout = chatTextMessage.getData().getTimeout();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            relAvatar.setVisibility(View.GONE);

                        }
                    }, timeout * 1000);
                    break;
                case "refuse_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;
                case "cancel_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;


                case "close_sweet":
                case "open_sweet":

                    //房间更新接受消息
                    ChatTextMessage.DataBean dateInfo = chatTextMessage.getData();

                    // open_sweet and close_sweet carry room settings. Background and name replace
                    // the current ones only when non-empty, and the whole data object is passed to
                    // the page.
                    String room_background = dateInfo.getRoom_background();
                    if (!TextUtils.isEmpty(room_background)) {

                        ViewUtils.loadImage(this, imgBg, room_background);
                    }

                    String room_cover = dateInfo.getRoom_cover();
                    TextUtils.isEmpty(room_cover);

                    String room_name = dateInfo.getRoom_name();
                    if (!TextUtils.isEmpty(room_name)) {
                        tvTitle.setText(room_name);
                    }
                    fragment.setRoomDeils(dateInfo);
                    break;
                case "room_info_admin_change":
                    // Admin edits are saved to preferences under "room_background" and
                    // "room_cover" when non-empty. Only the background is applied on screen here.
                    String bg = chatTextMessage.getData().getRoom_data().getRoom_background();
                    if (!TextUtils.isEmpty(bg)) {
                        SpConfigHelper.getInstance().saveString("room_background", chatTextMessage.getData().getRoom_data().getRoom_background());
                        ViewUtils.loadImage(this, imgBg, bg);

                    }
                    String cover = chatTextMessage.getData().getRoom_data().getRoom_cover();
                    if (!TextUtils.isEmpty(cover)) {
                        SpConfigHelper.getInstance().saveString("room_cover", chatTextMessage.getData().getRoom_data().getRoom_cover());
                    }
                    break;
            }
        }

    }

    private void showCurtain() {

    }

    @Override
    public void setDissMiss() {
        // A dismissal reported through OnDissMissListener is handed to the chat page's card
        // dialog.
        chatFragment.setCardDialog();
    }

    @Override
    public void onBackground(Activity activity) {

    }

    @Override
    public void onForeground(Activity activity) {

    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onDisconnected() {

    }


    @Override
    public void onSomeEvent(int num) {
        // Seat-count events from SomeEventListener go straight to the main page.
        fragment.setSeatDownChange(num);
    }

    @Override
    public SpeedAudioLivePresenter initPresenter() { return new SpeedAudioLivePresenter(this); }

    private String randomSample() {
        // The pool starts empty and receives one asset, so the pick is floor(random × 1) = 0 every
        // time. With n entries, each index from 0 to n−1 is equally likely.
        if (samples.size() == 0) {
            samples.add("cp_room_cp_success.svga");
        }
        return samples.get((int) Math.floor(Math.random() * samples.size()));
    }

    /**
     * 重新连接房间
     */
    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        super.receiveEvent(messageEvent);
        // Code 12312 carries a ComboBean. When its room id is "0" and the user has just come back,
        // the flag is reset, a toast is shown, a follow-up event is posted and the screen closes.
        // Otherwise the id is only stored in room_id.
        if (messageEvent.code == 12312) {
            ComboBean comboBeans = (ComboBean) messageEvent.data;
            if (comboBeans.getUser_enter_room_id() != null) {
                room_id = comboBeans.getUser_enter_room_id();
                if (room_id.equals("0") && isUserPresent) {
                    isUserPresent = false;
                    ToastUtils.show(getString(R.string.unconnet_tips));
                    ViewUtils.post(new MessageEvent(111254, comboBeans));
                    finish();
                }
            }
        } else if (messageEvent.code == 11898) {
            // Code 11898 plays the CP animation. The two users' avatars go into the asset's "nvt"
            // and "nant" image slots, and their nicknames into the "left_name" and "right_name"
            // text slots, in white at size 24.
            ChatTextMessage.DataBean.CpHandinhand message = (ChatTextMessage.DataBean.CpHandinhand) messageEvent.data;
            ChatTextMessage.DataBean.First_user_account first_user_account = message.getFirst_user_account();
            ChatTextMessage.DataBean.Second_user_account second_user_account = message.getSecond_user_account();
            String up_nvt = first_user_account.getUser_avatar();
            String nickname_left = first_user_account.getUser_nickname();
            String up_nant = second_user_account.getUser_avatar();
            String nickname_right = second_user_account.getUser_nickname();
            String asset = randomSample();
            svgaParser.decodeFromAssets(asset, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imgSvg.setVisibility(View.VISIBLE);
                    imgSvg.setImageDrawable(drawable);
                    imgSvg.setLoops(1);
                    imgSvg.setClearsAfterStop(true);


                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable1 = new SVGADrawable(videoItem, dynamicEntity);
                    dynamicEntity.setImage(up_nvt, "nvt");
                    dynamicEntity.setImage(up_nant, "nant");
                    // The second drawable, built with the dynamic entity, replaces the first, so
                    // the slots show the users' data.
                    imgSvg.setImageDrawable(drawable1);

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(24f);
                    dynamicEntity.setText(nickname_left, textPaint, "left_name");
                    dynamicEntity.setText(nickname_right, textPaint, "right_name");

                    imgSvg.startAnimation();

                }


                @Override
                public void onError() {

                }
            });
        }
        // Checked independently of the codes above. Code 131412 asks the presenter to reconnect to
        // the current room, but only while a network connection exists.
        if (messageEvent.code == 131412) {
            //网络切换
            if (ViewUtils.isNetworkConnected()) {
                //重新进入房间
                presenter.reconnect(RoomBaseNew.getInstance().getRoomId());

            }
        }
    }


    @Override
    public void onDestroy() {
        // Undoes initData and init. It resets the static flag, removes the stored audio room id,
        // unregisters the network, app-status and screen listeners and the two IM callbacks, and
        // logs the main page out of the room. screenListener must be non-null, which init ensures.
        returnSpeed = false;
        SpConfigHelper.removeKey(SpeedAudioLiveActivity.this, "audio_room_id");
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        AppUtils.unregisterAppStatusChangedListener(this);
        screenListener.context.unregisterReceiver(screenListener.screenReceiver);
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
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


    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // The button always requests a save; removal goes through the menu's cancelCollection. The
        // result arrives in collectionSuccess.
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    @OnClick(R.id.tv_music)
    public void setMusic() {
        // Opens the music screen with the same room_type value the notice screen receives, plus a
        // finish setting flag.
        Intent intent = new Intent(this, MusicActvity.class);
        intent.putExtra("room_type", 112235);
        intent.putExtra("room_finsh_setting", "finish");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(String msg) {
        // Sticky, so a value posted before this activity registered is still delivered. Both codes
        // refresh the microphone state, and any other string is ignored.
        switch (msg) {
            case "103103":
                fragment.setMicChange();
                break;
            case "104104":
                fragment.setMicChange();
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(MessageEvent<String> event) {
        // Overloads finish for event delivery; only code 1111 closes the room screen.
        if (event.code == 1111)//关闭当前房间
            finish();

    }

    @OnClick(R.id.lin_notice)
    public void clickNotification() {
        // Any role other than audience edits the notice in a separate screen that receives the
        // current text. Audience members get a centred popup instead.
        String announcement = enterRoomResponse.getRoom_detail().getRoom_notice_word();
        if (fragment.getRole() != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(this, RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", announcement);
            intent.putExtra("room_type", 112235);
            startActivity(intent);
        } else {
            int width = ViewUtils.getScreenWidth(this);
            NoticeDialog noticeDialog = new NoticeDialog(this);
            noticeDialog.setNoticeContent(announcement);
            // The popup width is a fixed 400 dp, and its height comes from the screen width. For
            // example, 1080 px minus 40 dp at density 3 (120 px) gives 960 px.
            noticeDialog.setWidth(ViewUtils.dp2px(this, 400.0F));
            noticeDialog.setHeight(width - ViewUtils.dp2px(this, 40));
            noticeDialog.setPopupGravity(Gravity.CENTER);
            noticeDialog.setBackPressEnable(true);
            noticeDialog.setBackgroundColor(0);
            noticeDialog.showPopupWindow();
        }

    }

    @OnClick(R.id.bg)
    public void back() {
        // Tapping the background minimises the room the same way as the back key.
        sendBackChange();
    }

    @OnClick(R.id.menu)
    public void menuClick() {
        // The menu is created once and reconfigured on every open with the current share URL and
        // favourite state; its listener is set again after showing.
        if (popWindow == null) {
            popWindow = new SingleMenuDialog(this);
        }
        popWindow.setOutSideDismiss(true);
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.setBackgroundColor(0);
        popWindow.setShareUrl(shareUrl);
        popWindow.updateCollectionVisibility(isCollection);
        popWindow.showPopupWindow();
        popWindow.setMenuListener(new SingleMenuDialog.MenuListener() {
            @Override
            public void minimize() {
                // Posts the main page's room data under code 111133, marks the room as minimised
                // and sends the whole task back without finishing this activity.
                MessageEvent mMessageEvent = new MessageEvent<>(111133);
                mMessageEvent.data = fragment.mEnterRoomResponse;
                ViewUtils.post(mMessageEvent);
                RoomBaseNew.getInstance().setMinimize(true);
                moveTaskToBack(true);
            }

            @Override
            public void cancelCollection() {
                presenter.setCollectionRoom(false, "save", "room", RoomBaseNew.getInstance().getRoomId());
                popWindow.dismiss();
            }

            @Override
            public void exitRoom() {
                // The presenter's result returns through leaveRoomSuccess or leaveRoomFail, and
                // both of them close the screen.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                ViewUtils.post(new MessageEvent(11114));
            }

            @Override
            public void report() {
                PersonalReportDialog reportDialog = new PersonalReportDialog(SpeedAudioLiveActivity.this);
                reportDialog.listener = reportMenuClickCallback;
                reportDialog.show();
            }
        });
    }


    private void initData() {
        // The static flag and the audio_room_id and room_type keys are set first. onDestroy
        // removes audio_room_id again.
        returnSpeed = true;
        SpConfigHelper roomIdConfig = SpConfigHelper.getInstance();
        String roomId = RoomBaseNew.getInstance().getRoomId();
        roomIdConfig.editor.putString("audio_room_id", roomId);
        roomIdConfig.editor.commit();
        SpConfigHelper roomTypeConfig = SpConfigHelper.getInstance();
        roomTypeConfig.editor.putString("room_type", "speed");
        roomTypeConfig.editor.commit();
        svgaParser = new SVGAParser(this);
        svgaParser.init(this);
        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        // Both IM callbacks are keyed by the presenter and are removed by the same key on leave
        // and in onDestroy.
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        ImManager.getInstance().addMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new SpeedAudioLiveNewFragment();
        chatFragment = new SpeedAudioChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        // Pushes the camera-request panel below the status bar by reading the platform's
        // status_bar_height dimension.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relAvatar.getLayoutParams();
        Resources resources = this.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(identifier);
        params.topMargin = statusBarHeight;
        onlineFragment.setRoomType("audio");
        // Page order is fixed: 0 is chat, 1 is the main seat view and 2 is the online list.
        // setCurrentItem and onPageSelected depend on this order.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        mAdapter = new SpeedAudioLiveActivity.MultiChatPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        //默认显示房间
        mViewPager.setCurrentItem(1);
        // A limit of 3 is at least the page count minus one (2), so all three pages stay alive
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 shows a fixed online title. The other pages show the room name from the
                // main page's copy, but only once the activity's snapshot exists.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null) {
                        if (enterRoomResponse.getRoom_detail() != null) {
                            tvTitle.setText(fragment.mEnterRoomResponse.getRoom_detail().getRoom_name());
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A room passed under "0x025" fills the header directly. Without it, the presenter enters
        // the room and setEnterRoom fills the header later.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse == null) {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        } else {
            // The block icon shows only when room_auth_flg is "Y".
            imgRoomBlock.setVisibility(enterRoomResponse.getRoom_detail().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
            ViewUtils.loadImage(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            if (!TextUtils.isEmpty(RoomBaseNew.getInstance().getRoomId())) {
                tvRoomInfo.setText("在线:"
                        + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人  " + "ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
            }


            tvRoomGIft.setText("礼物" + this.enterRoomResponse.getRoom_detail().getGift_num());
            //初始判断是否有关注数据
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();

            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }
        }


        //判断是否是第一次进入房间
        this.setCollectionGuide();
        // Taps on cards in the online list open the user card on the main page.
        onlineFragment.setOnUserCardListenr(new SingleLiveOnlineFragment.OnUserCardListenr() {
            @Override
            public void setDialog(OnlineBean cardDialog) {
                fragment.setCardDialog(cardDialog);
            }
        });
    }


    /**
     * 设置收藏引导
     */

    private void setCollectionGuide() {
        String mDate = this.mNewUser + "=mNewUser";
        // Runs only while the stored flag is "1". The guide stays until removed, and each tap
        // advances one step through four highlights: collect button, introduction, gift and
        // attend. Removal writes "0", so later entries skip the guide.
        if (mNewUser.equals("1")) {
            HighLight highLight = new HighLight(this);
            highLight.autoRemove(false);
            highLight.enableNext();
            highLight.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                @Override
                public void onLayouted() {
                    mHightLight.addHighLight(R.id.tv_collection, R.layout.info_collection_down,
                            new OnBottomPosCallback(45.0F), new RectLightShape());
                    mHightLight.addHighLight(R.id.tv_introduce, R.layout.info_introduce_down,
                            new HighLight.OnPosCallback() {
                                @Override
                                public void getPos(float rightMargin, float topMargin, RectF rectF, HighLight.MarginInfo position) {
                                    // Places the tip at the target's horizontal centre, just below
                                    // it. Left 100, right 200, top 50 and height 40 give
                                    // leftMargin 150 and topMargin 90.
                                    position.leftMargin = rectF.right - rectF.width() / 2;
                                    position.topMargin = rectF.top + rectF.height();
                                }
                            }, new RectLightShape(5.0F, 5.0F, 20.0F));
                    mHightLight.addHighLight(R.id.iv_gift, R.layout.info_gift_down,
                            new HighLight.OnPosCallback() {
                                @Override
                                public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo position) {
                                    // Anchors the tip above the target, measured from the
                                    // bottom-right. Width 80 with rightMargin 16 gives 56; height
                                    // 40 with bottomMargin 20 gives 60.
                                    position.rightMargin = rectF.width() / 2 + rightMargin;
                                    position.bottomMargin = rectF.height() + bottomMargin;
                                }
                            }, new RectLightShape());
                    mHightLight.addHighLight(R.id.tv_attend, R.layout.info_attend_down,
                            new HighLight.OnPosCallback() {
                                @Override
                                public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo position) {
                                    position.rightMargin = rectF.width() / 2 + rightMargin;
                                    position.bottomMargin = rectF.height() + bottomMargin;
                                }
                            }, new RectLightShape());
                    mHightLight.show();
                }
            });
            highLight.setClickCallback(new HighLightInterface.OnClickCallback() {
                @Override
                public void onClick() {
                    HighLight next = mHightLight;
                    // next() needs the highlight view that show() creates; without it the click
                    // throws.
                    if (next.getHightLightView() == null) {
                        throw new NullPointerException("The HightLightView is null,you must invoke show() before this!");
                    }
                    next.next();
                }
            });
            highLight.setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {
                @Override
                public void onRemove() {
                    SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                    spConfigHelper.editor.putString("is_new_user_speed_guide", "0");
                    spConfigHelper.editor.commit();
                }
            });
            this.mHightLight = highLight;
            mHightLight.show();
        }
    }


    private class MultiChatPagerAdapter extends FragmentPagerAdapter {
        public MultiChatPagerAdapter(FragmentManager fm) {
            // Behaviour 0 is FragmentPagerAdapter's setUserVisibleHint mode. The adapter serves
            // the shared fragments list by index.
            super(fm, 0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not leave the room; it minimises, like the menu option.
        sendBackChange();
    }

    private void sendBackChange() {
        MessageEvent mMessageEvent = new MessageEvent<>(111133);
        mMessageEvent.data = fragment.mEnterRoomResponse;
        ViewUtils.post(mMessageEvent);
        RoomBaseNew.getInstance().setMinimize(true);
        // moveTaskToBack(false) moves the task only when this activity is its root, unlike the
        // menu's minimise, which passes true.
        moveTaskToBack(false);
    }

    @Override
    public void collectionSuccess(boolean request) {
        // A value of true means a save succeeded and false means a removal did. The text flag is
        // updated to match, so the next menu open reflects it.
        if (request) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtils.show("收藏房间成功");
            isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtils.show("取消收藏成功");
            isCollection = "0";
        }

    }
}
