/*
 * Main tabbed screen that swaps four fragments (home, broadcaster, message, mine) through
 * showFragment and keeps a floating bubble for a room the user has left minimized. Event-bus codes
 * arriving in receiveEvent set roomId, popRoomType and enterRoomResponse and show the bubble;
 * tapping the bubble reopens the matching room screen, and the close button asks the API to leave
 * the room. Code 146 sets pendingRoomEntry so that the next onNewIntent loads room data from the
 * intent and registers the presenter's IM callbacks. While those callbacks are registered,
 * textMessage collects room chat into chatMessages, which openRoomActivity hands to the
 * single-player video room before removing the callbacks. onDestroy releases the live room manager
 * and finishes the room activities.
 */
package com.live.jk.main.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.download.report.listener.DownloadManagerListener;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.EventFrameLayout;
import com.live.jk.widget.entity.ComboBean;
import com.live.syjy.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumper;
import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import unnamed.BroadcasterState;
import unnamed.ConfirmDialog;
import unnamed.FirstChargeDialog;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HeartbeatHolder;
import unnamed.JoinRoomConfirmListener;
import unnamed.LeaveRoomCallback;
import unnamed.LiveRoomManager;
import unnamed.LogUtils;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.MessageEvent;
import unnamed.MusicListCallback;
import unnamed.MusicListHolder;
import unnamed.RoomJoinType;
import unnamed.StatusBarHelper;
import unnamed.UserStatusCallback;
import unnamed.ViewUtils;
import unnamed.WeakMessageHandler;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, iChatMessageCallback,
        iMessageCallback, WeakMessageHandler.MessageListener, DownloadManagerListener {
    @BindView(R.id.rb_home_main)
    public RadioButton rbHome;
    @BindView(R.id.rb_broadcaster_main)
    public RadioButton rbBroadcaster;
    @BindView(R.id.rb_message_main)
    public RadioButton rbMessage;
    @BindView(R.id.rb_mine_main)
    public RadioButton rbMine;
    @BindView(R.id.minimize_pop)
    public ImageView imgMinmize;
    @BindView(R.id.img_first_charge)
    public ImageView imgFirstCharge;
    @BindView(R.id.ic_message_dot)
    public ImageView imgDot;
    @BindView(R.id.fra_pop)
    public EventFrameLayout fraPop;

    /**
     * Index-aligned with radioButtons: 0 home, 1 broadcaster, 2 message, 3 mine; showFragment uses
     * one index into both lists, so their orders must match.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    public List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Fragment now on screen; showFragment hides it before adding or showing another and then
     * replaces it, and it is null until the first call.
     */
    public BaseMvpFragment currentFragment;
    /**
     * Set by event code 146 and cleared at the end of onNewIntent, which reads room extras only
     * while this flag is true.
     */
    public boolean pendingRoomEntry = false;

    /**
     * Room the user is minimized out of; null means there is none, and leaveCurrentRoom then sends
     * nothing. Events 11114 and 11178 reset it to null.
     */
    public String roomId;
    public String roomType;
    public String roomCategory;

    /**
     * Comes from the room-type events or the intent extra "0x025"; it supplies the bubble image
     * and is passed on to the single-player video room.
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Chat gathered by textMessage while the room is minimized; onNewIntent replaces it with a new
     * list for each room entry.
     */
    public List<ChatMultiMessage> chatMessages = new ArrayList<>();

    /**
     * Passed as the "isMicOn" extra when reopening the single-player video room; starts false.
     */
    public boolean micOn = false;

    /**
     * Filled from the ComboBean carried by event 12312 and handed to FirstChargeDialog under the
     * key "FIRST_CHARGE".
     */
    public List<ComboBean.ComboListBean> firstChargeList;
    public Animation rotateAnimation;

    /**
     * 0 means no minimized room; otherwise it holds 111131, 111132 or 111133, the event code that
     * showed the bubble, which the bubble's click listener maps to a room activity.
     */
    public int popRoomType = 0;

    @Override
    public void init() {

        //设置沉浸式状态栏
        int color = StatusBarHelper.colorValue;
        float alpha = StatusBarHelper.alphaValue;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Status bar colour is derived from StatusBarHelper's base colour and alpha, so changing
        // either value changes the bar tint.
        window.setStatusBarColor(StatusBarHelper.calculateStatusColor(color, alpha));
        int visibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(visibility);
        // This call replaces the visibility set just above instead of OR-ing into it, so the decor
        // ends with only LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR; LAYOUT_STABLE is dropped.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);

        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the bubble's rotation at constant speed, with no easing at
        // the start or end of each turn.
        rotateAnimation.setInterpolator(lin);

        //设置悬浮窗口位置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dp2px(this, 80),
                ViewUtils.dp2px(this, 80));
        // Bubble is 80×80 dp, pinned to the parent bottom, with a 60 dp bottom margin and 10 dp
        // side margins.
        layoutParams.bottomMargin = ViewUtils.dp2px(this, 60);
        layoutParams.rightMargin = ViewUtils.dp2px(this, 10);
        layoutParams.leftMargin = ViewUtils.dp2px(this, 10);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fraPop.setLayoutParams(layoutParams);

        // Add order fixes the tab indices used by showFragment and the click handlers; it must
        // match the radioButtons order below.
        fragments.add(new HomeFragment());
        fragments.add(new BroadcasterFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        radioButtons.add(rbHome);
        radioButtons.add(rbBroadcaster);
        radioButtons.add(rbMessage);
        radioButtons.add(rbMine);
        //默认主界面
        showFragment(0);
        // 点击回到房间
        fraPop.setOnClickListener(v -> {
            // A code of 0 means nothing is minimized, so the tap does nothing. Otherwise the
            // bubble hides and the stored code picks the screen, e.g. 111132 opens
            // SinglePlayerLiveVideoActivity. An unknown code only hides the bubble.
            if (popRoomType != 0) {
                fraPop.setVisibility(View.GONE);
                switch (popRoomType) {
                    case 111131:
                        ActivityJumper.start(this, MultiPlayerAudioLiveActivity.class);
                        break;
                    case 111132:
                        ActivityJumper.start(this, SinglePlayerLiveVideoActivity.class);
                        break;
                    case 111133:
                        ActivityJumper.start(this, SpeedAudioLiveActivity.class);
                        break;
                    default:
                        break;
                }

            }
        });

        // Passes the string "0", since 0 + "" concatenates to "0".
        HeartbeatHolder.start(0 + "");

        // The dialog gets whatever firstChargeList holds at tap time; the button is only made
        // visible by event 12312, which also fills the list.
        imgFirstCharge.setOnClickListener(v -> {
            FirstChargeDialog dialog = new FirstChargeDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("FIRST_CHARGE", (Serializable) firstChargeList);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "firstChargeDialog");
        });
        {
            int size = MusicListHolder.getData().size();
            StringBuilder logBuilder = new StringBuilder().append(size);
            logBuilder.append("=size()");
            String message = logBuilder.toString();
            // The music list is requested only when the holder is empty, so once it has data a
            // later init skips the request.
            if (MusicListHolder.getData().size() == 0) {
                ApiFactory.getInstance().musicList("auto", new MusicListCallback(this));
            }
        }
    }

    @OnClick(R.id.rl_home_main)
    public void clickHome() {
        showFragment(0);
    }

    @OnClick(R.id.rl_broadcaster_main)
    public void clickBroadcaster() {
        // Clears BroadcasterState.pendingShow before switching to tab 1.
        BroadcasterState.pendingShow = false;
        showFragment(1);
    }

    @OnClick(R.id.rl_message_main)
    public void clickMessage() {
        // Opening the message tab hides the unread dot that event 111134 shows.
        imgDot.setVisibility(View.GONE);
        showFragment(2);
    }

    @OnClick(R.id.rl_mine_main)
    public void clickMine() {
        showFragment(3);
    }

    @OnClick(R.id.img_close)
    public void close() {
        // Only the leave request is sent here; the bubble and roomId are reset when events 11114
        // or 11178 arrive.
        leaveCurrentRoom();
    }

    /**
     * Chooses the room screen from RoomJoinType.of(roomType, roomCategory). Only the single-player
     * video room receives the chat history, enterRoomResponse and mic flag as extras; the
     * multi-player video room is started through ActivityStack with 295, and any unmatched type
     * opens MultiPlayerAudioLiveActivity.
     */
    public void openRoomActivity() {
        Intent intent = new Intent();
        RoomJoinType type = RoomJoinType.of(roomType, roomCategory);
        if (type == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            ActivityStack.startActivity(this, MultiPlayerLiveVideoActivity.class, 295);

        } else if (type == RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
            intent.setClass(this, SinglePlayerLiveVideoActivity.class);
            intent.putExtra("MSG_LIST", (Serializable) chatMessages);
            intent.putExtra("0x025", enterRoomResponse);
            intent.putExtra("isMicOn", micOn);
            startActivity(intent);

        } else if (type == RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
            intent.setClass(this, SpeedAudioLiveActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, MultiPlayerAudioLiveActivity.class);
            startActivity(intent);
        }
        // Removes the presenter callbacks that onNewIntent registered, so chat stops being
        // collected here once the room screen is open again.
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
    }

    public void leaveCurrentRoom() {
        // With no room id there is nothing to leave, so no request is made.
        if (roomId != null) {
            ApiFactory.getInstance().leaveRoom(roomId, new LeaveRoomCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen from any other screen requests the
        // user status again.
        ApiFactory.getInstance().getUserStatus(new UserStatusCallback(this));
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public boolean isUseImmersion() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true subscribes this activity to the event bus, which is how receiveEvent gets
        // the codes handled below.
        return true;
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Code 146 marks a room entry as pending and switches to the message tab; the room data
        // itself arrives in the next onNewIntent.
        if (event.code == 146) {
            pendingRoomEntry = true;
            clickMessage();
        }
        int type = event.code;
        if (type == 11114) {
            // 11114 hides the bubble, stops its spin, forgets the room and clears the id held by
            // RoomBaseNew.
            fraPop.setVisibility(View.GONE);
            fraPop.clearAnimation();
            roomId = null;
            RoomBaseNew.getInstance().setRoomId();

        } else if (type == 11178) {
            // 11178 does the same local reset as 11114 but also returns to the home tab, and it
            // leaves RoomBaseNew untouched.
            fraPop.setVisibility(View.GONE);
            fraPop.clearAnimation();
            roomId = null;
            clickHome();

        } else if (type == 12312) {
            // event.data must be a ComboBean for this branch; its combo list is kept for the
            // first-charge dialog.
            ViewUtils.shake(imgFirstCharge);
            imgFirstCharge.setVisibility(View.VISIBLE);
            firstChargeList = ((ComboBean) event.data).getCombo_list();
            StringBuilder logBuilder = new StringBuilder().append("data");
            logBuilder.append(firstChargeList.size());
            String message = logBuilder.toString();
            Object[] args = new Object[0];
            LogUtils.logger.debug(message, args);

        } else if (type == 111254) {
            // Asks the user to confirm rejoining; the confirm action is handled by
            // JoinRoomConfirmListener.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent(getString(R.string.restart_room_tips));
            dialog.setConfirmListener(new JoinRoomConfirmListener(this));
            dialog.show();

        } else if (type == 111131) {
            // 多人语音房
            roomId = RoomBaseNew.getInstance().getRoomId();
            // The stored code tells the bubble's click listener which room screen to reopen. For
            // the bubble image this room type uses the room cover, or the host's avatar when the
            // cover is null.
            popRoomType = 111131;
            enterRoomResponse = (EnterRoomResponse) event.data;
            if (enterRoomResponse != null) {
                if (enterRoomResponse.getRoom_detail().getRoom_cover() != null) {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_cover());
                } else {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                }
            }
            fraPop.setVisibility(View.VISIBLE);
            // The spin starts only when the animation was loaded in init.
            if (rotateAnimation != null)
                imgMinmize.startAnimation(rotateAnimation);

        } else if (type == 111132) {
            // 单人视频房
            roomId = RoomBaseNew.getInstance().getRoomId();
            // Single-player video reverses the image order: host avatar first, and the room
            // background when the avatar is null.
            popRoomType = 111132;
            enterRoomResponse = (EnterRoomResponse) event.data;
            if (enterRoomResponse != null) {
                if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                } else {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_background());
                }
            }
            fraPop.setVisibility(View.VISIBLE);
            if (rotateAnimation != null)
                imgMinmize.startAnimation(rotateAnimation);

        } else if (type == 111133) {
            // 多人聊天室
            roomId = RoomBaseNew.getInstance().getRoomId();
            // Same image rule as 111131: room cover first, host avatar as fallback.
            popRoomType = 111133;
            enterRoomResponse = (EnterRoomResponse) event.data;
            if (enterRoomResponse != null) {
                if (enterRoomResponse.getRoom_detail().getRoom_cover() != null) {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_cover());
                } else {
                    ViewUtils.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                }
            }
            fraPop.setVisibility(View.VISIBLE);
            if (rotateAnimation != null)
                imgMinmize.startAnimation(rotateAnimation);

        } else if (type == 111134) {
            // Shows the unread dot; clickMessage hides it again.
            imgDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only after event 146 set the flag, so intents that arrive at other times leave the
        // room state unchanged.
        if (pendingRoomEntry) {
            clickMessage();
            roomId = intent.getStringExtra("room_id");
            roomType = intent.getStringExtra("room_type");
            roomCategory = intent.getStringExtra("room_category");


            List<ChatMultiMessage> chatTempList = (List<ChatMultiMessage>) intent.getSerializableExtra("chat_temp_list");
            enterRoomResponse = (EnterRoomResponse) intent.getSerializableExtra("0x025");
            // A fresh list keeps chat from an earlier room out; when no "chat_temp_list" extra
            // exists the list stays empty.
            chatMessages = new ArrayList<>();
            if (chatTempList != null) {
                chatMessages.addAll(chatTempList);
            }
            String avatar = intent.getStringExtra("room_avatar");
            ViewUtils.loadImage(imgMinmize, avatar);

            // From here textMessage starts appending room chat; openRoomActivity removes both
            // callbacks again.
            ImManager.getInstance().addChatMessageCallback(presenter, this);
            ImManager.getInstance().addMessageCallback(presenter, this);
            fraPop.setVisibility(View.VISIBLE);
            // Reset so that later intents do not reload room data.
            pendingRoomEntry = false;
        }
    }

    /**
     * super is not called, so nothing is written to the bundle, including the fragment manager's
     * state.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {

        // Releases the live room manager and finishes all three room activities before the base
        // class tears down, so no room screen outlives the main screen.
        LiveRoomManager.getInstance().release();
        ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
        ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
        ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
        super.onDestroy();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Index must be 0–3; other values throw from List.get. A fragment not yet added is added after
     * the current one is hidden; an added one is shown with the current one hidden. Example: Home
     * is on screen and showFragment(2) hides Home and adds Message; a later showFragment(0) finds
     * Home already added, so it hides Message and shows Home.
     */
    public void showFragment(int index) {
        String indexStr = fragments + "=fragment";
        String indexStr1 = radioButtons + "=radioButtons";
        if (fragments == null)
            throw new NullPointerException("fragmentList变量未被初始化");
        BaseMvpFragment result = fragments.get(index);
        if (result == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }
        if (radioButtons == null) {
            throw new NullPointerException("radioButtons变量未被初始化");
        }
        RadioButton button = radioButtons.get(index);
        if (button == null) {
            throw new NullPointerException("目标选项卡控件未空");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!result.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, result).commit();
        } else {
            transaction.hide(currentFragment).show(result).commit();
        }

        // Checks only the button at index and unchecks the rest, so the bottom bar matches the
        // visible fragment.
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton rb = radioButtons.get(i);
            if (i == index)
                rb.setChecked(true);
            else
                rb.setChecked(false);
        }
        currentFragment = result;
    }

    /**
     * 收到文本消息
     *
     * @param msg
     */
    @Override
    public void textMessage(ChatTextMessage msg) {

        // Only "send_room_chat" messages are recorded; every other type is ignored. Each copy
        // keeps just the sender account and the text.
        if (msg.getType().equals("send_room_chat")) {
            ChatMultiMessage message = new ChatMultiMessage();
            ChatMultiMessage.DataBean data = new ChatMultiMessage.DataBean();
            data.setFrom_account(msg.getData().getFrom_account());
            message.setType("send_room_chat");
            message.setMsg(msg.getMsg());
            message.setData(data);
            chatMessages.add(message);
        }
    }

    /**
     * 收到礼物消息
     *
     * @param msg
     */
    @Override
    public void giftMessage(SendGiftMessage msg) {
    }

    /**
     * 退出当前房间
     */
    public void leaveRoom2(BaseObserver observer) {
        // Unlike leaveCurrentRoom, this also skips an empty id, and the result goes to the
        // observer the caller passes in.
        String currentRoomId = this.roomId;
        if (currentRoomId != null && !currentRoomId.isEmpty()) {
            ApiFactory.getInstance().leaveRoom(this.roomId, observer);
        }
    }

    @Override
    public void sessionMessage(SessionMessageEntity msg) {
    }

    @Override
    public void systemMessage(SystemMessageEntity msg) {
    }


    @Override
    public void connectionLost(long msg) {
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity msg) {
    }

    /**
     * Hands the user info to UserManager for storage and keeps no copy here.
     */
    public void saveUserInfo2(UserInfoResponse userInfo) {
        UserManager.getInstance().saveUserInfo(userInfo);
    }



    @Override
    public void OnDownloadRebuildFinished(long downloadId) {

    }

    @Override
    public void OnDownloadRebuildStart(long downloadId) {

    }

    @Override
    public void OnDownloadPaused(long downloadId) {

    }

    @Override
    public void OnDownloadCompleted(long downloadId) {

    }

    @Override
    public void onDownloadProcess(long downloadId, double percent, long downloadTotalTime) {

    }

    @Override
    public void OnDownloadFinished(long downloadId) {

    }

    @Override
    public void OnDownloadStarted(long downloadId) {

    }


}
