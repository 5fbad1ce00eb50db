/*
 * Popup offering countdown lengths for one seat. Each of the four timed options sends an "add"
 * countdown request for seatNum in the current room, with 30, 60, 120 or 300 seconds, and cancel
 * only dismisses the popup.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CountDownDialogObserver;
import unnamed.ActivityJumper;

/**
 * 倒计时时长选择弹窗
 */
public class CountDownDialog extends BasePopupWindow implements View.OnClickListener {
    public TextView count30sView;
    public TextView oneMinuteView;
    public TextView twoMinutesView;
    public TextView fiveMinutesView;
    public TextView cancelView;
    public int seatNum;

    /**
     * The click targets are created and their listeners wired during construction.
     */
    public CountDownDialog(Context context) {
        super(context); setContentView(onCreateContentView());
    }

    // BasePopup 3 takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_countdown_dialog);
        count30sView = view.findViewById(R.id.count_30_s);
        oneMinuteView = view.findViewById(R.id.count_one_minutes);
        twoMinutesView = view.findViewById(R.id.count_two_minutes);
        fiveMinutesView = view.findViewById(R.id.count_five_minutes);
        cancelView = view.findViewById(R.id.cancel);
        count30sView.setOnClickListener(this);
        oneMinuteView.setOnClickListener(this);
        twoMinutesView.setOnClickListener(this);
        fiveMinutesView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        return view;
    }

    /**
     * Should be called before any option is clicked; until then seatNum is 0.
     */
    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    @Override
    public void onClick(View v) {
        // The timed options don't dismiss the popup here; their response goes to
        // CountDownDialogObserver.
        switch (v.getId()) {
            case R.id.count_30_s:
                requestCountDown(30,seatNum, RoomBaseNew.getInstance().getRoomId(),"add");
                break;
            case R.id.count_one_minutes:
                requestCountDown(60,seatNum, RoomBaseNew.getInstance().getRoomId(),"add");
                break;
            case R.id.count_two_minutes:
                requestCountDown(2 * 60,seatNum, RoomBaseNew.getInstance().getRoomId(),"add");
                break;
            case R.id.count_five_minutes:
                requestCountDown(5 * 60,seatNum, RoomBaseNew.getInstance().getRoomId(),"add");
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
    /**
     * The length in seconds is turned into a string by ActivityJumper.joinNumber, with an empty
     * second argument, before it is sent along with the seat, room and type.
     */
    public void requestCountDown(int length, int index, String roomId, String type){
        ApiFactory.getInstance()
                .countDown(ActivityJumper.joinNumber(length,""), index, roomId, type, new CountDownDialogObserver(this));
    }
}
