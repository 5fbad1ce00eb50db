/*
 * Room settings popup with five text rows. Room info, room set, notice set and gift flow are
 * forwarded to the SetListener passed to the constructor. The voice row toggles the speaker
 * through ZGConfigHelper and swaps the row's top icon. The view is built inside the constructor
 * before context and listener are assigned, but every handler reads those fields only when tapped,
 * and by then both are set. Show and dismiss use a 200 ms slide from and to below the popup.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class SingleSetDialog extends BasePopupWindow {
    public TextView roomSetText;
    public TextView roomInfoText;
    public TextView noticeSetText;
    public TextView voiceText;
    public SetListener listener;
    public Context context;
    public TextView giftFlowText;

    public SingleSetDialog(Context context, SetListener listener) {
        super(context); setContentView(onCreateContentView());
        this.context = context;
        this.listener = listener;
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View menuView = createPopupById(R.layout.single_set_popwindow);
        roomInfoText = menuView.findViewById(R.id.room_info);
        roomSetText = menuView.findViewById(R.id.room_set);
        noticeSetText = menuView.findViewById(R.id.note_set);
        giftFlowText = menuView.findViewById(R.id.tv_gift_flow);
        voiceText = menuView.findViewById(R.id.tv_voice);
        roomInfoText.setOnClickListener(v -> {
            listener.roomInfo();
        });
        roomSetText.setOnClickListener(v -> {
            listener.roomSet();
        });
        voiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // speakerOn starts false, so the first tap takes the else branch and turns the
                // speaker on. Each tap acts on the old value and then flips the flag.
                if (speakerOn) {
                    ToastUtils.show("扬声器关闭");
                    ZGConfigHelper.sharedInstance().enableSpeaker(false);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_voice_close);
                    // setCompoundDrawables uses the drawable's existing bounds, so they are first
                    // set to its minimum size. The icon goes in the top slot.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    voiceText.setCompoundDrawables(null, drawable, null, null);
                } else {
                    ToastUtils.show("扬声器打开");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_voice_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    voiceText.setCompoundDrawables(null, drawable, null, null);
                    ZGConfigHelper.sharedInstance().enableSpeaker(true);
                }
                speakerOn = !speakerOn;
            }
        });

        noticeSetText.setOnClickListener(v -> {
            listener.noticeSet();
        });
        giftFlowText.setOnClickListener(v -> {
            listener.giftFlow();
        });
        return menuView;
    }

    /**
     * Tracks what the voice row last switched the speaker to. It is never read from the engine, so
     * it starts false whatever the speaker's actual state.
     */
    public boolean speakerOn;

    @Override
    protected Animation onCreateDismissAnimation() {
        return createTranslateAnimation(0f, 0f, 0f, 1.0f);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createTranslateAnimation(0f, 0f, 1.0f, 0f);
    }

    public interface SetListener {
        void roomSet();

        void roomInfo();

        void noticeSet();

        void giftFlow();
    }

    /**
     * Same relative-to-self translation as the menu popup: a Y of 1.0 is one popup height below
     * rest.
     */
    public final Animation createTranslateAnimation(Float fromXValue, Float toXValue, Float fromYValue, Float toYValue) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_SELF,
                fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }
}
