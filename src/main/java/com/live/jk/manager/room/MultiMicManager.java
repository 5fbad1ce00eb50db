/*
 * loginRoom stores the seats from the enter-room response, and attachView paints them onto the
 * layouts and takes their taps. After that, the IM-driven methods change single layouts, matched
 * by seat index or by user id. A tap goes from onClick to callback, and the caller answers with
 * showDialog to open the user card; currentView links the two. loginRoom must run before
 * attachView, or attachView does nothing.
 */
package com.live.jk.manager.room;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.RoomPersonDialog;

/**
 * Singleton that keeps the seat data and the eight seat views of a multi-player voice room in
 * step, like MultiSpeedMicManager does for the speed-dating room. Seats are found by their index
 * (1 to 8) or by the user on them; with no views attached every update returns at once.
 */
public class MultiMicManager implements View.OnClickListener {
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    public static volatile MultiMicManager instance;
    // 麦位信息
    public List<EnterRoomResponse.AnchorBean> micList;
    /**
     * Read by position: entry i sets the lock flag of layouts[i].
     */
    public List<EnterRoomResponse.AnchorListBean> micBlockList;//是否上锁的座位
    /**
     * Null until attachView, and every update below checks it first.
     */
    public List<AudioMicLayout> micLayoutList;
    public RoomPersonDialog.MicControlListener callback;
    public RoomPersonDialog.DialogListener audioDialogCallBack;
    public RoomRole role;
    public boolean isHost;
    /**
     * The seat tapped last; showDialog reads its index.
     */
    public View currentView;
    public RoomUserInfoResponse response;
    public RoomPersonDialog roomUserInfoDialog;

    public static MultiMicManager getInstance() {
        if (instance == null) {
            synchronized (MultiMicManager.class) {
                if (instance == null) {
                    instance = new MultiMicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录房间: keeps the room's seats; the views are bound in attachView.
     */
    public void loginRoom(EnterRoomResponse data) {
        micList = data.getAnchor();
        micBlockList = data.getAnchorList();
    }

    /**
     * Binds the seat views: lock flags by position, each seated user on the view of his seat
     * number, and the seat taps to this manager.
     */
    public void attachView(RoomRole role, RoomPersonDialog.MicControlListener callback, RoomPersonDialog.DialogListener audioDialogCallBack, AudioMicLayout... layouts) {
        if (micList == null) {
            return;
        }
        this.callback = callback;
        this.audioDialogCallBack = audioDialogCallBack;
        this.role = role;
        micLayoutList = Arrays.asList(layouts);
        // Loops over micBlockList's length, so that list must not have more entries than the
        // layouts passed in.
        for (int i = 0; i < micBlockList.size(); i++) {
            layouts[i].setBlock(micBlockList.get(i).isLock());
        }
        for (EnterRoomResponse.AnchorBean anchor : micList) {
            // seat numbers count from 1; 0 means not seated
            if (anchor.getSeat_num() > 0) {
                // Seat 3 goes to layouts[2], so the layouts must be passed in seat order.
                layouts[anchor.getSeat_num() - 1].setAnchor(anchor);
            }
        }
        for (AudioMicLayout layout : layouts) {
            layout.setOnClickListener(this);
        }
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    /**
     * Looks for the current user among the seats; the result is not used.
     */
    public void getIsLayoutIndex(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                return;
            }
        }
    }

    //麦克风开启
    public void micOn() {
        // Resolves the signed-in user's id and hands it on.
        micOn(UserManager.getInstance().getUserId());
    }

    public void micOn(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // Every layout carrying the user changes, not just the first; userId must not be null,
            // since equals is called on it.
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showPresenterMic();
            }
        }
    }

    //麦克风关闭
    public void micClose() {
        micClose(UserManager.getInstance().getUserId());
    }

    public void micClose(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showMicClosed();
            }
        }
    }

    //清除心动值
    public void clearSweet(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.resetGiftNum();
            }
        }
    }

    public void startRipple(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // This compares starting from the layout's id after a null check, so a null userId
            // matches no seat instead of throwing.
            if (micLayout.getUserId() != null && micLayout.getUserId().equals(userId)) {
                micLayout.startRipple();
            }
        }
    }

    public void stopRipple(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() != null && micLayout.getUserId().equals(userId)) {
                micLayout.stopRipple();
            }
        }
    }

    /**
     * Stops the ripple of seat index (1 to 8).
     */
    public void stopRipple(int index) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // Matches on the layout's own index, not its place in the list, so the order of the
            // layouts doesn't matter.
            if (micLayout.getIndex() == index) {
                micLayout.stopRipple();
            }
        }
    }

    //锁麦
    public void lockSeat(int position) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                // The lock state is passed as the text "true" or "false".
                micLayout.setBlock("true");
            }
        }
    }

    //解锁麦位
    public void unlockSeat(int position) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                micLayout.setBlock("false");
            }
        }
    }

    /**
     * 上麦: puts the user on seat position, clearing him from any other seat first.
     */
    public void seatUp(int position, EnterRoomResponse.AnchorBean anchor) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // A user holds only one seat: moving from seat 2 to seat 5 first empties seat 2 and
            // stops its ripple, then fills seat 5. The user id is turned into text to compare it
            // with the layout's id.
            if (micLayout.getIndex() != position && ("" + anchor.getUser_id()).equals(micLayout.getUserId())) {
                micLayout.setAnchor((EnterRoomResponse.AnchorBean) null);
                micLayout.stopRipple();
            }
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // If no layout has this index, the user only leaves his old seat.
            if (micLayout.getIndex() == position) {
                micLayout.setAnchor(anchor);
            }
        }
    }

    //下麦
    public void seatDown(int position) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                // stopRipple follows, so an emptied seat keeps no speaking animation.
                micLayout.setAnchor((EnterRoomResponse.AnchorBean) null);
                micLayout.stopRipple();
            }
        }
    }

    public void seatDown(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.setAnchor((EnterRoomResponse.AnchorBean) null);
                micLayout.stopRipple();
            }
        }
    }

    //更新麦位礼物数
    public void updateGift(SendGiftMessage.DataBean.ToAccountBean anchor) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // The shown count is replaced by the message's gift_num, not added to: a gift_num of
            // 12 shows 12.
            if (("" + anchor.getUser_id()).equals(micLayout.getUserId())) {
                micLayout.setGiftNum("" + anchor.getGift_num());
            }
        }
    }

    //互动表情
    public void interactionFace(String fromUserId, String face) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (fromUserId.equals(micLayout.getUserId())) {
                micLayout.showFaceImage(face);
            }
        }
    }

    /**
     * Starts the speaking count-down of seat seatNum for time seconds.
     */
    public void countDown(int seatNum, int time) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == seatNum) {
                micLayout.startCountdown(time);
            }
        }
    }

    /**
     * Ends the count-down of seat seatNum on this screen (the host's cancel reached the server
     * already).
     */
    public void cancelCountDown(int seatNum) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == seatNum) {
                // Clears the layout's blocked flag and stops its timer if there is one; the timer
                // is null when no countdown was started.
                micLayout.blocked = false;
                if (micLayout.countDownTimer != null) {
                    micLayout.countDownTimer.cancel();
                }
                micLayout.countdownView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Whether the current user is on a seat.
     */
    public boolean audienceIsMicOn() {
        return audienceIsMicOn(UserManager.getInstance().getUserId());
    }

    public boolean audienceIsMicOn(String userId) {
        if (micLayoutList == null) {
            return false;
        }
        for (AudioMicLayout micLayout : micLayoutList) {
            // A user counts as seated when any layout carries his id; micList is not consulted.
            if (userId.equals(micLayout.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 麦位点击: an empty seat reports type 0 at once; an occupied one fetches the user's card and
     * reports type 1 with it.
     */
    @Override
    public void onClick(View v) {
        // Stored before the type check, so showDialog knows which seat was tapped.
        currentView = v;
        if (v instanceof AudioMicLayout) {
            AudioMicLayout micLayout = (AudioMicLayout) v;
            String userId = micLayout.getUserId();
            // An empty seat needs no server call, and type 0 carries no user data.
            if (TextUtils.isEmpty(userId)) {
                callback.update(micLayout, 0, null);
                return;
            }
            // The card is fetched for the room id that RoomBaseNew holds, and loading shows on
            // whichever activity is in front during start and completed.
            ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                @Override
                public void start() {
                    ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                }

                @Override
                public void success(RoomUserInfoResponse response) {
                    callback.update(micLayout, 1, response);
                }

                @Override
                public void completed() {
                    ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
                }
            });
        }
    }

    /**
     * Opens the user card of the tapped seat; only type 1 (an occupied seat) has one.
     */
    public void showDialog(RoomUserInfoResponse response, int type) {
        this.response = response;
        // Type 0 only stores the response, and no dialog opens.
        if (type == 1) {
            // The seat index comes from currentView, so this call must follow the tap it belongs
            // to; isHost is passed as 1 or 0.
            roomUserInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, callback, audioDialogCallBack,
                    ((AudioMicLayout) currentView).getIndex(), "1", isHost ? 1 : 0);
            roomUserInfoDialog.show();
        }
    }

    public void dismissDialog() {
        if (roomUserInfoDialog != null && roomUserInfoDialog.isShowing()) {
            roomUserInfoDialog.dismiss();
        }
        // Cleared in every case, so a later dismissDialog does nothing.
        roomUserInfoDialog = null;
    }
}
