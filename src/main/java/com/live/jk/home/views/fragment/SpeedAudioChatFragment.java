/*
 * Runs the chat panel of the speed audio room: a message list with a tips header, the bottom
 * action bar, the message input layout, and the user card and gift dialogs. init builds the
 * RecyclerView and adapter, restores any list handed in through setChatList, and appends an entry
 * message for the current user. It then applies the EnterRoomResponse from the activity's intent
 * through setData, which sets the room role and inserts the welcome message. Sending text and
 * gifts goes through the presenter. A seat-down confirmation is passed to the host activity
 * through SomeEventListener, which onAttach resolves before init can run.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatRoomMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SpeedAudioChatContract;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.fragment.SpeedAudioChatPresenter;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.GiftDialog;
import unnamed.KeyboardHeightProvider;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomPersonDialog;
import unnamed.SoftKeyboardUtil;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public class SpeedAudioChatFragment extends BaseMvpFragment<SpeedAudioChatPresenter> implements SpeedAudioChatContract.View, RoomMsgSendLayout.SendCallback, RoomBottomLayout.RoomBottomListener, RoomPersonDialog.MicControlListener, GiftDialog.GiftDialogListener, RoomPersonDialog.DialogListener {

    /**
     * Set by setData: 1 for the room owner, 2 for both the manager and audience roles.
     */
    public int zegoRole;
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Created in init and shared through getLayoutManager; setData also uses it to scroll, so
     * setData needs init to have run first.
     */
    public LinearLayoutManager layoutManager;

    public ChatRoomMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * Its data starts as messageList and is replaced by mChatList when one was set before init.
     */
    public ChatRoomMultiMessageAdapter messageAdapter;

    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;

    public KeyboardHeightProvider heightProvider;
    /**
     * Backing list passed to the adapter's constructor.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();

    public RoomRole role;
    public static final String TAG = "MultiPlayerAudioLiveFra";

    /**
     * Filled only through setChatList; it must be set before init for its messages to be shown.
     */
    public List<ChatMultiMessage> mChatList;
    public RoomPersonDialog userInfodialog;
    public EnterRoomResponse mEnterRoomResponse;
    public GiftDialog giftDialog;

    public SpeedAudioChatFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onAttach; init reads its enterRoomResponse user to get the level for the entry
     * message.
     */
    public SpeedAudioLiveActivity mSpeedAudioLiveActivity;

    /**
     * Filled with the chat_tips resource by the view binding before init runs.
     */
    @BindString(R.string.chat_tips)
    public String chatTips;

    @Override
    public void init() {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatRoomMultiMessageAdapter(messageList, getContext());
        View headView = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = headView.findViewById(R.id.img_office);
        TextView tvTips = headView.findViewById(R.id.chat_tips);
        // The badge's width is still 0 until layout has run, so reading it is deferred with post.
        // For example, a 40px badge plus a 5dp gap (15px at 3x density) indents the first line by
        // 55px, and later lines by 0.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString ss = new SpannableString(chatTips);
                // indent the tips text past the badge image
                ss.setSpan(new LeadingMarginSpan.Standard(imgOffice.getWidth() + ViewUtils.dp2px(getContext(), 5.0F), 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(ss);
            }
        });
        // As the header, the tips view sits before all data items, so data index i is shown at
        // adapter position i+1.
        messageAdapter.setHeaderView(headView);
        recyclerView.setAdapter(messageAdapter);
        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        heightProvider = new KeyboardHeightProvider(activity);
        heightProvider.start();
        roomBottomLayout.setClickListener(this);
        heightProvider.listener = msgSendLayout;
        ((com.live.jk.baselibrary.baseUI.BaseActivity) activity).setIgnoreTheInterceptView(msgSendLayout);
        // bind gets both the host activity and this fragment as its SendCallback, so submitted
        // text arrives in sendMsg.
        msgSendLayout.bind((com.live.jk.baselibrary.baseUI.BaseActivity) activity, this);
        roomBottomLayout.setRole(role);
        roomBottomLayout.hideSettingLayout();
        // Tapping a message with a sender loads that sender's info for the current room and opens
        // a user card. Messages without from_account are ignored.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage chatMultiMessage = messageAdapter.getData().get(position);
                if (chatMultiMessage.getData().getFrom_account() != null) {
                    String uid = chatMultiMessage.getData().getFrom_account().getUser_id();
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), uid, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void completed() {
                            SpeedAudioChatFragment.this.dismissLoading();
                        }

                        @Override
                        public void start() {
                            SpeedAudioChatFragment.this.showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse response) {
                            // This fragment is passed as both the mic control listener and the
                            // dialog listener, so gift and seat actions in the card come back to
                            // userInfDialogClickSendGift and seatDown.
                            userInfodialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, SpeedAudioChatFragment.this, SpeedAudioChatFragment.this,0,"1",0);
                            userInfodialog.show();
                        }
                    });
                }

            }
        });


        if (mChatList != null && mChatList.size() > 0) {
            // setNewInstance replaces the adapter's data with mChatList itself, so later addData
            // calls append to that list.
            messageAdapter.setNewInstance(mChatList);
            // This scrolls using mChatList; the header view puts its last message at
            // mChatList.size(). Integer.MIN_VALUE is the offset.
            layoutManager.scrollToPositionWithOffset(mChatList.size(), Integer.MIN_VALUE);
        }
        // The entry message is built from the current user's nickname, avatar and id, with the
        // level taken from the room entry response. It is appended after any restored history.
        ChatTextMessage.DataBean.FromAccountBean data = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = mSpeedAudioLiveActivity.enterRoomResponse.getUser();
        data.setUser_nickname(UserManager.getInstance().getNickName());
        data.setUser_avatar(UserManager.getInstance().getAvatar());
        data.setUser_id(UserManager.getInstance().getUserId());
        data.setLevel(user.getLevel() + "");
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(data);
        multiMessage.setType("send_room_chat");
        multiMessage.setMsg("进入房间");
        multiMessage.setData(dataBean);
        messageAdapter.addData(multiMessage);


        // Hiding the soft keyboard also hides the input layout; showing the keyboard does not
        // reopen it, so clickMsgInput does that.
        SoftKeyboardUtil.observe(getActivity(), new SoftKeyboardUtil.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });
        // When the extra is absent, setData is not called: role and zegoRole keep their previous
        // values and no welcome message is added.
        EnterRoomResponse enterMicRoomResponse = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (enterMicRoomResponse != null) {
            setData(enterMicRoomResponse);
        }
    }


    @Override
    public int setLayoutRes() {
        return R.layout.speed_audio_chat;
    }

    @Override
    public SpeedAudioChatPresenter initPresenter() {
        return new SpeedAudioChatPresenter(this);
    }

    @Override
    public void clickSetting() {
    }

    @Override
    public void clickInteraction() {
    }

    @Override
    public void clickGift() {
    }

    @Override
    public void clickSpeaker() {
    }

    @Override
    public void clickMic() {
    }

    @Override
    public void clickMessage() {
    }

    @Override
    public void clickLineUpUserRank() {
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }

    public SomeEventListener eventListener;


    @Override
    public void clickJoinBlindDate(String member_id) {


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSpeedAudioLiveActivity = (SpeedAudioLiveActivity) activity;

        try {
            eventListener = (SomeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SomeEventListener ");
        }

    }

    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    @Override
    public void userInfDialogClickSendGift(ToUser user) {
        // One GiftDialog is created on first use and then reused; showForUser retargets it each
        // time.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        giftDialog.showForUser(user);
    }

    @Override
    public void sendGiftSuccess(String msg) {
        ToastUtils.show("送礼成功!");
    }

    @Override
    public void choiseHeart(RoomUserInfoResponse info) {

    }

    @Override
    public void sendGiftClickCallback(boolean sendAll, CheckGiftResponse gift, String giftNum, List<ToUser> toUserList) {
        presenter.sendGift(sendAll, gift, giftNum, toUserList);
    }

    @Override
    public void kick(String user_id, String result, String minutes) {

    }

    @Override
    public void optMic(int position, boolean on) {

    }


    public void setChatList(List<ChatMultiMessage> chatList) {
        mChatList = chatList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Maps the identity string to a role: "house_admin" gives ROOM_OWNER with zegoRole 1, "admin"
     * gives ROOM_MANAGER with zegoRole 2, and anything else, including null, gives ROOM_AUDIENCE
     * with zegoRole 2. The string's equals is called on the literal, so a null identity falls to
     * the last branch without an exception.
     */
    public void setData(EnterRoomResponse data) {
        this.mEnterRoomResponse = data;
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        String room_welcome_word = data.getRoom_detail().getRoom_welcome_word();
        // A welcome message is added only when the room has a non-empty welcome word.
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage welcomeMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            String level = String.valueOf(data.getUser().getLevel());
            String current_role = data.getUser().getIdentity();
            String user_name = data.getUser().getUser_nickname();
            String user_nick_name = data.getUser().getUser_nickname();
            welcomeMessage.setType("welcome_chat");
            welcomeMessage.setMsg(room_welcome_word);
            welcomeMessage.setData(dataBean);
            // Index 0 places the welcome text first among the data items, after the header and
            // before the entry message.
            messageAdapter.addData(0, welcomeMessage);
            // With the header shift, data size n targets the last data item. For example, with
            // three messages, position 3 is the third message.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);

        }
    }


    @Override
    public void update(AudioSpeedMicLayout micLayout, int poistion, RoomUserInfoResponse rur) {

    }

    @Override
    public void update(AudioMicLayout micLayout, int poistion, RoomUserInfoResponse rur) {

    }

    /**
     * Closes the user card if it is open; a card that was never created or is already hidden is
     * left alone.
     */
    public void setCardDialog() {
        if (userInfodialog != null && userInfodialog.isShowing()) {
            userInfodialog.dismiss();
        }
    }

    @Override
    public void seatDown(int cardId) {
        // The card id reaches the host activity only when the user confirms; cancelling sends
        // nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setMessage("确定下座?");
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                SpeedAudioChatFragment.this.eventListener.onSomeEvent(cardId);
            }
        });
        confirmDialog.show();
    }

    public void joinUpSeat(AudioSpeedMicLayout layout, int index, RoomUserInfoResponse info) {
    }


    /**
     * talk and mute only switch chat on or off in the bottom bar.
     */
    public void talk() {

        roomBottomLayout.enableChat();
    }

    public void mute() {
        roomBottomLayout.disableChat();

    }

    public void setConnectData(EnterRoomResponse enterRoomResponse) {
    }
}
