// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: the base of every
// popup.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A full-screen layer holding the popup's content, inflated from getImplLayoutId() into a
 * container placed by the subclass. The first show() inflates the content and calls onCreate();
 * each show() puts the layer into a dialog window, or over the activity's content in view mode;
 * dismiss() takes it away and calls onDismiss(). The settings come from popupInfo, which
 * XPopup.Builder.asCustom sets.
 */
public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** Holds the inflated content; taps on it never reach the layer behind. */
    protected final FrameLayout popupContentContainer;
    private boolean mCreated;
    private boolean mShowing;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
        popupContentContainer = new FrameLayout(context);
        popupContentContainer.setClickable(true);
        addView(popupContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The layout of the popup's content; -1 means none.
     */
    protected int getImplLayoutId() {
        return -1;
    }

    /**
     * Inflates the content layout into the content container, once.
     */
    protected void initPopupContent() {
        if (popupContentContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentContainer, false);
            popupContentContainer.addView(content);
        }
    }

    /**
     * Called once, after the content is inflated and before the popup is first shown.
     */
    protected void onCreate() {
    }

    /**
     * Called each time the popup has been taken away.
     */
    protected void onDismiss() {
    }

    /**
     * The root view of the inflated content.
     */
    public View getPopupImplView() {
        return popupContentContainer.getChildAt(0);
    }

    /**
     * No animation runs here, while XPopup animates the shadow and the content in on show and out
     * on dismiss, so in this stub onDismiss() follows dismiss() without that delay.
     */
    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        if (!mCreated) {
            initPopupContent();
            onCreate();
            mCreated = true;
        }
        if (getParent() != null) {
            // Still inside the window of an earlier showing.
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        mShowing = true;
        if (popupInfo.isViewMode) {
            ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
                return true;
            });
        } else {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mDialog.setCancelable(popupInfo.isDismissOnBackPressed);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnDismissListener(dialog -> onTakenAway());
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        if (mDialog != null) {
            // The dialog's dismiss listener finishes the job.
            mDialog.dismiss();
        } else {
            ((ViewGroup) getParent()).removeView(this);
            onTakenAway();
        }
    }

    private void onTakenAway() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mDialog = null;
        onDismiss();
    }

    /**
     * Gets only the touches outside the content; a tap there is a click on this layer. In view
     * mode with click-through the touch is not kept, so the screen underneath gets it too.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.isViewMode && popupInfo.isClickThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                performClick();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /**
     * A click outside the content closes the popup if allowed.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
