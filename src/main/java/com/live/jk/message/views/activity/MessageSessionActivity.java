/*
 * Runs the one-to-one private message screen. It reads the peer's id, name and avatar from the
 * launching Intent, decides which entry points (video, gift, red packet, image and video sending)
 * to show from the chat type and the current user's role, and lists the conversation in a
 * RecyclerView backed by MessageSessionAdapter. User actions go to MessageSessionPresenterImpl,
 * which answers through the MessageSessionView methods here to replace, append, prepend or update
 * messages. Pull-to-refresh loads older pages through ApiFactory. The emoji panel and the "more"
 * panel take turns under the input, and Back closes them before it closes the screen.
 */
package com.live.jk.message.views.activity;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.EmojiClickListener;
import com.live.jk.im.ImManager;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.single.entity.SingleConnect;
import com.live.syjy.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActivityCallback;
import unnamed.EditorActionListener;
import unnamed.EmojiPanel;
import unnamed.ExitRoomConfirmListener;
import unnamed.GiftDialog;
import unnamed.GlobalLayoutListener;
import unnamed.InputTouchListener;
import unnamed.KeyboardListener;
import unnamed.MessageSessionAdapter;
import unnamed.MessageSessionPresenterImpl;
import unnamed.MessageSessionView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RecyclerTouchListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ResumePersonalDataCallback;
import unnamed.RightImageClickListener;
import unnamed.ServiceItemClickListener;
import unnamed.ServiceListAdapter;
import unnamed.SessionDetailCallback;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.VideoPersonalDataCallback;
import unnamed.WindowUtils;
import unnamed.ConfirmDialog;

/**
 * 功能描述 私信消息一览画面 
 */
public class MessageSessionActivity extends BaseActivity<MessageSessionPresenterImpl> implements MessageSessionView, OnRefreshListener, GiftDialog.GiftDialogListener, OnResultCallbackListener<LocalMedia> {

    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.srl_message_session)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_session)
    public RecyclerView recyclerView;
    @BindView(R.id.et_input_message_session)
    public EditText etInput;
    @BindView(R.id.ll_bottom_message_session)
    public LinearLayout llBottom;
    @BindView(R.id.more_groups)
    public RelativeLayout rlMoreGroups;
    @BindView(R.id.constra_more)
    public ConstraintLayout consMore;
    @BindView(R.id.service_list)
    public RecyclerView serviceList;
    @BindView(R.id.img_send_img)
    public TextView imgSendImg;
    @BindView(R.id.img_send_video)
    public TextView imgSendVideo;
    @BindView(R.id.img_send_red_packet)
    public TextView imgSendRedPacket;
    @BindView(R.id.rl_contain_room_status)
    public RelativeLayout rlContainRoomStatus;
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;


    /**
     * Created on the first emoji tap and reused afterwards; its emoji click listener is set again
     * on every opening.
     */
    public EmojiPanel faceFragment;
    public FragmentManager fragmentManager;
    public String userId;
    public String userName;
    public String roomId;
    public String avatarUrl;
    public LinearLayoutManager layoutManager;
    public MessageSessionAdapter adapter;
    public GiftDialog giftDialog;
    /**
     * List handed to the adapter when it is created; the code below reads messages through
     * adapter.getData() rather than this field.
     */
    public List<MessageSessionResponse> messages = new ArrayList<>();
    public boolean changed; // 是否需要返回消息列表重新获取
    public ServiceListAdapter serviceAdapter;

    /**
     * Layout resource for this screen; every id bound here and in
     * MessageSessionActivity_ViewBinding must exist in it, because the binding uses required
     * lookups.
     */
    @Override
    public int setLayoutRes() {
        return R.layout.activity_message_session;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        // keyboardEnable lets the immersion bar adjust the content when the soft keyboard opens,
        // and titleBarMarginTop moves the title below the status bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(title)
                .init();
        //添加不要被输入法弹出顶起的View
        setIgnoreTheInterceptView(llBottom);
        View ivVideo = findViewById(R.id.iv_video);
        userId = getIntent().getStringExtra("0x001");
        // Without a peer id, setup stops here, so the title, presenter id, adapter, refresh
        // listener and keyboard handling are all left unconfigured.
        if (TextUtils.isEmpty(userId)) return;
        userName = getIntent().getStringExtra("0x023");
        avatarUrl = getIntent().getStringExtra("0x024");

        String flag = getIntent().getStringExtra("ANCHOR_FLAG");
        // The video icon is hidden for flag "Y" with an anchor user, or any other flag with a
        // non-anchor user. It stays visible for "Y" with a non-anchor, another flag with an
        // anchor, or a missing flag.
        if (flag != null) {
            if (flag.equals("Y")) {
                //是否是主播
                if (UserManager.getInstance().isAnchor()) {
                    ViewUtils.hideViews(
                            ivVideo);
                }
            } else {
                if (!UserManager.getInstance().isAnchor()) {
                    ViewUtils.hideViews(
                            ivVideo);
                }
            }
        }
        String isKefu = getIntent().getStringExtra("CHAT_TYPE");
        // Type "K" loads the service shortcuts and hides video, gift and the send button. Any
        // other non-null type shows the red-packet entry and hides image and video sending. A null
        // type changes none of these.
        if (isKefu != null) {
            if (isKefu.equals("K")) {
                //客服会话
                presenter.loadServiceList(userId);
                ViewUtils.hideViews(
                        ivVideo, findViewById(R.id.iv_gift_message_session), findViewById(R.id.tv_send_message_session));
            } else {
                //显示发红包入口
                imgSendRedPacket.setVisibility(View.VISIBLE);
                imgSendVideo.setVisibility(View.GONE);
                imgSendImg.setVisibility(View.GONE);
            }
        }

        title.setTitle(userName);
        ((MessageSessionPresenterImpl) presenter).userId = userId;
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageSessionAdapter(messages, avatarUrl);
        recyclerView.setAdapter(adapter);
        // Unread count passed by the caller. It defaults to 0 when absent, so clearing is
        // requested only for a positive count.
        if (getIntent().getIntExtra("0x020", 0) > 0)
            presenter.clearUnread();

        //注册键盘监听事件
        KeyboardListener listener = new KeyboardListener(this);
        Window window = getWindow();
        //保持界面不变形的标志
        if (window == null) {
            // Fails fast, with the message of a @NonNull argument check, when the activity has no
            // window.
            throw new NullPointerException("Argument 'window' of type Window (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        } else {
            // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window within the screen bounds before the
            // first content height is measured.
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            final FrameLayout mContentView = window.findViewById(android.R.id.content);
            int firstContentHeight = WindowUtils.getContentViewHeight(window);
            // A one-element array acts as a mutable height holder shared with
            // GlobalLayoutListener, seeded with the height measured now.
            int[] mContentHeight = new int[]{firstContentHeight};
            GlobalLayoutListener mGlobalLayoutListener = new GlobalLayoutListener(window, mContentHeight, listener);
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
            // The listener is also kept as a tag on the content view under key -8, so it can be
            // looked up from that view later.
            mContentView.setTag(-8, mGlobalLayoutListener);
        }


        etInput.setOnEditorActionListener(new EditorActionListener(this));
        etInput.setOnTouchListener(new InputTouchListener(this));

        title.setRightImg(R.drawable.ic_session_more);
        title.setRightImgClickListener(new RightImageClickListener(this));

        serviceAdapter = new ServiceListAdapter(R.layout.service_list_item);
        serviceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        serviceList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new ServiceItemClickListener(this));
        recyclerView.setOnTouchListener(new RecyclerTouchListener(this));
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is increased before the request, so the first pull asks for the page after the
        // one the presenter already has; the callback is given the presenter, not this activity.
        presenter.page++;
        ApiFactory.getInstance().getSessionDetail(presenter.userId, presenter.page, new SessionDetailCallback(presenter));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Result code 293 returns the changed flag and the peer id to the caller. Every exit that
        // goes through finish carries them, including back() and the default Back path.
        intent.putExtra("0x022", changed);
        intent.putExtra("0x001", userId);
        setResult(293, intent);
        super.finish();
    }

    @Override
    public void finishLoadMore(List<MessageSessionResponse> messages, boolean hasNextPage) {
        // A null list means the page failed: the refresh stops in a failure state and nothing is
        // added. Otherwise older messages are inserted at index 0 so they appear above the current
        // ones. hasNextPage is not used.
        if (messages == null) {
            refreshLayout.finishRefresh(false);
        } else {
            adapter.addData(0, messages);
            refreshLayout.finishRefresh(true);
        }

    }

    @Override
    public void replaceMessages(List<MessageSessionResponse> data) {
        adapter.setNewInstance(data);
        // Scrolls to the last, newest item of the new list.
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    @Override
    public void clearInput(MessageSessionResponse message) {
        etInput.setText(null);
    }

    @Override
    public void markChanged() {
        // This is the only place in this class that sets the flag; finish reports it.
        changed = true;
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard using the input's window token, then drops focus so the input stops
        // being the active field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        etInput.clearFocus();
    }


    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public MessageSessionPresenterImpl initPresenter() {
        return new MessageSessionPresenterImpl(this);
    }

    @SuppressLint("RestrictedApi")
    @OnClick(R.id.iv_face_message_session)
    public void showFaceGroup() {
        // The emoji panel and the "more" panel take turns: opening this one closes the other, and
        // imgMore does the reverse.
        if (consMore.isShown()) consMore.setVisibility(View.GONE);
        if (fragmentManager == null)
            fragmentManager = getFragmentManager();
        if (faceFragment == null) {
            faceFragment = new EmojiPanel();
        }
        // The keyboard is hidden before the panel appears, yet the input takes focus again so the
        // emoji listener, which gets the same EditText, writes into it.
        hideKeyboard();
        ViewUtils.showViews(rlMoreGroups);
        etInput.requestFocus();
        faceFragment.setListener(new EmojiClickListener(etInput));
        // replace swaps out any fragment already in more_groups. commitAllowingStateLoss avoids
        // the exception a plain commit throws once state has been saved.
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.iv_video)
    public void video() {
        // Requests the peer's profile first; VideoPersonalDataCallback gets this activity and
        // handles the result.
        ApiFactory.getInstance().getPersonalData(userId, new VideoPersonalDataCallback(this));
    }

    @Override
    public void addMessage(MessageSessionResponse response) {
        adapter.addData(response);
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    @Override
    public void updateRedPacket(MessageSessionResponse response) {
        List<MessageSessionResponse> data = adapter.getData();
        // Every item whose red-packet id equals the response's id is replaced, not just the first
        // one; items with an empty id are skipped before the comparison.
        for (int i = 0; i < data.size(); i++) {
            String redbag_id = data.get(i).getExtra().getRedbag_id();
            if (!TextUtils.isEmpty(redbag_id)&&data.get(i).getExtra().getRedbag_id().equals(response.getExtra().getRedbag_id())) {
                adapter.setData(i, response);
            }
        }
    }

    @OnClick(R.id.iv_gift_message_session)
    public void showGiftDialog() {
        // Created once and reused. This is the only assignment to giftDialog in the class, and
        // sendGiftSuccess updates this same instance.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setGiftDialogListener(this);
        }
        giftDialog.showToUser(new ToUser(userId, avatarUrl, userName));
    }


    @Override
    public void sendGiftClickCallback(boolean isFree, CheckGiftResponse checkGiftResponse, String giftId, List<ToUser> receivers) {
        ((MessageSessionPresenterImpl) presenter).sendGift(isFree, checkGiftResponse, giftId, receivers);
    }

    @OnClick(R.id.tv_send_message_session)
    public void sendMessage() {
        // Leading and trailing spaces are trimmed before the presenter gets the text; clearInput
        // empties the field.
        presenter.sendText(etInput.getText().toString().trim());
    }

    @Override
    public void sendGiftSuccess(String balance) {
        // The new balance goes to the shared GiftManager and to the dialog so that both show the
        // same coin amount.
        GiftManager.getInstance().setCoin(balance);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateCoin(balance);
    }

    @Override
    public void showServices(List<ServiceMessage> data) {
        serviceAdapter.setNewInstance(data);
    }

    @Override
    public void onSingleConnect(SingleConnect connect) {

    }


    @OnClick(R.id.img_more)
    public void imgMore() {
        // Mirror of showFaceGroup: the emoji area closes and the keyboard hides before the "more"
        // panel is shown.
        if (rlMoreGroups.isShown()) rlMoreGroups.setVisibility(View.GONE);
        hideKeyboard();
        consMore.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.img_send_img)
    public void imgSendImg() {
        //打开相册
        PictureMimeType.ofImage();
        // This activity is passed as the result listener, so the chosen media arrives in onResult.
        ViewUtils.openPicker(this, 1, 1, this);
    }

    @OnClick(R.id.img_send_video)
    public void imgSendVideo() {

        //打开相册
        PictureMimeType.ofVideo();
        ViewUtils.openPicker(this, 2, 1, this);
    }

    /**
     * 发送红包
     */
    @OnClick(R.id.img_send_red_packet)
    public void setImgSendRedPacket() {
        // Forwards the same name, avatar and peer id extras this screen was opened with.
        Intent intent = new Intent(this, SendRedPacketActivity.class);
        intent.putExtra("0x023", userName);
        intent.putExtra("0x024", avatarUrl);
        intent.putExtra("0x001", userId);
        startActivity(intent);
    }


    @OnClick(R.id.rl_contain_room_status)
    public void setJoinRoom() {
        // Joins directly when no room is currently entered or the target is that same room;
        // otherwise the user must first confirm leaving the current room.
        if (RoomBaseNew.getInstance().getRoomId() == null || roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
            RoomBaseNew.getInstance().joinRoom(roomId);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("是否退出当前房间?");
            dialog.setOnConfirmListener(new ExitRoomConfirmListener(this));
            dialog.show();
        }
    }


    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }


    @Override
    public void onBackPressed() {
        // Back first closes whichever panel is open. Only when both are hidden does it go to the
        // dispatcher for normal back handling.
        if (rlMoreGroups.isShown() || consMore.isShown()) {
            rlMoreGroups.setVisibility(View.GONE);
            consMore.setVisibility(View.GONE);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // The profile is requested on every resume, so returning from the picker or the red-packet
        // screen fetches it again.
        super.onResume();
        //获取用户的个人信息
        ApiFactory.getInstance().getPersonalData(userId, new ResumePersonalDataCallback(this));
    }


    @Override
    public void onResult(List<LocalMedia> result) {
        // The first item's MIME type decides the kind for the whole list, so a mixed selection is
        // sent as that one kind. An empty result sends nothing.
        if (result.size() > 0) {
            if (result.get(0).getMimeType().contains("image")) {
                ((MessageSessionPresenterImpl) presenter).sendMedia("image", result);
            } else
                ((MessageSessionPresenterImpl) presenter).sendMedia("video", result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from ImManager so incoming messages are no longer delivered to it
        // after the screen is gone.
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    /**
     * ActionCallback that wraps this activity, created together with the instance.
     */
    public ActionCallback listener = new ActivityCallback(this);
}
