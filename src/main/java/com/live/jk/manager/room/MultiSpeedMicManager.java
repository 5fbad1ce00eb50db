/*
 * Keeps the seat views of a multi-seat audio room in step with the seat data and with room events.
 * loginRoom stores the seat and lock lists from the enter-room response, and attachView must run
 * after it. attachView numbers the given layouts, applies lock flags, binds each seated anchor to
 * layout seat_num - 1 and registers this object as their click listener. Most other methods walk
 * micLayoutList and act on the layouts whose user ID or index matches, doing nothing while no
 * layouts are attached. A click fetches the seat user's info for the MicControlListener, and
 * showDialog then opens a RoomPersonDialog for the clicked view kept in currentView.
 */
package com.live.jk.manager.room;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioSpeedMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.LogUtils;
import unnamed.MicInfo;
import unnamed.RoomPersonDialog;
import unnamed.TaskExecutor;
import unnamed.ToastUtils;
import unnamed.WeakMessageHandler;

/**
 * Shared as a process-wide singleton, so its fields persist from one room to the next until
 * loginRoom and attachView overwrite them.
 */
public class MultiSpeedMicManager implements View.OnClickListener, WeakMessageHandler.MessageListener {
    // 麦位信息
    public List<EnterRoomResponse.AnchorBean> micList;
    /**
     * Applied by list position: in attachView, entry i sets the lock of layouts[i].
     */
    public List<EnterRoomResponse.AnchorListBean> micBlockList;//是否上锁的座位
    /**
     * Null until attachView runs, so the null checks below turn each update into a no-op before
     * then. It is a fixed-size list backed by the varargs array.
     */
    public List<AudioSpeedMicLayout> micLayoutList;
    public WeakMessageHandler weakHandler;
    public static volatile MultiSpeedMicManager instance;
    public RoomPersonDialog.MicControlListener callback;
    public RoomPersonDialog.DialogListener audioDialogCallBack;
    //房间关系
    public RoomRole role;
    public boolean isHost;//是否是自己开的播
    /**
     * The last clicked view, stored in onClick and cast back to AudioSpeedMicLayout by showDialog
     * to get the seat index for the dialog.
     */
    public View currentView;
    public RoomUserInfoResponse response; //点击个人列表上的数据
    public RoomPersonDialog roomUserInfoDialog;//个人信息显示
    // 单例
    public static MultiSpeedMicManager getInstance() {
        if (instance == null) {
            synchronized (MultiSpeedMicManager.class) {
                if (instance == null) {
                    instance = new MultiSpeedMicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录房间
     */
    public void loginRoom(EnterRoomResponse data) {
        // Only stores the lists; no view is touched until attachView binds them to layouts.
        micList = data.getAnchor();
        micBlockList = data.getAnchorList();
        weakHandler = new WeakMessageHandler(this);
    }

    public void updateMicData(List<MicInfo> list) {

    }

    /**
     * attachView
     *
     * @param layouts 麦位layout
     */
    public void attachView(RoomRole role, RoomPersonDialog.MicControlListener callback, RoomPersonDialog.DialogListener audioDialogCallBack, AudioSpeedMicLayout... layouts) {
        // Without seat data from loginRoom nothing is attached, and the role and listeners are not
        // stored either.
        if (micList == null) {
            return;
        }
        this.callback = callback;
        this.audioDialogCallBack = audioDialogCallBack;
        this.role = role;
        micLayoutList = Arrays.asList(layouts);
        String s = micLayoutList.size() + "=micLayoutList()";
        for (int i = 0; i < layouts.length; i++) {
            // Each layout is passed its position in the array, which the lookups by seat position
            // below compare against through getIndex.
            layouts[i].setMicChange(i);
        }
        // micBlockList must have no more entries than there are layouts, or layouts[i] goes out of
        // bounds.
        for (int i = 0; i < micBlockList.size(); i++) {
            layouts[i].setBlock(micBlockList.get(i).isLock());
        }
        for (int i = 0; i < micList.size(); i++) {
            // seat_num is 1-based: an anchor with seat_num 3 is bound to layouts[2]. Entries with
            // seat_num 0 or below are not seated and are skipped, and a seat_num above
            // layouts.length would throw.
            if (micList.get(i).getSeat_num() > 0) {
                layouts[micList.get(i).getSeat_num() - 1].bindAnchor(micList.get(i));
            }
        }
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setOnClickListener(this);
        }
    }


    //遍历麦位比对用户ID，结果未使用
    public void getIsLayoutIndex(String userId) {
        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList.get(i).getUserId() != null) { //用户ID不为空
                if (micLayoutList.get(i).getUserId().equals(userId)) {

                }
            }

        }

    }

    //获取自己所在麦位的index
    public int getMicIndex() {
        // Returns the index of the first layout holding the current user's ID, or -1 when the user
        // is not seated or the walk finds no match.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (UserManager.getInstance().getUserId().equals(micLayout.getUserId())) {
                return micLayout.getIndex();
            }
        }
        return -1;
    }

    //麦克风开启
    public void micOn() {
        if (micLayoutList == null) {
            return;
        }
        // The current user's ID must be non-null, since equals is called on it; empty seats then
        // simply fail to match.
        String userId = UserManager.getInstance().getUserId();
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showMicPresenter();
            }
        }
    }

    //麦克风开启
    public void micOn(String userId) {
        if (micLayoutList == null) {
            return;
        }
        // userId must not be null. Any layout holding that ID switches to the speaking mic
        // display.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showMicPresenter();
            }
        }
    }

    //麦克风关闭
    public void micClose() {
        if (micLayoutList == null) {
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showMicClose();
            }
        }
    }

    //麦克风关闭
    public void micClose(String userId) {
        if (micLayoutList == null) {
            return;
        }
        // userId must not be null. Every layout holding that ID shows the closed mic.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.showMicClose();
            }
        }
    }

    //清除魅力值
    public void clearSweet(String userId) {
        if (micLayoutList == null) {
            return;
        }
        // Resets the gift count of every seat holding userId; userId must not be null.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                micLayout.resetGiftNum();
            }
        }
    }


    public void stopRipple(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            // Layout IDs are null-checked first, so a null userId matches nothing here instead of
            // throwing.
            if (micLayout.getUserId() != null) {
                if (micLayout.getUserId().equals(userId)) {
                    micLayout.stopRipple();
                }

            }
        }
    }

    /**
     * 停止动画
     *
     * @param mIndex
     */
    public void stopRipple(int mIndex) {
        if (micLayoutList == null) return;
        if (micLayoutList.size() <= mIndex) return;
        // mIndex is treated as 1-based: mIndex 3 stops the layout at list position 2. Values of 0
        // or below, or of size or above, stop nothing, so the accepted range is 1 to size - 1.
        if (mIndex - 1 >= 0) micLayoutList.get(mIndex - 1).stopRipple();
    }

    /**
     * 启动动画
     *
     * @param userId
     */
    public void startRipple(String userId) {
        if (micLayoutList == null) {
            return;
        }
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() != null) {
                if (micLayout.getUserId().equals(userId)) {
                    micLayout.startRipple();
                }
            }
        }
    }


    //设置头帽
    public void setHatChange(ChatTextMessage.DataBean data) {
        if (micLayoutList == null) {
            return;
        }
        // Every occupied seat has its hat hidden and then redrawn from the same hat data, with the
        // seat's own user ID passed alongside.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() != null) {
                micLayout.hideHat();
                micLayout.updateHat(data.getHat_data(), micLayout.getUserId());
            }
        }
    }

    //锁麦
    public void lockSeat(int position) {
        if (micLayoutList == null) return;
        // Matches on the layout's index, not on its list position, and passes the lock flag as the
        // string "true".
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                micLayout.setBlock("true");
            }
        }
    }

    //解锁麦位
    public void unlockSeat(int position) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                micLayout.setBlock("false");
            }
        }
    }

    //上麦
    public void seatUp(int position, EnterRoomResponse.AnchorBean anchorListDTO) {
        // If no layout has this index, nothing changes, and removeOther is not called either.
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                // Clearing runs before binding, so a user who moves from seat 2 to seat 5 is
                // removed from seat 2 and appears only on seat 5.
                removeOther(position, anchorListDTO);
                micLayout.bindAnchor(anchorListDTO);
            }
        }
    }

    /**
     * 移除该用户在其他麦位上的信息
     *
     * @param position
     * @param
     */
    public void removeOther(int position, EnterRoomResponse.AnchorBean anchorListDTO) {
        // No null check on micLayoutList here, so it must only be called after attachView. The
        // numeric user_id is turned into a string to compare with the layout's ID.
        for (int i = 0; i < micLayoutList.size(); i++) {
            AudioSpeedMicLayout micLayout = micLayoutList.get(i);
            LogUtils.logger.log(micLayout.getUserId());
            if (micLayout.getUserId() == null) continue;
            if (micLayout.getUserId().equals("" + anchorListDTO.getUser_id()) && micLayout.getIndex() != position) {
                // The seat at the target position is skipped, so rebinding a user to the seat they
                // already hold leaves it bound.
                micLayout.bindAnchor(null);
            }

        }
    }

    //下麦
    public void seatDown(int position) {
        if (micLayoutList == null) return;
        // Unbinding alone does not stop the speaking ripple, so it is stopped as a separate step.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == position) {
                micLayout.bindAnchor(null);
                micLayout.stopRipple();
            }
        }
    }

    //下麦
    public void seatDown(String userId) {
        if (micLayoutList == null) return;
        // Empties every seat holding userId, so a user found on two layouts leaves both.
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() == null) continue;
            if (micLayout.getUserId().equals(userId)) {
                micLayout.bindAnchor(null);
                micLayout.stopRipple();
            }
        }
    }

    //更新麦位礼物数
    public void updateGift(SendGiftMessage.DataBean.ToAccountBean anchor) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() == null) continue;
            // The seat's shown count is replaced with gift_num from the message, not added to it.
            if (micLayout.getUserId().equals("" + anchor.getUser_id())) {
                micLayout.setGiftNum("" + anchor.getGift_num());
            }
        }
    }


    /**
     * 麦位点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Stored before any request, so the later showDialog call knows which seat was clicked.
        currentView = v;
        if (v instanceof AudioSpeedMicLayout) {
            AudioSpeedMicLayout micLayout = (AudioSpeedMicLayout) v;

            String userId = micLayout.getUserId();
            // An empty seat skips the network call and reports type 0 with a null response to the
            // callback.
            if (TextUtils.isEmpty(userId)) {
                callback.update(micLayout, 0, null);
                return;
            }
            // The room ID comes from RoomBaseNew, and the loading view is shown and hidden on
            // whatever activity is on top, cast to BaseActivity. A successful request reports type
            // 1.
            ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {

                public void start() {
                    ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                }

                public void success(RoomUserInfoResponse response) {
                    callback.update((AudioSpeedMicLayout) v, 1, response);
                }

                public void completed() {
                    ((BaseActivity)ActivityStack.getTopActivity()).dismissLoading();
                }
            });

        }

    }

    public void showDialog(RoomUserInfoResponse response, int type) {
        this.response = response;
        // Only type 1 opens the dialog; any other type only stores the response.
        if (type == 1) {
            roomUserInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, callback, audioDialogCallBack, ((AudioSpeedMicLayout) currentView).getIndex(), "2");
            roomUserInfoDialog.show();
        }

    }


    public void showDialog(RoomUserInfoResponse response, int type, int talkbackFlag) {
        boolean audienceIsOnMic = false;
        // audienceIsOnMic ends true when any layout holds the current user's ID and is passed to
        // the dialog so it knows whether the viewer is seated.
        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList == null) continue;
            for (AudioSpeedMicLayout micLayout : micLayoutList) {
                if (micLayout.getUserId() == null)
                    continue;
                //上麦了
                if (!micLayout.getUserId().equals(UserManager.getInstance().getUserId()))
                    continue;
                audienceIsOnMic = true;
            }
        }
        this.response = response;
        if (type == 1) {
            roomUserInfoDialog = new RoomPersonDialog(ActivityStack.getTopActivity(), response, role, callback, audioDialogCallBack,
                    ((AudioSpeedMicLayout) currentView).getIndex(), "2", talkbackFlag, "", audienceIsOnMic);
            roomUserInfoDialog.show();
        }

    }

    public void dismissDialog() {
        if (roomUserInfoDialog != null && roomUserInfoDialog.isShowing()) {
            roomUserInfoDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next showDialog
        // builds a new one.
        roomUserInfoDialog = null;
    }

    public boolean audienceIsMicOn(String userId) {
        // Returns true as soon as one layout holds userId, which must not be null; with no layouts
        // attached the answer is false.
        if (micLayoutList == null) return false;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (userId.equals(micLayout.getUserId())) {
                return true;
            }
        }
        return false;

    }

    public boolean audienceIsMicOn() {
        if (micLayoutList == null) return false;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            if (UserManager.getInstance().getUserId().equals(micLayout.getUserId())) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
        }
    }


    //互动表情
    public void interactionFace(String fromUserId, String toUserId) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout micLayout : micLayoutList) {
            // Only the sender's seat shows the effect, with the receiver's ID passed to it.
            if (micLayout.getUserId() != null && micLayout.getUserId().equals(fromUserId)) {
                micLayout.showFace(toUserId);

            }
        }
    }


    //设置默认
    public void setSelectHeartDefault(boolean istrue) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                // Empty seats are skipped, so only occupied seats get the selection state.
                if (micLayout.getUserId() != null) {
                    micLayout.setMicSelectd(istrue);
                }
            }
        }
    }

    //观众选中显示
    public void lookSelectHeartChange(ChatTextMessage.DataBean data, boolean istrue) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                if (micLayout.getUserId() != null) {
                    // A seat shows the sender's chosen seat number only when it holds the sender
                    // and its index equals the sender's own seat number, so a stale seat binding
                    // shows nothing.
                    if (micLayout.getUserId().equals(data.getFrom_account().getUser_id())) {
                        if (data.getFrom_account().getSelf_seat_num() == micLayout.getIndex()) {
                            micLayout.showSelectedNumber(data.getFrom_account().getSelect_seat_num(), istrue);
                        }

                    }
                }
            }
        }
    }

    public void animatioCpResult(ChatTextMessage.DataBean data, ImageView left, ImageView right, FrameLayout frame) {
        // The shared executor is created on first use if none exists yet.
        if (TaskExecutor.instance == null) {
            TaskExecutor.instance = new TaskExecutor();
        }
        // Runs off the calling thread, so the pause between pairs does not block the UI. For
        // example, three pairs take about 18 seconds in all.
        TaskExecutor.instance.execute(new Runnable() {
            @Override
            public void run() {
                if (data.getCp_handinhand() != null && data.getCp_handinhand().size() > 0) {
                    for (int j = 0; j < data.getCp_handinhand().size(); j++) {
                        ChatTextMessage.DataBean.First_user_account first_user_account = data.getCp_handinhand().get(j).getFirst_user_account();
                        ChatTextMessage.DataBean.Second_user_account second_user_account = data.getCp_handinhand().get(j).getSecond_user_account();
                        int seat_num1 = first_user_account.getSeat_num();
                        int seat_num2 = second_user_account.getSeat_num();
                        if (micLayoutList != null) {
                            for (int i = 0; i < micLayoutList.size(); i++) {
                                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                                if (micLayout.getUserId() != null) {
                                    // Layout IDs are parsed as integers to compare with the pair's
                                    // user IDs, so a non-numeric ID on an occupied seat throws
                                    // here. The first user animates toward the left view and the
                                    // second toward the right.
                                    if (first_user_account.getUser_id() == Integer.parseInt(micLayout.getUserId())) {
                                        micLayout.postHeartAnimationAt(seat_num1, left, frame, data.getCp_handinhand().get(j));
                                    }
                                    if (second_user_account.getUser_id() == Integer.parseInt(micLayout.getUserId())) {
                                        micLayout.postHeartAnimation(seat_num2, right, frame, data.getCp_handinhand().get(j));
                                    }
                                }
                            }
                        }
                        try {
                            // 每组牵手动画间隔6秒
                            Thread.sleep(6000);
                        } catch (InterruptedException e) {
                            // An interrupt is only printed, and the loop goes on to the next pair.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The toast is shown on the main thread, leaving this executor free for
                    // later rounds.
                    frame.post(() -> ToastUtils.show("本场无人牵手"));
                }
            }
        });

    }


    //魅力值更新
    public void setClearHeartValue() {
        // Only occupied seats are reset; empty ones are left as they are.
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                if (micLayout.getUserId() != null) {
                    micLayout.resetSeat();
                }
            }
        }

    }

    public void updataHearCpResult() {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                if (micLayout.getUserId() != null) {
                    // Hides the default selection display on every occupied seat.
                    micLayout.hideSelectDefault();
                }
            }
        }

    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void countDown(int seat_num, int time) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                // Matches seat_num against each layout's index, not its list position.
                if (micLayout.getIndex() == seat_num) {
                    micLayout.startCountDown(time);
                }
            }
        }
    }

    public void cancelCountDown(int seat_num) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout micLayout = micLayoutList.get(i);
                // Cancels the countdown on every layout whose index equals seat_num.
                if (micLayout.getIndex() == seat_num) {
                    micLayout.cancelCountDown();
                }
            }
        }
    }
}
