/*
 * One mic seat tile showing its seat number, the occupant's avatar and name, a mic icon, a face
 * image and a lianmai marker. The seat number comes from the video_mic_layout XML attribute at
 * construction. setAnchor, setMicrophone and setUser each take a different data source and put the
 * tile into one of two states. A null argument resets the tile to the placeholder and clears
 * userId; anything else loads the avatar and name and records the user id. So getUserId returning
 * null means the seat is shown empty.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.jk.App;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;

import unnamed.HideFaceRunnable;
import unnamed.MicInfo;
import unnamed.ViewUtils;

public class VideoMicLayout extends LinearLayout implements View.OnClickListener {

    public int index;
    public TextView indexText;
    public ImageView avatarImage;
    public LinearLayout emptyLayout;
    public TextView nameText;
    public ImageView micIcon;
    public String userId;
    public ImageView faceImage;
    public Context context;
    public View rootView;
    public LinearLayout lianmaiLayout;

    public VideoMicLayout(Context context) {
        this(context, null,0);
    }

    public VideoMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoMicLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_mic, this);
        indexText = rootView.findViewById(R.id.tv_index);
        avatarImage = rootView.findViewById(R.id.iv_avatar);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        rootView.findViewById(R.id.rl_mic).setOnClickListener(this);
        nameText = rootView.findViewById(R.id.tv_name);
        micIcon = rootView.findViewById(R.id.iv_mic);
        lianmaiLayout = rootView.findViewById(R.id.ll_lianmai);
        faceImage = rootView.findViewById(R.id.iv_face);

        TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(attrs, com.live.jk.R.styleable.video_mic_layout, defStyle, 0);
        final int n = typedArray.getIndexCount();
        // Only the attribute at styleable index 0 is handled, and it gives the seat number.
        // Without it, index stays 0 and the label keeps the text from the layout.
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0:
                    setIndex(typedArray.getInt(attr, 0));
                    break;
                default:
                    break;
            }
        }
    }

    public String getUserId() {
        return userId;
    }
    public int getIndex() {
        return index;
    }

    private void setIndex(int index) {
        this.index = index;
        // Seat 3 is shown as NO.3.
        indexText.setText("NO." + index);
    }

    public void setAnchor(EnterRoomResponse.AnchorBean anchor) {
        // The null branch hides emptyLayout and shows a cleared avatarImage; the filled branch
        // swaps which of the two is visible.
        if (anchor == null) {
            // 默认
            ViewUtils.hide(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewUtils.show(avatarImage);
            // The mic icon is reset only in the empty state. Filling a seat leaves whatever icon
            // was last set, for example the closed icon set by showLianmai.
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ViewUtils.hide(avatarImage);
            ViewUtils.show(emptyLayout);
            ViewUtils.loadImage(context, avatarImage, anchor.getUser_avatar());
            // Stored as text, matching the string id that setUser takes from MicInfo.
            userId = String.valueOf(anchor.getUser_id());
            nameText.setText(anchor.getUser_nickname());
        }
    }

    public void setMicrophone(EnterRoomResponse.MicrophoneBean microphone) {
        if (microphone == null) {
            // 默认
            ViewUtils.hide(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewUtils.show(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ViewUtils.hide(avatarImage);
            ViewUtils.show(emptyLayout);
            // Same as setAnchor, except the avatar loads through the circle variant.
            ViewUtils.loadCircleImage(context, avatarImage, microphone.getUser_avatar());
            userId = String.valueOf(microphone.getUser_id());
            nameText.setText(microphone.getUser_nickname());
        }
    }

    public void setUser(MicInfo userInfo) {
        if (userInfo == null) {
            // 默认
            ViewUtils.hide(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewUtils.show(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ViewUtils.hide(avatarImage);
            ViewUtils.show(emptyLayout);
            // Loads with the application context instead of this view's context.
            ViewUtils.loadImage(App.context, avatarImage, userInfo.avatar);
            userId = userInfo.userId;
            nameText.setText(userInfo.nickname);
        }
    }

    public void showFace(String avatarPath) {
        faceImage.setVisibility(VISIBLE);
        ViewUtils.loadImage(getContext(), faceImage, avatarPath);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. Each call schedules its own HideFaceRunnable 3000 ms
        // later; a second face shown within that time does not cancel the first delay.
        new Handler().postDelayed(new HideFaceRunnable(this), 3000);
    }

    /**
     * Static accessor for the face view of the given tile.
     */
    public static ImageView getFaceImage(VideoMicLayout videoMicLayout) {
        return videoMicLayout.faceImage;
    }

    @Override
    public void onClick(View v) {
    }

    public void hideLianmai() {
        ViewUtils.hide(lianmaiLayout);
    }

    public void showLianmai() {
        // Revealing the marker also switches the mic icon to the closed image. hideLianmai leaves
        // the icon unchanged.
        ViewUtils.reveal(lianmaiLayout);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }
}
