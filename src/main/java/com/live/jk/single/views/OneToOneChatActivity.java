/*
 * Runs a 1-to-1 video call from entering the room to its summary. init asks the server for the
 * room; on success enterRoom stores the answer and fills the name and avatar. It then registers a
 * Zego room callback that plays or stops the other side's streams, logs into the Zego room and
 * starts a one-second tick that counts the call time and sends the charge heartbeat. Hang-up, a
 * failed heartbeat and destruction all lead to leaveCallRoom, which the ended flag keeps to one
 * run. showEnd then opens OneToOneEndActivity with the other user and the seconds counted.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.syjy.R;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.ConfirmDialogCallback;
import unnamed.GiftDialog;
import unnamed.HeartbeatHolder;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.ZegoLoginCallback;

/**
 * The 1-to-1 video call, opened in the call's room: this user's camera in the small view,
 * the other user's stream in the large one, the call time, gifts to the other user and hanging
 * up. The call is charged through camera/heartbeat; when the server ends the call (hung up on the
 * other side, coins used up) or this user hangs up, the summary page follows.
 */
public class OneToOneChatActivity extends BaseActivity<BasePresenter<OneToOneChatActivity>> implements GiftDialog.GiftDialogListener {
    @BindView(R.id.sv_big_one_to_one)
    public SurfaceView bigView;
    @BindView(R.id.sv_small_one_to_one)
    public SurfaceView smallView;
    @BindView(R.id.iv_avatar_one_to_one)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name_one_to_one)
    public TextView tvName;
    @BindView(R.id.tv_time_one_to_one)
    public TextView tvTime;

    /**
     * Read from the "room_id" extra in init; used for the server's call room, the Zego login and
     * every heartbeat.
     */
    public String roomId;
    /**
     * Null until enterOneToOneRoom succeeds; gift, finishCall and showEnd check it before reading
     * the other user.
     */
    public SingleEnterRoomResponse enterRoomResponse;
    public GiftDialog giftDialog;
    /**
     * Stream ids now playing in bigView: added in startStreams and removed on a 2002 update, so
     * leaveCallRoom stops only those still playing.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    /**
     * Set by leaveCallRoom. showEnd returns early once it is true and onDestroy skips leaving
     * again, so the room is left and the summary opened at most once, even if a heartbeat error
     * and a hang-up both arrive.
     */
    public boolean ended;
    /**
     * Counted by tickTask from the first tick after enterRoom, not from when the other stream
     * arrived; passed to the summary as callsec.
     */
    public long callSeconds;
    public Handler handler = new Handler();
    /**
     * Runs once the Zego room is logged in: this user's camera is previewed and published.
     */
    public Runnable loginTask = () -> {
        ZGPublishHelper.sharedInstance().startPreview(smallView);
        // The stream id used for publishing is this user's id.
        ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0);
    };
    /**
     * Ticks every second: the call time, and every HeartbeatHolder.INTERVAL the charge heartbeat.
     */
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            callSeconds++;
            tvTime.setText(ViewUtils.formatTime(callSeconds * 1000));
            // INTERVAL is in milliseconds and turned into a whole number of seconds. With an
            // INTERVAL of 60000, for example, the divisor is 60 and heartbeats go out at 60, 120
            // and 180 seconds. An INTERVAL under 1000 would make the divisor 0 and throw.
            if (callSeconds % (HeartbeatHolder.INTERVAL / 1000) == 0) {
                heartbeat();
            }
            // Re-posts itself every second; only removeCallbacks in showEnd or
            // removeCallbacksAndMessages in onDestroy stop the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int setLayoutRes() {
        return R.layout.activity_one_to_one_chat;
    }

    @Override
    public BasePresenter<OneToOneChatActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        roomId = getIntent().getStringExtra("room_id");
        // A failed enter closes the screen without logging into Zego or starting the tick.
        ApiFactory.getInstance().enterOneToOneRoom(roomId, new BaseEntityObserver<SingleEnterRoomResponse>() {
            @Override
            public void start() {
                showLoading();
            }

            @Override
            public void success(SingleEnterRoomResponse response) {
                enterRoom(response);
            }

            @Override
            public void error() {
                finish();
            }

            @Override
            public void completed() {
                dismissLoading();
            }
        });
    }

    private void enterRoom(SingleEnterRoomResponse response) {
        enterRoomResponse = response;
        tvName.setText(response.getUser().getUser_nickname());
        ViewUtils.loadAvatar(this, ivAvatar, response.getUser().getUser_avatar());
        // Registered before loginRoom and cleared in onDestroy, so stream events reach this screen
        // only while it lives.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
                // 2001: the other user's stream came, 2002: it went
                if (type == 2001) {
                    startStreams(OneToOneChatActivity.this, streams);
                } else if (type == 2002) {
                    for (ZegoStreamInfo info : streams) {
                        ZGPlayHelper.sharedInstance().stopPlaying(info.streamID);
                        // Dropped from playStreamIDs so that leaveCallRoom does not stop it a
                        // second time.
                        playStreamIDs.remove(info.streamID);
                    }
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }
        });
        ZGManager.getInstance().getZegoLiveRoom().loginRoom(roomId, 1, new ZegoLoginCallback(this));
        // The first tick comes a second after the login starts, whether or not the other user's
        // stream is playing yet.
        handler.postDelayed(tickTask, 1000);
    }

    /**
     * getHandler and getLoginTask are static accessors that hand the handler and loginTask to code
     * outside this class.
     */
    public static Handler getHandler(OneToOneChatActivity activity) {
        return activity.handler;
    }

    public static Runnable getLoginTask(OneToOneChatActivity activity) {
        return activity.loginTask;
    }

    /**
     * Plays the other user's streams into the large view.
     */
    public static void startStreams(OneToOneChatActivity activity, ZegoStreamInfo[] streams) {
        // Every stream is played into the same bigView, and each id is recorded so it can be
        // stopped later.
        for (ZegoStreamInfo info : streams) {
            ZGPlayHelper.sharedInstance().startPlaying(info.streamID, activity.bigView);
            activity.playStreamIDs.add(info.streamID);
        }
    }

    /**
     * Sent from tickTask; any error ends the call through showEnd, while success changes nothing.
     */
    private void heartbeat() {
        ApiFactory.getInstance().heatBeatChat(roomId, new BaseObserver() {
            @Override
            public void success() {
            }

            /**
             * The server no longer holds the call (the other user hung up, or the coins ran out).
             */
            @Override
            public void error() {
                showEnd();
            }
        });
    }

    /**
     * Gifts from the panel go to the other user of the call.
     */
    public void gift() {
        // Does nothing before the room is entered, since the other user is not yet known.
        if (enterRoomResponse == null) {
            return;
        }
        // The dialog is created once and reused; each call resets its receiver to the other user.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        SingleEnterRoomResponse.UserBean user = enterRoomResponse.getUser();
        giftDialog.setToUser(new ToUser(user.getUser_id(), user.getUser_avatar(), user.getUser_nickname()));
    }

    @Override
    public void sendGiftClickCallback(boolean isGift, CheckGiftResponse gift, String num, List<ToUser> toUsers) {
        // Only success is handled. The returned value is the new coin balance, stored in
        // GiftManager and shown in the dialog before it closes.
        BaseEntityObserver<ValueResponse> observer = new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                GiftManager.getInstance().setCoin(valueResponse.getValue());
                ToastUtils.show("赠送礼物成功");
                giftDialog.updateCoin(valueResponse.getValue());
                giftDialog.dismiss();
            }
        };
        String userId = enterRoomResponse.getUser().getUser_id();
        // isGift picks a bought gift (sendGift) over one from the bag (sendBagGift). Both go to
        // the other user, with null as the fourth argument.
        if (isGift) {
            ApiFactory.getInstance().sendGift(gift.getId(), num, userId, null, observer);
        } else {
            ApiFactory.getInstance().sendBagGift(gift.getId(), num, userId, null, observer);
        }
    }

    @OnClick(R.id.iv_hang_up_one_to_one)
    public void hangUp() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("确定要挂断视频通话吗？");
        // Only confirming ends the call; dismissing the dialog leaves it running.
        dialog.setConfirmListener(this::finishCall);
        dialog.show();
    }

    private void finishCall() {
        // Before the room answer there is no camera_id to close, so the screen ends at once.
        if (enterRoomResponse == null) {
            showEnd();
            return;
        }
        // Ends locally on success and on error alike, so a failed request never keeps the user in
        // the call.
        ApiFactory.getInstance().finishCall(enterRoomResponse.getCamera_id(), new BaseObserver() {
            @Override
            public void success() {
                showEnd();
            }

            @Override
            public void error() {
                showEnd();
            }
        });
    }

    /**
     * Leaves the call's room once and opens the summary of the call.
     */
    private void showEnd() {
        if (ended) {
            return;
        }
        // The tick is stopped first so that no heartbeat goes out after leaving.
        handler.removeCallbacks(tickTask);
        leaveCallRoom();
        HeartbeatHolder.clear();
        HeartbeatHolder.setRoomId("0");
        // Without the room answer there is no other user to show, so the screen just closes.
        if (enterRoomResponse != null) {
            SingleEnterRoomResponse.UserBean user = enterRoomResponse.getUser();
            startActivity(new Intent(this, OneToOneEndActivity.class)
                    .putExtra("user_id", user.getUser_id())
                    .putExtra("user_nickname", user.getUser_nickname())
                    .putExtra("user_avatar", user.getUser_avatar())
                    .putExtra("is_attention", user.getIs_attention())
                    .putExtra("callsec", callSeconds));
        }
        finish();
    }

    /**
     * Back does not leave a running call: the user is told to hang up.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("通话中，请点击挂断结束通话");
        dialog.setConfirmListener(new ConfirmDialogCallback(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Removes the tick and any posted loginTask, so neither runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // Leaves the call only when showEnd has not already done so.
        if (!ended) {
            leaveCallRoom();
        }
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(null);
        super.onDestroy();
    }

    /**
     * Stops the camera, this user's stream and the other user's, and leaves the call's room.
     */
    private void leaveCallRoom() {
        ended = true;
        ZGPublishHelper.sharedInstance().stopPreviewView();
        ZGPublishHelper.sharedInstance().stopPublishing();
        for (String streamID : playStreamIDs) {
            ZGPlayHelper.sharedInstance().stopPlaying(streamID);
        }
        RoomBaseNew.getInstance().exitOneToOneRoom();
    }
}
