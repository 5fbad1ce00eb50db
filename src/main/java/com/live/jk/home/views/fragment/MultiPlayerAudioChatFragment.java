/*
 * Runs the chat panel of a multi-seat audio room: a RecyclerView of ChatMultiMessage rows under a
 * tips header, a bottom bar, and a message input that follows the soft keyboard. The host activity
 * is captured in onAttach, and init needs it, so attachment must come first. Room entry data
 * arrives through setData or setConnectData, which map the user's identity to role and zegoRole
 * and add welcome and entry rows to the adapter. Tapping a message fetches that sender's room
 * profile and opens a RoomPersonDialog, whose gift and seat callbacks come back here and are
 * passed on to the presenter, GiftDialog or host activity.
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
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioChatPresenter;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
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

public class MultiPlayerAudioChatFragment extends BaseMvpFragment<MultiPlayerAudioChatPresenter>
        implements MultiPlayerAudioChatContract.View, RoomMsgSendLayout.SendCallback, RoomBottomLayout.RoomBottomListener, RoomPersonDialog.MicControlListener, GiftDialog.GiftDialogListener, RoomPersonDialog.DialogListener {
    @Override
    public MultiPlayerAudioChatPresenter initPresenter() {
        return new MultiPlayerAudioChatPresenter(this);
    }

    public static final String TAG = "MultiPlayerAudioLiveFra";
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;

    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MultiPlayerAudioLiveActivity multiPlayerAudioLiveActivity;
    public KeyboardHeightProvider heightProvider;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    /**
     * Initial data list given to the adapter in init; it is replaced as the adapter's data when
     * mChatList has rows.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    public ChatRoomMultiMessageAdapter messageAdapter;
    /**
     * Messages supplied through setChatList before init; when non-empty, init installs them as the
     * adapter's data and scrolls to the last row.
     */
    public List<ChatMultiMessage> mChatList;
    /**
     * Set together with zegoRole from the identity string in setData or setConnectData; it is
     * passed to the bottom bar in init and to each RoomPersonDialog opened from a message tap.
     */
    public RoomRole role;

    /**
     * 1 for the room owner and 2 for managers and audience, following the same identity mapping as
     * role.
     */
    public int zegoRole;

    public void setChatList(List<ChatMultiMessage> chatList) {
        mChatList = chatList;
    }

    public EnterRoomResponse mEnterRoomResponse;
    public RoomPersonDialog userInfodialog;
    public GiftDialog giftDialog;
    public SomeEventListener eventListener;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_audio_chat;
    }

    @Override
    public void init() {
        // multiPlayerAudioLiveActivity is assigned in onAttach, so init depends on the fragment
        // already being attached.
        layoutManager = new LinearLayoutManager(multiPlayerAudioLiveActivity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatRoomMultiMessageAdapter(messageList, getContext());
        View view = LayoutInflater.from(multiPlayerAudioLiveActivity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = view.findViewById(R.id.img_office);
        TextView tvTips = view.findViewById(R.id.chat_tips);
        // Posting defers the span until imgOffice has been laid out; before that, getWidth()
        // returns 0 and the tips text would not clear the icon.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                // Only the first line is indented: a 40 px icon plus 5 dp at density 2 (10 px)
                // starts the text 50 px in, while wrapped lines use the 0 margin and start at the
                // left edge.
                int leadMargin = imgOffice.getWidth() + ViewUtils.dp2px(getContext(), 5.0F);
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(leadMargin, 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        // The header sits ahead of the messages, which is why the scroll calls below use the data
        // size as the last row's position.
        messageAdapter.setHeaderView(view);
        recyclerView.setAdapter(messageAdapter);
        multiPlayerAudioLiveActivity.setIgnoreTheInterceptView(msgSendLayout);
        // Starts measuring the keyboard height for the activity; the results are delivered to
        // msgSendLayout through the listener set below.
        heightProvider = new KeyboardHeightProvider(multiPlayerAudioLiveActivity);
        heightProvider.start();
        roomBottomLayout.setClickListener(this);
        heightProvider.listener = msgSendLayout;
        multiPlayerAudioLiveActivity.setIgnoreTheInterceptView(msgSendLayout);
        msgSendLayout.bind(multiPlayerAudioLiveActivity, this);
        // Uses role as it already stands, for example as set by setConnectData before init.
        roomBottomLayout.setRole(role);
        roomBottomLayout.hideSettingLayout();
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage chatTextMessage = messageAdapter.getData().get(position);
                // Rows without a sender account are ignored; the welcome row built in
                // setWelcomeWord sets none.
                if (chatTextMessage.getData().getFrom_account() != null) {
                    String user_id = chatTextMessage.getData().getFrom_account().getUser_id();
                    // Looks up the sender's profile in the current room; the observer's start and
                    // completed hooks show and dismiss the loading indicator around the request.
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), user_id, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void completed() {
                            dismissLoading();
                        }

                        @Override
                        public void start() {
                            showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse data) {
                            // This fragment serves as both the mic-control listener and the dialog
                            // listener, so gift and seat actions in the dialog come back to
                            // userInfDialogClickSendGift, seatDown and the other overrides here.
                            userInfodialog = new RoomPersonDialog(ActivityStack.current(), data, role, MultiPlayerAudioChatFragment.this, MultiPlayerAudioChatFragment.this, 0, "1", 0);
                            userInfodialog.show();
                        }
                    });
                }
            }
        });
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setNewInstance(mChatList);
            // Integer.MIN_VALUE as the offset aligns the target item's bottom with the list's
            // bottom. The index comes from the adapter's data, which is mChatList after
            // setNewInstance; the header view makes the item count land on the last row.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
        }
        // When the keyboard closes, the input bar is hidden, so it is visible only while typing;
        // clickMsgInput shows it again.
        SoftKeyboardUtil.observe(getActivity(), new SoftKeyboardUtil.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });
        // If the launching intent carries entry data under this key, it is applied through
        // setData; this happens last because setData needs the adapter and layout manager created
        // above.
        EnterRoomResponse extra = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (extra != null) {
            setData(extra);
        }
    }

    /**
     * Injected by the generated binding and read when the header runnable runs.
     */
    @BindString(R.string.chat_tips)
    public String chatTips;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a MultiPlayerAudioLiveActivity fails here with a plain
        // ClassCastException; only the SomeEventListener cast below produces the explanatory
        // message.
        multiPlayerAudioLiveActivity = (MultiPlayerAudioLiveActivity) activity;
        try {
            eventListener = (SomeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SomeEventListener ");
        }
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }

    @Override
    public void clickLineUpUserRank() {

    }

    @Override
    public void clickMessage() {

    }

    @Override
    public void clickMic() {

    }

    @Override
    public void clickSpeaker() {

    }

    @Override
    public void clickSetting() {

    }

    @Override
    public void clickGift() {

    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickJoinBlindDate(String slot) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void optMic(int position,boolean isActive) {

    }

    @Override
    public void kick(String volume, String seat, String userId) {

    }

    /**
     * Does nothing if no profile dialog has been opened or if it is already closed.
     */
    public void setCardDialog() {
        if (userInfodialog != null) {
            if (userInfodialog.isShowing()) {
                userInfodialog.dismiss();
            }
        }
    }

    /**
     * Disables chat input in the bottom bar; talk re-enables it.
     */
    public void mute() {
        roomBottomLayout.disableChat();
    }

    /**
     * 解除禁言
     */
    public void talk() {
        roomBottomLayout.enableChat();
    }

    @Override
    public void choiseHeart(RoomUserInfoResponse data) {

    }

    /**
     * The dialog is created once and reused, with only the recipient updated on each call;
     * setToUser opens it.
     */
    @Override
    public void userInfDialogClickSendGift(ToUser toUser) {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        giftDialog.setToUser(toUser);
    }

    @Override
    public void sendGiftClickCallback(boolean isAllMessage, CheckGiftResponse checkGiftResponse, String giftId, List<ToUser> toUser) {
        // Passes the dialog's selection to the presenter, which performs the send.
        presenter.sendGift(isAllMessage, checkGiftResponse, giftId, toUser);
    }

    @Override
    public void sendGiftSuccess(String giftId) {
        ToastUtils.show("送礼成功!");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Uses the same identity mapping as setData, for example "admin" gives ROOM_MANAGER and
     * zegoRole 2, but it adds only the welcome row and no entry message.
     */
    public void setConnectData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        String identity = mEnterRoomResponse.getIdentity();
        // equals is called on the literal, so a null identity falls through to audience instead of
        // throwing.
        if ("house_admin".equals(identity)) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(identity)) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        setWelcomeWord(mEnterRoomResponse);
    }

    /**
     * Maps "house_admin" to owner with 1, "admin" to manager with 2, and anything else, including
     * null, to audience with 2. It then puts the welcome row at the top and appends an entry row
     * at the bottom. It needs messageAdapter and layoutManager from init, plus a response whose
     * room detail and user are set.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        String identity = mEnterRoomResponse.getIdentity();
        if ("house_admin".equals(identity)) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(identity)) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        setWelcomeWord(mEnterRoomResponse);
        setEnterRoom(mEnterRoomResponse);
    }

    /**
     * Builds a "send_room_chat" row with fixed text and the entering user as its sender account,
     * so a tap on it opens that user's profile; the numeric id and level are converted to strings.
     */
    private void setEnterRoom(EnterRoomResponse data) {
        ChatTextMessage.DataBean.FromAccountBean from_account = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = data.getUser();
        from_account.setUser_nickname(user.getUser_nickname());
        from_account.setUser_avatar(user.getUser_avatar());
        from_account.setUser_id(user.getUser_id() + "");
        from_account.setLevel(user.getLevel() + "");
        ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(from_account);
        chatMultiMessage.setType("send_room_chat");
        chatMultiMessage.setMsg("进入房间");
        chatMultiMessage.setData(dataBean);
        messageAdapter.addData(chatMultiMessage);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
    }

    /**
     * Does nothing when the room's welcome word is null or empty; otherwise it inserts a
     * "welcome_chat" row at index 0, above any existing messages, then scrolls to the bottom.
     */
    private void setWelcomeWord(EnterRoomResponse data) {
        String room_welcome_word = data.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage chatGroupMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            String level = String.valueOf(data.getUser().getLevel());
            String identity = data.getUser().getIdentity();
            String nickName = data.getUser().getUser_nickname();
            String userId = data.getUser().getUser_nickname();
            chatGroupMessage.setType("welcome_chat");
            chatGroupMessage.setMsg(room_welcome_word);
            chatGroupMessage.setData(dataBean);
            messageAdapter.addData(0, chatGroupMessage);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
        }
    }

    @Override
    public void update(AudioMicLayout currentView, int micPosition, RoomUserInfoResponse dataBean) {

    }

    @Override
    public void update(AudioSpeedMicLayout currentView, int micPosition, RoomUserInfoResponse dataBean) {

    }

    /**
     * Asks for confirmation and passes the seat index to the host activity through
     * SomeEventListener only on confirm; cancelling does nothing here.
     */
    @Override
    public void seatDown(int index) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContent("确定下座?");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void confirm() {
                eventListener.onSomeEvent(index);
            }
        });
        confirmDialog.show();
    }

    public void joinUpSeat(AudioSpeedMicLayout currentView, int index, RoomUserInfoResponse dataBean) {

    }

    @Override
    public void sendMsg(String message) {
        // The presenter sends the text first; then the input is cleared and the keyboard hidden.
        presenter.sendMsg(message);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    /**
     * These getters give other code access to the list's layout manager and adapter, for example
     * to add rows and scroll as setEnterRoom does.
     */
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatRoomMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }
}
