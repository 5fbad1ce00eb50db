/*
 * Runs one live video room with a single host. A ViewPager holds three pages: chat, video and the
 * online list, and it opens on the video page. Room data comes from the launching intent, or from
 * the presenter's enterRoom and reconnect results, and fills the header, the three fragments and
 * the mic manager. Room IM text messages and gift messages are turned into ChatMultiMessage lines,
 * and each line is added to both the video and chat fragments' lists. setEnterRoomSuccess must run
 * before leaving, because it sets the zegoRole that leaveRoomSuccess and onDestroy read to decide
 * whether to stop publishing or stop playing the stream.
 */
package com.live.jk.home.views.activity;

import android.os.Handler;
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

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.smashEgg.views.SmashEggActivity;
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
import unnamed.ClickCallback;
import androidx.fragment.app.FragmentManager;
import unnamed.HeartbeatHolder;
import unnamed.LogUtils;
import unnamed.MessageEvent;
import unnamed.ClickOtherDialog;
import unnamed.PersonalReportDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ScreenStateListener;
import unnamed.SpConfigHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.RoomSession;

/**
 * The presenter drives the network calls and reports back through the View methods. The IM layer
 * calls textMessage and giftMessage for as long as the callbacks registered in init stay
 * registered.
 */
public class SinglePlayerLiveVideoActivity extends BaseActivity<SinglePlayerLiveVideoPresenter> implements
        SinglePlayerLiveVideoContract.View, iMessageCallback, iChatMessageCallback {
    /**
     * Static, so it is shared by every instance; set to true in init and false in onDestroy.
     */
    public static boolean returnSingle;
    @BindView(R.id.smash_egg)
    public FrameLayout smashEgg;
    @BindView(R.id.tv_title_single_player_live_video)
    public TextView tvTitle;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    @BindView(R.id.bg)
    public ImageView imgBg;
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    /**
     * The video page. It receives every chat line, the online count and interaction emojis.
     */
    public SinglePlayerLiveVideoFragment fragment;
    /**
     * The chat page. Its list gets the same ChatMultiMessage objects that are added to the video
     * page's list.
     */
    public SinglePlayerLiveChatFragment chatFragment;
    public SingleLiveOnlineFragment onlineFragment;
    public List<Fragment> fragments;
    public SVGAParser svgaParser;
    public SingleVideoPagerAdapter mAdapter;
    /**
     * Collection flag kept as a string: init parses it as an integer, collectionSuccess writes "1"
     * or "0", and the menu dialog receives it as-is.
     */
    public String isCollection;
    /**
     * Filled only from the ComboBean of event code 12312 in receiveEvent.
     */
    public String room_id;
    public String shareUrl;
    /**
     * When the intent carries earlier messages, this list is replaced, and the same instance is
     * handed to both fragments.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    public EnterRoomResponse enterRoomResponse;
    /**
     * 1 for "house_admin", 2 for any other identity, and 0 until room data is applied; only 1
     * makes teardown stop publishing instead of playing.
     */
    public int zegoRole;
    /**
     * Set when the screen is unlocked or on onHome, and cleared by the first event code 12312 that
     * reports room id "0".
     */
    public boolean isUserPresent;
    public ScreenStateListener screenListener;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_single_player_live_video;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    @Override
    public void init() {
        // Raised here and lowered in onDestroy.
        returnSingle = true;
        SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
        // commit writes synchronously, so the room id is stored before the rest of setup runs;
        // onDestroy removes this key again.
        spConfigHelper.editor.putString("audio_room_id", RoomBaseNew.getInstance().getRoomId());
        spConfigHelper.editor.commit();
        SpConfigHelper roomTypeHelper = SpConfigHelper.getInstance();
        // Marks the current room type as "solo"; the online page is told the same type below.
        roomTypeHelper.editor.putString("room_type", "solo");
        roomTypeHelper.editor.commit();
        // Pushes the title bar below the status bar so the header is not drawn under it.
        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        svgaParser = new SVGAParser(this);
        //动画
        svgaParser.init(this);
        // The presenter is the handle later passed to removeMessageCallback and
        // removeChatCallback, so the same object must be used when unregistering.
        ImManager.getInstance().addMessageCallback(presenter, this);
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new SinglePlayerLiveVideoFragment();
        chatFragment = new SinglePlayerLiveChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        mAdapter = new SingleVideoPagerAdapter(getSupportFragmentManager());
        onlineFragment.setRoomType("solo");
        // The insertion order fixes the page indices: 0 is chat, 1 is video, 2 is online. The
        // adapter reads this list, so the list is filled before setAdapter.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        viewPager.setAdapter(mAdapter);
        // Opens on the video page rather than on page 0.
        viewPager.setCurrentItem(1);
        // A limit of 3 with only three pages keeps every page created while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The online page shows the fixed title "在线". Any other page shows the room name
                // again, but only once room data exists.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null) {
                        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The launching screen may pass room data under this key. When it is absent, the else
        // branch below asks the presenter for it, and enterRoomSuccess fills the screen later.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        // Unchecked cast of the serialized history list; null when the extra is missing.
        List<ChatMultiMessage> mChatList = (List<ChatMultiMessage>) getIntent().getSerializableExtra("MSG_LIST");
        if (enterRoomResponse != null) {
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // Summary line built from the online and gift counts, e.g. 12 online and 30 gifts give
            // "房间12人,  礼物30".
            tvRoomInfo.setText(new StringBuilder().append("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人,  礼物").append(enterRoomResponse.getRoom_detail().getGift_num()).toString());
            if (enterRoomResponse.getRoom_detail().getRoom_background() != null) {
                ViewUtils.loadImage(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            }
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // Any value above zero, such as "1", means the room is collected, so the collect
            // button is hidden. A null value or "0" shows the button.
            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }
        } else {
            // Only this branch requests room data. When the intent already carried it, init does
            // not call setEnterRoomSuccess, so the fragments' setData and the mic login are not
            // run from here.
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        }
        // The history is copied into a fresh list, so both fragments share this activity's list
        // and not the intent's deserialized one.
        if (mChatList != null) {
            messageList = new ArrayList<>();
            messageList.addAll(mChatList);
            fragment.setmChatList(messageList);
            chatFragment.setmChatList(messageList);
        }
        // Must run after the fields above exist; onDestroy unregisters the receiver created here.
        setScreenChange();
    }

    /**
     * 监听应用是否退出会话显示
     */
    private void setScreenChange() {
        // The listener keeps this context and a receiver; onDestroy unregisters the receiver
        // through those two fields.
        screenListener = new ScreenStateListener(this);
        sendBackChange();
    }

    /**
     * 发送后台切换
     */
    private void sendBackChange() {
        screenListener.setCallback(new ScreenStateListener.ScreenStateCallback() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                // Saves the current room id under "room_id" when the screen turns off, so it can
                // be read back when the user returns.
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putString("room_id", RoomBaseNew.getInstance().getRoomId());
                spConfigHelper.editor.commit();
            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                // Restores the heartbeat room id from the saved "room_id", falling back to the
                // current room id. The flag set first lets the next room-id-"0" event in
                // receiveEvent close this screen.
                HeartbeatHolder.setRoomId(SpConfigHelper.getInstance().prefs.getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }

            /**
             *home顶部切换会话会进这里
             */
            @Override
            public void onHome() {
                isUserPresent = true;
                // Same as onUserPresent: the flag and the heartbeat room id are set so that
                // returning via home is handled like an unlock.
                HeartbeatHolder.setRoomId(SpConfigHelper.getInstance().prefs.getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }
        });
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        // The field is set before the shared setup, which also reads the field.
        enterRoomResponse = response;
        setEnterRoomSuccess(response);

    }

    @Override
    public void reconnectSuccess(EnterRoomResponse response) {
        // A reconnect runs the whole setup again, so the fragments get setData again and
        // VideoMicManager.loginRoom is called again with the new response.
        enterRoomResponse = response;
        setEnterRoomSuccess(response);
    }

    /**
     * Callers assign enterRoomResponse first, so the parameter and the field hold the same object
     * here.
     */
    private void setEnterRoomSuccess(final EnterRoomResponse response) {
        tvTitle.setText(response.getRoom_detail().getRoom_name());
        tvRoomInfo.setText(new StringBuilder().append("房间").append(response.getRoom_detail().getRoom_online_count()).append("人,  礼物").append(response.getRoom_detail().getGift_num()).toString());
        if (enterRoomResponse.getRoom_detail().getRoom_background() != null) {
            ViewUtils.loadImage(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        }
        // Maps the server identity to the role number: "house_admin" gives 1, "admin" and everyone
        // else give 2.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            //房主
            zegoRole = 1;
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            //管理
            zegoRole = 2;
        } else {
            //普通用户
            zegoRole = 2;
        }
        // All three pages receive the same response object.
        fragment.setData(response);
        chatFragment.setData(response);
        onlineFragment.setData(response);
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        // Same rule as in init: a value above zero hides the collect button.
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }
        // Joins the mic and video side of the room with this response; a reconnect repeats the
        // call.
        VideoMicManager.getInstance().loginRoom(response);
        // Asynchronous. The smash-egg entry is shown only when egg open is 1 and the user's level
        // is at least the required level; e.g. level 5 against a required 3 shows it, and level 2
        // hides it. A null user info leaves the entry unchanged.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                if (userInfoResponse != null) {
                    if (response.getEgg().getOpen() == 1) {
                        if (userInfoResponse.getIntLevel() >= response.getEgg().getUser_level()) {
                            smashEgg.setVisibility(View.VISIBLE);
                        } else {
                            smashEgg.setVisibility(View.GONE);
                        }
                    } else {
                        smashEgg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The listener is set again on every room-data update, replacing the earlier one.
        smashEgg.setOnClickListener(v -> launchActivity(SmashEggActivity.class));
    }

    @Override
    public void textMessage(ChatTextMessage chatTextMessage) {
        // Because && binds tighter than ||, a message is accepted when either its top-level room
        // id or its data's room id is non-empty and equals the current room id.
        if (!TextUtils.isEmpty(chatTextMessage.getRoom_id()) && chatTextMessage.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())
                || !TextUtils.isEmpty(chatTextMessage.getData().getRoom_id()) && chatTextMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            ChatMultiMessage multiMessage;
            // Types not listed below are ignored.
            switch (chatTextMessage.getType()) {
                case "join":
                    // A join notice is given type "send_room_chat", so both lists render it like
                    // an ordinary chat line that carries the joiner's account.
                    multiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean join = new ChatMultiMessage.DataBean();
                    join.setFrom_account(chatTextMessage.getData().getFrom_account());
                    multiMessage.setType("send_room_chat");
                    multiMessage.setMsg(chatTextMessage.getMsg());
                    multiMessage.setData(join);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            // Jumps to the position just past the last item so the newest line is
                            // shown; this runs only when the layout manager exists.
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "send_room_chat":
                    String message = chatTextMessage + "=message";
                    multiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean send_room_chat = new ChatMultiMessage.DataBean();
                    //判断room_chat
                    if (chatTextMessage.getData().getFrom_account() != null) {
                        // The sender account is copied only when present; otherwise the DataBean
                        // keeps its default value.
                        send_room_chat.setFrom_account(chatTextMessage.getData().getFrom_account());
                    }
                    multiMessage.setType("send_room_chat");
                    multiMessage.setMsg(chatTextMessage.getMsg());
                    multiMessage.setData(send_room_chat);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "leave":
                    //leave
                    LogUtils.logger.log(new StringBuilder().append("leave").append(chatTextMessage.getData().getSeat_num()).toString(), new Object[0]);
                    LogUtils.logger.log(new StringBuilder().append("leave").append(chatTextMessage.getData().getNum()).toString(), new Object[0]);
                    // Frees the seat one above the reported seat_num, e.g. seat_num 0 frees seat
                    // 1.
                    VideoMicManager.getInstance().seatDown(chatTextMessage.getData().getSeat_num() + 1);
                    break;
                case "on_line":
                    //实时人数
                    if (chatTextMessage.getData() != null) {
                        // Only the video page gets the live count; the header summary line is not
                        // changed here.
                        fragment.setOnlineNum(chatTextMessage.getData().getNum());
                    }
                    break;
                case "start_interaction": {
                    //开始互动
                    multiMessage = new ChatMultiMessage();
                    // These values feed the emoji and face calls; the user id is turned into a
                    // string by concatenation.
                    String user_head = chatTextMessage.getData().getUser_avatar();
                    String user_nick = chatTextMessage.getData().getUser_nickname();
                    String user_id = chatTextMessage.getData().getUser_id() + "";
                    multiMessage.setType("interaction");
                    // Only "emoji" and "rand_row" are handled; any other rule type builds no line.
                    switch (chatTextMessage.getData().getRule_type()) {
                        case "emoji":
                            // For emoji, the face and the host emoji (using value) are shown
                            // whatever is_screen says; a chat line is added only when is_screen is
                            // "Y".
                            VideoMicManager.getInstance().interactionFace(user_id + "", chatTextMessage.getData().getImage());
                            fragment.hostEmoji(user_id + "", chatTextMessage.getData().getValue());
                            if (chatTextMessage.getData().getIs_screen().equals("Y")) {
                                multiMessage.setMsg(new StringBuilder().append("互动: ").append(chatTextMessage.getData().getUser_nickname()).append(" 发送了").append(chatTextMessage.getData().getName()).toString());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(multiMessage);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(multiMessage);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;
                        case "rand_row":
                            // For rand_row, nothing happens unless is_screen is "Y". Then the
                            // faces use the image, and the line reads e.g. "互动: nick dice结果为【6】".
                            if (chatTextMessage.getData().getIs_screen().equals("Y")) {
                                multiMessage.setMsg(new StringBuilder().append("互动: ").append(chatTextMessage.getData().getUser_nickname()).append(" ").append(chatTextMessage.getData().getName()).append("结果为【").append(chatTextMessage.getData().getValue()).append("】").toString());
                                VideoMicManager.getInstance().interactionFace(user_id + "", chatTextMessage.getData().getImage());
                                fragment.hostEmoji(user_id + "", chatTextMessage.getData().getImage());
                                MultiMicManager.getInstance().interactionFace(user_id + "", chatTextMessage.getData().getImage());
                                fragment.hostEmoji(user_id + "", chatTextMessage.getData().getImage());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(multiMessage);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(multiMessage);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
                case "room_admin": {
                    //设置管理员
                    multiMessage = new ChatMultiMessage();
                    // Built as a system line with the target account, so the lists show
                    // "<nickname> 被设为管理员".
                    ChatMultiMessage.DataBean room_admin = new ChatMultiMessage.DataBean();
                    room_admin.setTo_account(chatTextMessage.getData().getTo_account());
                    room_admin.setType("system_msg");
                    multiMessage.setType("system_msg");
                    multiMessage.setData(room_admin);
                    multiMessage.setMsg(new StringBuilder().append(chatTextMessage.getData().getTo_account().getUser_nickname()).append(" 被设为管理员").toString());
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                }
                break;
                case "cancel_room_admin":
                    //取消管理员
                    multiMessage = new ChatMultiMessage();
                    // Mirrors the room_admin case with the text " 被取消管理员".
                    ChatMultiMessage.DataBean cancel_room_admin = new ChatMultiMessage.DataBean();
                    cancel_room_admin.setTo_account(chatTextMessage.getData().getTo_account());
                    cancel_room_admin.setType("system_msg");
                    multiMessage.setType("system_msg");
                    multiMessage.setData(cancel_room_admin);
                    multiMessage.setMsg(chatTextMessage.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "close_room":
                    // Closes without calling presenter.leaveRoom; the stream and IM teardown then
                    // happens in onDestroy.
                    ToastUtils.show("直播间已关闭!");
                    finish();
                    break;
                case "kick":
                    //踢出房间
                    multiMessage = new ChatMultiMessage();
                    // Keeps both sides of the kick; the line text is the target's nickname, a
                    // space, then the server's msg.
                    ChatMultiMessage.DataBean kickDataBean = new ChatMultiMessage.DataBean();
                    kickDataBean.setFrom_account(chatTextMessage.getData().getFrom_account());
                    kickDataBean.setTo_account(chatTextMessage.getData().getTo_account());
                    multiMessage.setType("system_msg");
                    multiMessage.setMsg(new StringBuilder().append(chatTextMessage.getData().getTo_account().getUser_nickname()).append(" ").append(chatTextMessage.getMsg()).toString());
                    multiMessage.setData(kickDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    // The line is shown to everyone in the room, but the screen closes only when
                    // the kicked account is the current user.
                    if (UserManager.getInstance().getUserId().equals(kickDataBean.getTo_account().getUser_id())) {
                        ToastUtils.show("你已被踢出房间!");
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * No system, session or red-packet message changes this screen.
     */
    @Override
    public void systemMessage(SystemMessageEntity systemMessageEntity) {

    }

    @Override
    public void sessionMessage(SessionMessageEntity sessionMessageEntity) {

    }

    @Override
    public void redPacdketMessage(SessionMessageEntity sessionMessageEntity) {

    }

    @Override
    public void giftMessage(SendGiftMessage sendGiftMessage) {
        // Gift lines have no room-id check and are added to both lists like text messages.
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        //礼物消息
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(sendGiftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id(sendGiftMessage.getData().getFrom_account().getUser_id() + "");
        fromAccountBean.setUser_nickname(sendGiftMessage.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);
        // Only the first recipient is kept; a gift to several people shows one target.
        dataBean.setTo_account(sendGiftMessage.getData().getTo_account().get(0));
        dataBean.setGift(sendGiftMessage.getData().getGift());
        // The online count comes from the stored room data, while the gift count comes from the
        // gift message. The line is left as it is if no room data has arrived yet.
        if (enterRoomResponse != null) {
            tvRoomInfo.setText(new StringBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人,  礼物").append(sendGiftMessage.getData().getRoom().getGift_num()).toString());
        }
        multiMessage.setMsg(sendGiftMessage.getMsg());
        multiMessage.setType(sendGiftMessage.getType());
        multiMessage.setData(dataBean);
        if (fragment != null) {
            fragment.getMessageAdapter().addData(multiMessage);

            if (fragment.getLayoutManager() != null) {
                fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(),
                        Integer.MIN_VALUE);
            }
        }
        if (chatFragment != null) {
            chatFragment.getMessageAdapter().addData(multiMessage);
            if (chatFragment.getLayoutManager() != null) {
                chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(),
                        Integer.MIN_VALUE);
            }
        }
        // Only gifts with a non-empty SVGA URL animate. Parsing runs asynchronously, and parse
        // errors are ignored.
        if (!sendGiftMessage.getData().getGift().getSvga().isEmpty()) {
            try {
                svgaParser.parse(new URL(sendGiftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        imgSvg.setVisibility(View.VISIBLE);
                        imgSvg.setImageDrawable(drawable);
                        // Plays once and clears the last frame when it stops, so the view does not
                        // keep showing the gift.
                        imgSvg.setLoops(1);
                        imgSvg.setClearsAfterStop(true);
                        imgSvg.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL only prints the stack trace; the chat line has already been
                // added by then.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void getShareUserInfo(UserInfoResponse data) {
        // Stored for the menu dialog; it stays null until this result arrives.
        shareUrl = data.getShare_url();
    }

    @Override
    public void collectionSuccess(boolean isCollection) {
        // Writes "1" or "0" so the flag matches what init parses and what the menu dialog
        // receives.
        if (isCollection) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtils.show("收藏房间成功");
            this.isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtils.show("取消收藏成功");
            this.isCollection = "0";
        }
    }

    @Override
    public void leaveRoomSuccess() {
        // The callbacks are removed first so no more IM messages reach this screen while it tears
        // down.
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().release();
        // zegoRole decides the side: the host stops preview and publishing, and everyone else
        // stops playing the room's stream when room data exists.
        if (zegoRole == 1) {
            //如果是主播
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
            }
        }
        ZGManager.getInstance().loginOutRoom();
        // Finishing is delayed by 500 ms on the current thread's looper, while the room exit and
        // heartbeat reset below run at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setResult(0);
                finish();
            }
        }, 500);
        RoomBaseNew.getInstance().exitAudioRoom();
        HeartbeatHolder.clear();
        // Clears the heartbeat state and sets its room id to "0", so no room is reported after
        // leaving.
        HeartbeatHolder.setRoomId("0");
    }

    /**
     * EventBus delivers this on the main thread; only code 1111 closes the screen. It overloads
     * finish with a parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(MessageEvent<String> messageEvent) {
        if (messageEvent.code == 1111) {
            finish();
        }
    }

    @Override
    public void receiveStickyEvent(MessageEvent messageEvent) {
        super.receiveStickyEvent(messageEvent);
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        super.receiveEvent(messageEvent);
        // The event data is cast to ComboBean whenever the code is 12312.
        if (messageEvent.code == 12312) {
            ComboBean comboBean = (ComboBean) messageEvent.data;
            room_id = comboBean.getUser_enter_room_id();
            if (room_id.equals("0")) {
                // Closes only when the room id is "0" and the user has just returned to the app.
                // The flag is cleared so repeated events do not show the tip again, and the
                // ComboBean is posted again under code 111254 before finishing.
                if (isUserPresent) {
                    isUserPresent = false;
                    ToastUtils.show(getString(R.string.unconnet_tips));
                    ViewUtils.postEvent(new MessageEvent<ComboBean>(111254, comboBean));
                    finish();
                }
            }
        }
        switch (messageEvent.code) {
            case 131412:
                if (messageEvent.code == 131412) {
                    // Reconnects only while a network is available; success arrives in
                    // reconnectSuccess, which reapplies the room data.
                    if (ViewUtils.isNetworkConnected()) {
                        presenter.reconnect(RoomBaseNew.getInstance().getRoomId());
                    }
                }
                break;
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // Back minimizes instead of leaving: the video page's room data is posted under code
        // 111132, the room is marked minimized and the task moves to the back while the room stays
        // joined.
        MessageEvent msg = new MessageEvent(111132);
        msg.data = fragment.enterRoomResponse;
        ViewUtils.postEvent(msg);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }

    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // This button only collects; removing the collection goes through the menu's
        // cancelCollection.
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    @OnClick(R.id.iv_more)
    public void menuClick() {
        // Configured before showPopupWindow; the listener is attached right after showing.
        final SingleMenuDialog menuDialog = new SingleMenuDialog(this);
        menuDialog.setOutSideDismiss(true);
        menuDialog.setPopupGravity(Gravity.BOTTOM);
        menuDialog.setBackgroundColor(0);
        menuDialog.setShareUrl(shareUrl);
        // The dialog receives the same string flag that hides or shows the collect button.
        menuDialog.updateCollectionVisibility(isCollection);
        menuDialog.showPopupWindow();
        menuDialog.setMenuListener(new SingleMenuDialog.MenuListener() {
            @Override
            public void exitRoom() {
                // The outcome arrives in leaveRoomSuccess or leaveRoomFail, and both close the
                // screen; event code 11114 is posted at once.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                ViewUtils.postEvent(new MessageEvent(11114));
            }

            @Override
            public void cancelCollection() {
                presenter.setCollectionRoom(false, "save", "room", RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void report() {
                // Preset report types and the free-text option both end in presenter.report
                // against the room host.
                PersonalReportDialog reportDialog = new PersonalReportDialog(SinglePlayerLiveVideoActivity.this);
                reportDialog.listener = reportMenuClickCallback;
                reportDialog.show();
            }

            @Override
            public void minimize() {
                // Same steps as the back button and onBackPressed.
                MessageEvent msg = new MessageEvent(111132);
                msg.data = fragment.enterRoomResponse;
                ViewUtils.postEvent(msg);
                RoomBaseNew.getInstance().setMinimize(true);
                moveTaskToBack(true);
            }
        });
    }

    /**
     * Reads the fragments list on every call, so the page count is the list's size at that moment.
     */
    private class SingleVideoPagerAdapter extends FragmentPagerAdapter {
        SingleVideoPagerAdapter(FragmentManager fm) {
            // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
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

    public ActionCallback reportMenuClickCallback = new ActionCallback() {

        @Override
        public void clickType(String type) {
            // Reports the room host. A preset type is sent both as the type and as the content, so
            // it needs room data to be set.
            String userId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(userId, type, type);
        }

        @Override
        public void clickOther() {
            ClickOtherDialog dataHelper = new ClickOtherDialog(SinglePlayerLiveVideoActivity.this);
            dataHelper.clickCallback = new ClickCallback() {

                @Override
                public void reportOther(String type, String content) {
                    // The free-text path sends the user's own content with the chosen type, again
                    // against the room host.
                    String userId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(userId, type, content);
                }
            };

            dataHelper.show();
        }
    };

    @Override
    public void leaveRoomFail() {
        // A failed leave still closes after 500 ms and resets the room and heartbeat state; the IM
        // and stream teardown is left to onDestroy.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 500);
        RoomBaseNew.getInstance().exitAudioRoom();
        HeartbeatHolder.clear();
        HeartbeatHolder.setRoomId("0");
    }

    @Override
    public void onDestroy() {
        // Unregisters the screen receiver registered through ScreenStateListener, using the
        // context it kept.
        screenListener.context.unregisterReceiver(screenListener.screenReceiver);
        returnSingle = false;
        // Clears the flag and the "audio_room_id" key written in init.
        SpConfigHelper.removeKey(this, "audio_room_id");
        super.onDestroy();
        // Repeats leaveRoomSuccess's teardown, so a finish from any path (close_room, kick, event
        // 1111, room-id "0") also unregisters callbacks and stops the stream.
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        RoomSession.getInstance().release();
        if (zegoRole == 1) {
            //如果是主播
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
            }
        }
        ZGManager.getInstance().loginOutRoom();
    }

    @Override
    public void onBackPressed() {
        // System back minimizes the room in the same way as the on-screen back button.
        MessageEvent msg = new MessageEvent(111132);
        msg.data = fragment.enterRoomResponse;
        ViewUtils.postEvent(msg);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }
}
