/*
 * Custom view for one seat in a voice room. It shows the occupant's avatar, numbered name, mic
 * icon and gift count, or an empty placeholder. The seat number comes from an XML attribute and is
 * sent, together with the room id from `RoomBaseNew`, in the block-toggle and countdown-release
 * requests made through `ApiFactory`. Each of those requests gets a callback built around this
 * layout. `userId` is null while the seat is empty or blocked, and `blocked` is true from
 * `startCountdown` until `releaseMic`.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;

import unnamed.AudioMicHideTask;
import unnamed.BlockMicCallback;
import unnamed.CountDownCallback;
import unnamed.MicCountDownTimer;
import unnamed.UnblockMicCallback;
import unnamed.ViewUtils;

/**
 * 语音房麦位自定义布局
 */
public class AudioMicLayout extends LinearLayout {
    public ImageView avatarView;
    public TextView nameView;
    public ImageView micView;
    public TextView giftNumView;
    public RippleAnimationView rippleView;
    public ImageView faceView;
    public TextView countdownView;
    /**
     * This is the seat number from the XML attribute. It prefixes the name label and is the seat
     * argument in every API call here.
     */
    public int index;
    public Context context;
    public String userId;
    /**
     * The flag is compared with the string "true". `setBlock` must have run before
     * `toggleBlockMic`, because that method calls `equals` on this field.
     */
    public String blockFlag;
    public View rootView;
    public EnterRoomResponse.AnchorBean currentAnchor;
    public CountDownTimer countDownTimer;
    public boolean blocked = false;

    public AudioMicLayout(Context context) {
        this(context, null);
    }

    public AudioMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Because `this` is passed as the root, the layout's views become children of this view
        // and `rootView` is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_audio_mic, this);
        avatarView = rootView.findViewById(R.id.iv_avatar);
        nameView = rootView.findViewById(R.id.tv_name);
        micView = rootView.findViewById(R.id.iv_mic);
        giftNumView = rootView.findViewById(R.id.tv_gift_num);
        rippleView = rootView.findViewById(R.id.layout_rippleAnimation);
        faceView = rootView.findViewById(R.id.iv_face);
        countdownView = rootView.findViewById(R.id.tv_countdown);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.live.jk.R.styleable.video_mic_layout, defStyleAttr, 0);
        // This loops only over attributes actually set in XML, and reads just the styleable entry
        // at position 0 as an int with default 0.
        for (int z = 0; z < a.getIndexCount(); z++) {
            int attr = a.getIndex(z);
            if (attr == 0) {
                setIndex(a.getInt(attr, 0));
            }
        }
    }

    public String getBlockFlag() {
        return blockFlag;
    }

    public void setBlock(String blockFlag) {
        this.blockFlag = blockFlag;
        // Clearing the occupant makes `getUserId` return null for a blocked or emptied seat.
        userId = null;
        giftNumView.setText("0");
        nameView.setText("虚位以待");
        // Any value other than "true" draws the open, empty seat.
        if (blockFlag.equals("true")) {
            avatarView.setImageResource(R.drawable.ic_mic_block);
            micView.setImageResource(R.drawable.icon_mic_listener_live);
        } else {
            avatarView.setImageResource(R.mipmap.iv_default_mic);
            micView.setImageResource(R.drawable.ic_mic);
        }
    }

    private void setIndex(int index) {
        this.index = index;
    }

    /**
     * 语音房用户头像
     */
    public void setAnchor(EnterRoomResponse.AnchorBean anchorBean) {
        // The seat is emptied here, but `currentAnchor` still holds the previous occupant, so
        // `getCurrentAnchor` returns that occupant.
        if (anchorBean == null) {
            ViewUtils.loadDefaultImage(context, avatarView);
            micView.setImageResource(R.drawable.ic_mic);
            userId = null;
            giftNumView.setText("0");
            nameView.setText("虚位以待");
        } else {
            currentAnchor = anchorBean;
            ViewUtils.showViews(new View[]{avatarView});
            ViewUtils.loadAvatar(context, avatarView, anchorBean.getUser_avatar());
            userId = String.valueOf(anchorBean.getUser_id());
            // For example, index 3 and nickname "abc" give the label "3.abc".
            nameView.setText(index + "." + anchorBean.getUser_nickname());
            micView.setImageResource(R.drawable.icon_mic_close);
            giftNumView.setText(ViewUtils.formatNumber(anchorBean.getGift_num()));
        }
    }

    public EnterRoomResponse.AnchorBean getCurrentAnchor() {
        return currentAnchor;
    }

    public void showPresenterMic() {
        micView.setImageResource(R.drawable.icon_mic_presenter);
    }

    public void showMicClosed() {
        micView.setImageResource(R.drawable.icon_mic_close);
    }

    public void setGiftNum(String giftNum) {
        if (!TextUtils.isEmpty(giftNum)) {
            // Null or empty text leaves the count unchanged, while non-numeric text makes
            // `Integer.parseInt` throw `NumberFormatException`.
            giftNumView.setText(ViewUtils.formatNumber(Integer.parseInt(giftNum)));
        }
    }

    public void resetGiftNum() {
        giftNumView.setText("0");
    }

    public int getIndex() {
        return index;
    }

    public String getUserId() {
        return userId;
    }

    public void stopRipple() {
        rippleView.stopRipple();
    }

    public void startRipple() {
        rippleView.startRipple();
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * 显示表情
     * */
    public void showFaceImage(String faceCode) {
        faceView.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(getContext(),faceView,faceCode);
        // Each call posts another `AudioMicHideTask` for this layout, which runs 3000 ms later.
        new Handler().postDelayed(new AudioMicHideTask(this), 3000);

    }
    /**
     * 释放麦位
     * */
    public  void releaseMic(){
        // Local state is reset before the request is sent, so the seat shows as released even if
        // the "delete" call with "0" fails.
        blocked =false;
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        countdownView.setVisibility(View.GONE);
        ApiFactory.getInstance().countDown("0",index, RoomBaseNew.getInstance().getRoomId(),"delete",new CountDownCallback(this));

    }


    /**
     * 切换麦位开关
     */
    public void toggleBlockMic() {
        // When the flag is "true", this sends "del" with `BlockMicCallback`; otherwise it sends
        // "add" with `UnblockMicCallback`. The flag itself is not changed here.
        if (blockFlag.equals("true")) {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), index, "del", new BlockMicCallback(this));
        } else {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), index, "add", new UnblockMicCallback(this));
        }
    }

    public void startCountdown(int second) {
        blocked=true;
        countdownView.setVisibility(View.VISIBLE);
        // The seconds are converted to milliseconds with one-second ticks, so 30 gives 30000 ms
        // with a tick every 1000 ms. The timer is kept so `releaseMic` can cancel it.
        countDownTimer = new MicCountDownTimer(this,second*1000,1000).start();
    }


}
