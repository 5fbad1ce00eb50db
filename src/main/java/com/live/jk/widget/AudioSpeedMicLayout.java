/*
 * Renders one seat in a room: avatar, name, gift count, hat, mic state, face image, selection
 * badge and countdown, all driven by calls from outside. The seat number in index sets the
 * empty-seat label and background colors, decides which hat updates apply, and is sent as the seat
 * in block and countdown requests. bindAnchor fills or clears the seat, and setBlock followed by
 * toggleMicBlock sends a block or unblock request through the API. startCountDown and
 * cancelCountDown pair a local timer with a server request. The heart animations fly a temporary
 * image from this seat to another view and hand completion to listener objects, which reach back
 * into the seat through the static helpers.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;

import unnamed.HideFaceRunnable;
import unnamed.UnblockMicObserver;
import unnamed.AudioSpeedObserver;
import unnamed.MicCountDownTimer;
import unnamed.CancelCountDownObserver;
import unnamed.HeartAnimationRunnable;
import unnamed.SpeedMicAnimListener;
import unnamed.FrameHeartAnimationRunnable;
import unnamed.MicAnimationListener;
import unnamed.ViewUtils;

public class AudioSpeedMicLayout extends LinearLayout {

    public ImageView avatar;
    public ImageView micIcon;
    public TextView tvName;
    public ImageView faceIcon;
    public RippleAnimationView rippleAnimationView;
    public RelativeLayout rlHeartRadiusBg;
    public RelativeLayout rlHeartLableContainBg;
    public TextView tvCountDown;
    public TextView tvGiftNum;
    public TextView tvSelectHeart;
    public TextView tvSelectDefault;
    /**
     * Last non-null anchor passed to bindAnchor, returned by getCurrentAnchor.
     */
    public EnterRoomResponse.AnchorBean anchor;
    /**
     * Seat number, read from the styled attribute in the constructor and 0 when that attribute is
     * absent.
     */
    public int index;
    /**
     * Seated user's id as a string, or null after bindAnchor(null).
     */
    public String userId;
    public ImageView hatImage;
    public ImageView iv_aimation;
    public RelativeLayout rlSelectHeartContain;
    public View rootView;
    public Context context;
    /**
     * True from startCountDown until cancelCountDown; the static setCounting lets other classes
     * change it as well.
     */
    public boolean counting = false;
    public CountDownTimer countDownTimer;
    /**
     * Value last passed to setBlock; only the exact string "true" counts as blocked, and any other
     * value counts as open.
     */
    public String block;

    // Static helpers used by the listener and runnable classes
    public static ImageView getFaceIcon(AudioSpeedMicLayout layout) {
        return layout.faceIcon;
    }

    public static TextView getCountDownView(AudioSpeedMicLayout layout) {
        return layout.tvCountDown;
    }

    /**
     * Returns the value it stored so a caller can use the assignment as an expression.
     */
    public static boolean setCounting(AudioSpeedMicLayout layout, boolean counting) {
        layout.counting = counting;
        return counting;
    }

    public static void startHeartToView(AudioSpeedMicLayout layout, ImageView view, FrameLayout frameLayout,
            ChatTextMessage.DataBean.CpHandinhand cpHandinhand) {
        layout.animateHeartToView(view, frameLayout, cpHandinhand);
    }

    public static void startHeartToFrame(AudioSpeedMicLayout layout, FrameLayout frameLayout, ImageView view) {
        layout.animateHeartToFrame(frameLayout, view);
    }

    public void resetGiftNum() {
        tvGiftNum.setText("0");
    }
    public void showMicPresenter() {
        micIcon.setImageResource(R.drawable.icon_mic_presenter);
    }

    public void showMicClose(){
        micIcon.setImageResource(R.drawable.icon_mic_close);

    }
    public boolean isCounting() {
        return counting;
    }

    public EnterRoomResponse.AnchorBean getCurrentAnchor() {
        return anchor;
    }

    public int getIndex() {
        return index;
    }

    public String getUserId() {
        return userId;
    }

    public void resetSeat() {
        tvGiftNum.setText("0");
        // INVISIBLE keeps the hat's space in the layout, whereas hideHat uses GONE and frees it.
        hatImage.setVisibility(INVISIBLE);
    }

    public void hideHat() {
        hatImage.setVisibility(GONE);
    }

    public void startRipple() {
        rippleAnimationView.startRipple();
    }

    public void stopRipple() {
        rippleAnimationView.stopRipple();
    }

    /**
     * Swaps the default text back to the heart text, reversing the not-selected branch of
     * showSelectedNumber.
     */
    public void hideSelectDefault() {
        tvSelectDefault.setVisibility(GONE);
        tvSelectDefault.setText("");
        tvSelectHeart.setVisibility(VISIBLE);
    }

    /**
     * block must not be null because equals is called on it. Seats 1, 2, 5 and 6 get the first
     * label and one pair of backgrounds, and every other index gets the second; the gift count is
     * reset to 0 either way. For example, index 3 with "false" shows the default mic image and the
     * second label.
     */
    public void setBlock(String block) {
        this.block = block;
        if (block.equals("true")) {
            avatar.setImageResource(R.drawable.ic_mic_block);
        } else {
            avatar.setImageResource(R.mipmap.iv_default_mic);
        }
        if (index==1||index==2||index==5||index==6){
            tvName.setText("男神位");
            tvGiftNum.setText("0");
            rlHeartRadiusBg.setBackgroundResource(R.drawable.gift_man_num_radius6_bg);
            rlHeartLableContainBg.setBackgroundResource(R.drawable.man_heart_radius_bg);
        }else {
            tvName.setText("女神位");
            tvGiftNum.setText("0");
            rlHeartRadiusBg.setBackgroundResource(R.drawable.gift_wommen_num_radius6_bg);
            rlHeartLableContainBg.setBackgroundResource(R.drawable.women_heart_radius_bg);
        }
    }

    public String getBlock() {
        return block;
    }

    public AudioSpeedMicLayout(Context context) {
        this(context, null, 0);
    }

    public AudioSpeedMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the seat layout into this view and caches its child views, then reads the seat
     * number from the styled attributes.
     */
    public AudioSpeedMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_speed_audio_mic, this);
        avatar = rootView.findViewById(R.id.iv_avatar);
        tvName = rootView.findViewById(R.id.tv_name);
        micIcon = rootView.findViewById(R.id.iv_mic);
        tvGiftNum = findViewById(R.id.tv_gift_num);
        rippleAnimationView = findViewById(R.id.layout_rippleAnimation);
        faceIcon = findViewById(R.id.iv_face);
        rlHeartRadiusBg = findViewById(R.id.rl_heart_radius_bg);
        rlHeartLableContainBg = findViewById(R.id.rl_heart_lable_contain_bg);
        tvCountDown = findViewById(R.id.tv_countdown);
        iv_aimation = findViewById(R.id.iv_aimation);
        rlSelectHeartContain = findViewById(R.id.rl_select_heart_contain);
        tvSelectHeart = findViewById(R.id.tv_select_heart);
        tvSelectDefault = findViewById(R.id.tv_select_default);
        hatImage = findViewById(R.id.iv_level);


        // Walks only the attributes actually set; the one at styleable position 0 supplies index,
        // which otherwise stays 0.
        final TypedArray mTypedArray = context.getTheme()
                .obtainStyledAttributes(attrs, com.live.jk.R.styleable.video_mic_layout, defStyleAttr, 0);
        final int N = mTypedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            final int attr = mTypedArray.getIndex(i);
            if (attr == 0) {
                index = mTypedArray.getInt(attr, 0);
            }
        }
    }

    private void setIndex(int index) {
        this.index = index;
    }

    /**
     * Always makes the hat visible. "female" picks the female level-1 image and any other
     * non-empty value picks the male one, so levels 1 to 3 from bindAnchor all show a level-1
     * image; a null or empty gender keeps the previous image.
     */
    private void setIndexHat(String hatSex) {

        hatImage.setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(hatSex)) {
            if (hatSex.equals("female")) {
                hatImage.setImageResource(R.mipmap.cp_room_hat_female_1);
            } else {
                hatImage.setImageResource(R.mipmap.cp_room_hat_male_1);
            }
        }
    }

    /**
     * Adds a 150 by 150 pixel heart to frameLayout and slides it for 1500 ms from this seat's
     * animation image, raised by half that image's height, to the target view. The window
     * coordinates of both ends serve directly as translation deltas from the new view's position.
     * fillAfter holds the heart at the end, and the listener receives the end coordinates, the
     * heart, the container and the cp data.
     */
    public final void animateHeartToView(ImageView view, FrameLayout frameLayout, ChatTextMessage.DataBean.CpHandinhand cpHandinhand) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(R.mipmap.iv_animation_heart);
        int width = 150;
        int height = 150;
        frameLayout.addView(v, new RelativeLayout.LayoutParams(width, height));

        int[] startL = new int[2];
        iv_aimation.getLocationInWindow(startL);

        int[] endL = new int[2];
        view.getLocationInWindow(endL);

        Animation translateAnimation =
                new TranslateAnimation(startL[0], endL[0], startL[1] - iv_aimation.getHeight() / 2, endL[1]);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new SpeedMicAnimListener(this, endL, v,
                frameLayout,cpHandinhand));
        v.startAnimation(translateAnimation);
    }

    /**
     * Same flight as animateHeartToView, but toward the given avatar view and with
     * MicAnimationListener, which gets no cp data.
     */
    public final void animateHeartToFrame(FrameLayout frameLayout, ImageView iv_avatar) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(R.mipmap.iv_animation_heart);
        int width = 150;
        int height = 150;
        frameLayout.addView(v, new RelativeLayout.LayoutParams(width, height));

        int[] startL = new int[2];
        iv_aimation.getLocationInWindow(startL);

        int[] endL = new int[2];
        iv_avatar.getLocationInWindow(endL);

        Animation translateAnimation =
                new TranslateAnimation(startL[0], endL[0], startL[1] - iv_aimation.getHeight() / 2, endL[1]);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new MicAnimationListener(this, endL, v,
                frameLayout));
        v.startAnimation(translateAnimation);
    }


    /**
     * Null or empty input leaves the count unchanged; other input must parse as an int or parseInt
     * throws, and the value is displayed through ViewUtils.formatNumber.
     */
    public void setGiftNum(String num) {
        if (!TextUtils.isEmpty(num)) {
            tvGiftNum.setText(ViewUtils.formatNumber(Integer.parseInt(num)));
        }
    }


    /**
     * Needs setBlock to have run first. A blocked seat sends "del" and an open seat sends "add"
     * for this index in the current room; this method changes no view itself, and the response
     * goes to the observer.
     */
    public void toggleMicBlock() {
        if (block.equals("true")) {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), index,"del", new UnblockMicObserver(this));
        } else {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), index,"add", new AudioSpeedObserver(this));
        }

    }

    public void bindAnchor(EnterRoomResponse.AnchorBean anchor) {

        // A null anchor empties the seat: placeholder avatar, hidden badge, mic and hat, userId
        // cleared, and the label chosen from index as in setBlock. The Glide call is wrapped so
        // that a failing load does not stop the rest of the reset.
        if (anchor == null) {
            try {
                Glide.with(context).load("").apply(new RequestOptions().placeholder(R.mipmap.iv_default_mic)).into(avatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rlHeartRadiusBg.setVisibility(INVISIBLE);
            userId = null;
            tvGiftNum.setText("0");
            hatImage.setVisibility(INVISIBLE);
            rlSelectHeartContain.setVisibility(INVISIBLE);
            rlSelectHeartContain.setVisibility(GONE);
            tvSelectHeart.setText("");
            micIcon.setVisibility(INVISIBLE);
            hatImage.setVisibility(INVISIBLE);
            if (index==1||index==2||index==5||index==6){
                tvName.setText("男神位");
            }else {
                tvName.setText("女神位");
            }
        } else {
            // With an anchor the mic shows closed and the name becomes index, a dot and the
            // nickname, so seat 3 with "Amy" gives "3.Amy".
            this.anchor = anchor;
            ViewUtils.prepareViews(new View[]{avatar});
            micIcon.setVisibility(VISIBLE);
            micIcon.setImageResource(R.drawable.icon_mic_close);
            ViewUtils.loadAvatar(this.context, avatar, anchor.getUser_avatar());
            this.userId = String.valueOf(anchor.getUser_id());
            tvName.setText(index + "." + anchor.getUser_nickname());
            tvGiftNum.setText(ViewUtils.formatNumber(anchor.getGift_num()));
            // Hat levels 1 to 3 show the hat through setIndexHat, and 0 or any other level hides
            // it; without a hat bean the hat keeps its current visibility.
            if (this.anchor.getHatBean()!=null){
                int hatLevel=this.anchor.getHatBean().getHat_level();
                String hatSex=this.anchor.getHatBean().getHat_gender();
                switch (hatLevel){
                    case 0:
                        hatImage.setVisibility(INVISIBLE);
                        break;
                    case 1:
                        setIndexHat(hatSex);
                        break;
                    case 2:
                        setIndexHat(hatSex);
                        break;
                    case 3:
                        setIndexHat(hatSex);
                        break;
                    default:
                        hatImage.setVisibility(INVISIBLE);
                        break;
                }
            }

            rlHeartRadiusBg.setVisibility(VISIBLE);
        }
    }
    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; HideFaceRunnable is posted to run 3000 ms later.
     */
    public void showFace(String face){
        faceIcon.setVisibility(VISIBLE);
        ViewUtils.loadImage(getContext(), faceIcon,face);
        new Handler().postDelayed(new HideFaceRunnable(this), 3000);

    }

    /**
     * 开始倒计时
     *
     * @param maxTime 秒
     */
    public void startCountDown(int maxTime) {
        counting = true;
        tvCountDown.setVisibility(VISIBLE);
        // Seconds become milliseconds for the timer; for example, 30 gives a 30000 ms timer that
        // ticks every 1000 ms.
        countDownTimer = new MicCountDownTimer(this, maxTime * 1000, 1000).start();
    }

    /**
     * Clears the local state first, even when no timer was ever started, then asks the server to
     * delete this seat's countdown with a length of "0".
     */
    public void cancelCountDown() {
        counting = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvCountDown.setVisibility(GONE);
        ApiFactory.getInstance().countDown("0", index, RoomBaseNew.getInstance().getRoomId(), "delete", new CancelCountDownObserver(this));
    }

    public void setMicChange(int position) {
        String f = position + "=index";
    }

    /**
     * Selected shows the badge with a fixed prompt; not selected hides the badge and clears its
     * text.
     */
    public void setMicSelectd(boolean isSelected) {
        if (isSelected) {
            rlSelectHeartContain.setVisibility(VISIBLE);
            tvSelectHeart.setText("未选择");
        } else {
            rlSelectHeartContain.setVisibility(GONE);
            tvSelectHeart.setText("");
        }
    }

    /**
     * A seatIndex of 0 changes no visibility, but the heart text is always rewritten, so seatIndex
     * 4 gives "选择4号". In the not-selected case the default text replaces the heart text, which
     * hideSelectDefault reverses.
     */
    public void showSelectedNumber(int seatIndex, boolean isSelected) {
        if (isSelected) {
            if (seatIndex != 0) {
                rlSelectHeartContain.setVisibility(VISIBLE);
            }
        } else {
            if (seatIndex != 0) {
                rlSelectHeartContain.setVisibility(VISIBLE);
                tvSelectHeart.setVisibility(GONE);
                tvSelectDefault.setVisibility(VISIBLE);
                tvSelectDefault.setText("已选择");
            }
        }
        tvSelectHeart.setText("选择" + seatIndex + "号");
    }

    // 仅在非主线程调用时才投递到主线程执行动画
    public void postHeartAnimation(int position, ImageView seatAnimationImg, FrameLayout rl_animate, ChatTextMessage.DataBean.CpHandinhand cpHandinhand) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new FrameHeartAnimationRunnable(this,rl_animate,seatAnimationImg));
        }
    }

    /**
     * gifterUid must parse as an int. The male block acts only when the male hat holder is the
     * gifter and sits on seat 1, 2, 5 or 6; the matching seat then shows the hat and every other
     * seat hides its own. The female block does the same for seats 3, 4, 7 and 8 and runs second,
     * so it can hide a hat the male block just showed: with index 5, male seat 5 and female seat
     * 3, the hat ends up GONE.
     */
    public void updateHat(ChatTextMessage.DataBean.Hat_data hat_data, String gifterUid) {
        if (hat_data!=null){
            if (hat_data.getMaleHatUserId()==Integer.parseInt(gifterUid)){
                if (hat_data.getMaleHatSeatNum()==1
                        ||hat_data.getMaleHatSeatNum()==2
                        ||hat_data.getMaleHatSeatNum()==5
                        ||hat_data.getMaleHatSeatNum()==6) {
                    if (index==hat_data.getMaleHatSeatNum()) {
                        hatImage.setVisibility(VISIBLE);
                        // A level outside 1 to 3 leaves the previous image in place while still
                        // making the hat visible.
                        switch (hat_data.getMaleHatLevel()) {
                            case 1:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_male_1);
                                break;
                            case 2:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_male_2);
                                break;
                            case 3:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_male_3);
                                break;

                        }
                    }else {
                        hatImage.setVisibility(GONE);
                    }
                }
            }

            if (hat_data.getFemaleHatUserId()==Integer.parseInt(gifterUid)){
                if (hat_data.getFemaleHatSeatNum()==3
                        ||hat_data.getFemaleHatSeatNum()==4
                        ||hat_data.getFemaleHatSeatNum()==7
                        ||hat_data.getFemaleHatSeatNum()==8) {
                    if (index==hat_data.getFemaleHatSeatNum()){
                        hatImage.setVisibility(VISIBLE);
                        switch (hat_data.getFemaleHatLevel()){
                            case 1:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_female_1);
                                break;
                            case 2:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_female_2);
                                break;
                            case 3:
                                hatImage.setImageResource(R.mipmap.cp_room_hat_female_3);
                                break;
                            default:break;
                        }
                    }else {
                        hatImage.setVisibility(GONE);
                    }
                }
            }

        }




    }

    /**
     * Like postHeartAnimation, it posts only when called off the main thread, and here the cp data
     * is passed on to the runnable.
     */
    public void postHeartAnimationAt(int position, ImageView seatAnimationImg, FrameLayout rl_animate, ChatTextMessage.DataBean.CpHandinhand cpHandinhand) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new HeartAnimationRunnable(this, seatAnimationImg, rl_animate,cpHandinhand));
        }
    }
}
