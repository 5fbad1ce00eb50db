/*
 * Room menu popup that offers report, minimize, exit, cancel collection, four share targets and a
 * gift animation switch. The constructor builds the view once through onCreateContentView, which
 * caches the rows, wires their clicks and shows the animation switch state stored in preferences
 * under animation_switch. Share rows pass the current shareUrl to the WeChat, Weibo or QQ helpers.
 * Report, minimize, exit and cancel collection are forwarded to the MenuListener, so
 * setMenuListener must be called before those rows can be tapped. The popup slides up from below
 * on show and back down on dismiss, over 200 ms each time.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.SpConfigHelper;
import unnamed.WeiboShareListener;

public class SingleMenuDialog extends BasePopupWindow implements View.OnClickListener {
    public LinearLayout roomReport;
    public LinearLayout roomMinimize;
    public LinearLayout roomExit;
    public LinearLayout wxShare;
    public LinearLayout qqShare;
    public LinearLayout wbShare;
    public LinearLayout groupShare;
    public LinearLayout giftSwitchLayout;
    public LinearLayout cancelCollection;
    public MenuListener menuListener;
    public String shareUrl;
    public ImageView giftSwitchIcon;
    /**
     * Mirrors the animation_switch preference: true when it holds "1", false for any other value.
     */
    public boolean animationOn;

    public SingleMenuDialog(Context context) {
        super(context); setContentView(onCreateContentView());
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View menuView = createPopupById(R.layout.right_set_popwindow);
        roomReport = menuView.findViewById(R.id.room_report);
        roomMinimize = menuView.findViewById(R.id.room_minimize);
        roomExit = menuView.findViewById(R.id.room_exit);
        groupShare = menuView.findViewById(R.id.group_share);
        wxShare = menuView.findViewById(R.id.wx_share);
        qqShare = menuView.findViewById(R.id.qq_share);
        wbShare = menuView.findViewById(R.id.wb_share);
        cancelCollection = menuView.findViewById(R.id.cancel_collection);
        groupShare.setOnClickListener(this);
        wxShare.setOnClickListener(this);
        wbShare.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        giftSwitchIcon = menuView.findViewById(R.id.iv_gift_switch);
        giftSwitchLayout = menuView.findViewById(R.id.ll_gift_switch);
        giftSwitchLayout.setOnClickListener(this);
        cancelCollection.setOnClickListener(this);
        // These lambdas read menuListener only at click time, so a listener set after construction
        // is still used, as long as it is set before the first tap.
        roomReport.setOnClickListener(v -> menuListener.report());
        roomMinimize.setOnClickListener(v -> menuListener.minimize());
        roomExit.setOnClickListener(v -> menuListener.exitRoom());

        // A missing value defaults to "1", so the switch starts on. Any stored value other than
        // "1" counts as off.
        String s = SpConfigHelper.getInstance().prefs.getString("animation_switch", "1");
        if (s.equals("1")) {
            giftSwitchIcon.setImageResource(R.mipmap.gift_animation_open);
            animationOn = true;
        } else {
            animationOn = false;
            giftSwitchIcon.setImageResource(R.mipmap.gift_animation_off);
        }
        return menuView;
    }

    /**
     * 根据收藏数量显示收藏按钮
     */
    public void updateCollectionVisibility(String mCollectionNum) {
        // The count must be a decimal integer string. For example, "3" shows the row, while "0" or
        // null hides it, and non-numeric text makes parseInt throw NumberFormatException.
        // INVISIBLE keeps the row's space in the layout.
        if (mCollectionNum != null && Integer.parseInt(mCollectionNum) > 0) {
            cancelCollection.setVisibility(View.VISIBLE);
        } else {
            cancelCollection.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Read at each share tap, so the value in effect is whatever was set last before the tap;
     * before any call it is null.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createTranslateAnimation(0f, 0f, 0f, 1.0f);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createTranslateAnimation(0f, 0f, 1.0f, 0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_share:
                // The two WeChat rows make the same call and differ only in the boolean they pass.
                WeChatManager.getInstance().shareMedia(getContext(), shareUrl, false);
                break;
            case R.id.wx_share:
                WeChatManager.getInstance().shareMedia(getContext(), shareUrl, true);
                break;
            case R.id.wb_share:
                WeiboManager.getInstance().shareMedia(getContext(), shareUrl, new WeiboShareListener(this));
                break;
            case R.id.qq_share:
                QQManager.getInstance().shareMediaQQ(getContext(), shareUrl);
                break;
            case R.id.ll_gift_switch:
                // The icon, the stored value and the animationOn flag are flipped together, so a
                // menu built later reads the same state the icon shows now.
                if (animationOn) {
                    giftSwitchIcon.setImageResource(R.mipmap.gift_animation_off);
                    SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                    spConfigHelper.editor.putString("animation_switch", "0");
                    spConfigHelper.editor.commit();
                } else {
                    giftSwitchIcon.setImageResource(R.mipmap.gift_animation_open);
                    SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                    spConfigHelper.editor.putString("animation_switch", "1");
                    spConfigHelper.editor.commit();
                }
                animationOn = !animationOn;
                break;
            case R.id.cancel_collection:
                menuListener.cancelCollection();
                break;
            default:
                break;
        }
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Offsets are fractions of the popup's own size: a Y of 1.0 places it one full height below
     * its resting position, and 0 is at rest. Show runs from 1.0 to 0 (slides up) and dismiss runs
     * from 0 to 1.0 (slides down).
     */
    public final Animation createTranslateAnimation(Float fromXValue, Float toXValue, Float fromYValue, Float toYValue) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_SELF,
                fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    /**
     * Callbacks for the rows whose actions are handled outside the popup; the share rows and the
     * animation switch are handled inside onClick.
     */
    public interface MenuListener {
        //举报
        void report();

        // 最小化
        void minimize();

        // 退出房间
        void exitRoom();


        // 取消收藏

        void cancelCollection();
    }
}
