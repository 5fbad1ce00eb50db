/*
 * Popup menu of actions on one mic seat: view the occupant's profile, lock or unlock the seat,
 * invite to the seat, clear its heart value after a confirmation, start or stop a countdown, and
 * cancel. The caller sets the seat's user info, position, mic mode and the two listeners before
 * any tap arrives. onClick then routes each tap to a listener, to a mic manager's profile dialog
 * or to a ConfirmDialog. updateLockText, updateCountDownText and showLockedState change the labels
 * and decide which options are shown.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ClearLoveConfirmListener;
import unnamed.ConfirmDialog;

/**
 * 连麦的主播对麦上的连麦观众操作的Dialog
 */
public class MicOptDialog extends BasePopupWindow implements View.OnClickListener {

    public MicOptListener actionListener;
    public InviteSeatListener inviteListener;
    public RoomUserInfoResponse userInfo;
    public TextView clearLoveView;
    public TextView blockMicView;
    public TextView reviewInfoView;
    public TextView countDownView;
    public TextView cancelView;
    public TextView inviteTableView;
    /**
     * micMode 1 sends the profile request to MultiSpeedMicManager and any other value sends it to
     * MultiMicManager; both receive the userInfo and position set beforehand.
     */
    public int position;
    public int micMode;

    /**
     * The content view is built inside the constructor, so every TextView field is filled before
     * any update method can be called.
     */
    public MicOptDialog(Context context) {
        super(context); setContentView(onCreateContentView());
    }

    public static MicOptListener getActionListener(MicOptDialog dialog) {
        return dialog.actionListener;
    }

    /**
     * Only the exact string "true" shows 取消锁麦; any other string, including "false", shows 锁麦.
     * isBlock must be non-null because equals is called on it.
     */
    public void updateLockText(String isBlock) {
        blockMicView.setText(isBlock.equals("true") ? "取消锁麦" : "锁麦");
    }

    /**
     * true shows the clear-heart and profile options and hides invite and lock; false does the
     * reverse, so after each call only one of the two pairs is visible.
     */
    public void showLockedState(boolean isLock) {
        clearLoveView.setVisibility(isLock ? View.VISIBLE : View.GONE);
        inviteTableView.setVisibility(isLock ? View.GONE : View.VISIBLE);
        reviewInfoView.setVisibility(isLock ? View.VISIBLE : View.GONE);
        blockMicView.setVisibility(isLock ? View.GONE : View.VISIBLE);

    }

    public void updateCountDownText(boolean isCountDowning) {
        countDownView.setText(isCountDowning?"取消倒计时":"开始倒计时");
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.review_info:
                //查看资料
                if(micMode==1){
                    MultiSpeedMicManager.getInstance().showDialog(userInfo,position);
                }else{
                    MultiMicManager.getInstance().showDialog(userInfo,position);
                }
                break;
            case R.id.block_mic:
                //锁麦
                actionListener.block();
                // Only the lock action closes the popup itself; invite and countdown leave it
                // open, and the matching listener must already be set or these taps throw.
                dismiss();
                break;
            case R.id.invite_table:
                //邀请上麦
                inviteListener.inviteSeatUp();
                break;
            case R.id.clear_love:
                //清空心动值
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setContentText("确定当前麦位清空心动值?");
                confirmDialog.setOnConfirmListener(new ClearLoveConfirmListener(this));
                confirmDialog.show();
                break;
            case R.id.count_down:
                //倒计时
                actionListener.countDown();
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserInfo(RoomUserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public void setInviteListener(InviteSeatListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    public void setActionListener(MicOptListener actionListener) {
        this.actionListener = actionListener;
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_micopt_dialog);
        blockMicView = (TextView) view.findViewById(R.id.block_mic);
        inviteTableView = (TextView) view.findViewById(R.id.invite_table);
        clearLoveView = (TextView) view.findViewById(R.id.clear_love);
        countDownView = (TextView) view.findViewById(R.id.count_down);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        reviewInfoView = (TextView) view.findViewById(R.id.review_info);
        reviewInfoView.setOnClickListener(this);
        blockMicView.setOnClickListener(this);
        clearLoveView.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        inviteTableView.setOnClickListener(this);
        return view;
    }

    /**
     * This class calls block and countDown directly; clearLove is not called from here.
     */
    public interface MicOptListener {
        void block();

        void clearLove();

        void countDown();
    }

    public interface InviteSeatListener {
        void inviteSeatUp();
    }
}
