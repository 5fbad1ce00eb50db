// Stand-in for HighLight (zhy.com.highlight, isanwenyu/hongyangAndroid), not served by Maven
// Central: the guide overlay that highlights views of an activity with tips beside them.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;
import zhy.com.highlight.view.HightLightView;

/**
 * Puts a dark mask over the activity's content with a lit hole over each added target view and a
 * tip layout placed by that target's position callback. A tap on the mask removes it (autoRemove)
 * and reports the click; in step mode (enableNext) the targets are shown one at a time and next()
 * moves on, removing the mask after the last. Callbacks arrive on the main thread.
 */
public class HighLight implements HighLightInterface {

    /**
     * One target: where it is inside the content view, its tip layout, and how both are drawn.
     */
    public static class ViewPosInfo {
        public int layoutId = -1;
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /**
     * Draws the lit shape of a target onto a bitmap the size of the mask.
     */
    public interface LightShape {
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }

    /**
     * Margins of a tip inside the mask; a non-zero right or bottom margin aligns the tip to that
     * side instead of the left or top.
     */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /**
     * Fills a tip's margins from its target's rectangle and the space to the right of and below
     * the target.
     */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    private static final int MASK_COLOR = 0xCC000000;

    private final Context mContext;
    private final View mAnchor;
    private final List<ViewPosInfo> mViewRects = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HightLightView mHightLightView;
    private boolean intercept = true;
    private boolean autoRemove = true;
    private boolean isNext = false;
    private OnClickCallback mClickCallback;
    private OnRemoveCallback mRemoveCallback;
    private OnShowCallback mShowCallback;
    private OnNextCallback mNextCallback;
    private OnLayoutCallback mLayoutCallback;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mAnchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (mLayoutCallback != null) {
                OnLayoutCallback callback = mLayoutCallback;
                mHandler.post(callback::onLayouted);
            }
        }
    };

    /**
     * The overlay covers the content view of the given activity; the layout callback fires after
     * that view's next layout.
     */
    public HighLight(Context context) {
        mContext = context;
        mAnchor = ((Activity) context).findViewById(android.R.id.content);
        mAnchor.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * Whether the mask takes taps (true) or lets them through to the screen below (false).
     */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /**
     * Whether a tap on the mask removes it.
     */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /**
     * Shows the targets one at a time; next() moves on.
     */
    public HighLight enableNext() {
        this.isNext = true;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        return addHighLight(mAnchor.findViewById(viewId), decorLayoutId, onPosCallback, lightShape);
    }

    /**
     * Adds a target with its tip layout. A view that has not been laid out yet (empty rectangle)
     * is skipped. Without a shape the target is lit as a rounded rectangle.
     */
    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        int[] anchorLocation = new int[2];
        int[] viewLocation = new int[2];
        mAnchor.getLocationInWindow(anchorLocation);
        view.getLocationInWindow(viewLocation);
        float left = viewLocation[0] - anchorLocation[0];
        float top = viewLocation[1] - anchorLocation[1];
        RectF rect = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        if (rect.isEmpty()) {
            return this;
        }
        ViewPosInfo viewPosInfo = new ViewPosInfo();
        viewPosInfo.layoutId = decorLayoutId;
        viewPosInfo.rectF = rect;
        viewPosInfo.view = view;
        MarginInfo marginInfo = new MarginInfo();
        onPosCallback.getPos(mAnchor.getWidth() - rect.right, mAnchor.getHeight() - rect.bottom, rect, marginInfo);
        viewPosInfo.marginInfo = marginInfo;
        viewPosInfo.onPosCallback = onPosCallback;
        viewPosInfo.lightShape = lightShape == null ? new RectLightShape() : lightShape;
        mViewRects.add(viewPosInfo);
        return this;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        mClickCallback = clickCallback;
        return this;
    }

    public HighLight setOnRemoveCallback(OnRemoveCallback onRemoveCallback) {
        mRemoveCallback = onRemoveCallback;
        return this;
    }

    public HighLight setOnShowCallback(OnShowCallback onShowCallback) {
        mShowCallback = onShowCallback;
        return this;
    }

    public HighLight setOnNextCallback(OnNextCallback onNextCallback) {
        mNextCallback = onNextCallback;
        return this;
    }

    public HighLight setOnLayoutCallback(OnLayoutCallback onLayoutCallback) {
        mLayoutCallback = onLayoutCallback;
        return this;
    }

    /**
     * The overlay while it is shown, otherwise null.
     */
    public HightLightView getHightLightView() {
        return mHightLightView;
    }

    /**
     * Puts the overlay over the content view. Does nothing while it is already shown or when no
     * target has been added.
     */
    public HighLight show() {
        if (mHightLightView != null || mViewRects.isEmpty()) {
            return this;
        }
        HightLightView hightLightView = new HightLightView(mContext, this, MASK_COLOR, mViewRects, isNext);
        ((ViewGroup) mAnchor).addView(hightLightView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (intercept) {
            hightLightView.setOnClickListener(v -> {
                if (autoRemove) {
                    remove();
                }
                if (mClickCallback != null) {
                    OnClickCallback callback = mClickCallback;
                    mHandler.post(callback::onClick);
                }
            });
        }
        mHightLightView = hightLightView;
        hightLightView.addViewForTip();
        if (mShowCallback != null) {
            OnShowCallback callback = mShowCallback;
            mHandler.post(() -> callback.onShow(hightLightView));
        }
        return this;
    }

    /**
     * Takes the overlay off the screen and reports it; does nothing when it is not shown.
     */
    public HighLight remove() {
        if (mHightLightView == null) {
            return this;
        }
        ((ViewGroup) mHightLightView.getParent()).removeView(mHightLightView);
        mHightLightView = null;
        if (mRemoveCallback != null) {
            OnRemoveCallback callback = mRemoveCallback;
            mHandler.post(callback::onRemove);
        }
        return this;
    }

    /**
     * In step mode, shows the next target's tip, or removes the overlay after the last one.
     */
    public HighLight next() {
        if (mHightLightView == null) {
            throw new NullPointerException("The HightLightView is null,you must invoke show() before this!");
        }
        mHightLightView.addViewForTip();
        return this;
    }

    /**
     * Reports the step the overlay has just moved to; the overlay calls this in step mode.
     */
    public void sendNextMessage() {
        ViewPosInfo viewPosInfo = mHightLightView.getCurentViewPosInfo();
        if (mNextCallback != null && viewPosInfo != null) {
            OnNextCallback callback = mNextCallback;
            HightLightView hightLightView = mHightLightView;
            View tipView = hightLightView.findViewById(viewPosInfo.layoutId);
            mHandler.post(() -> callback.onNext(hightLightView, viewPosInfo.view, tipView));
        }
    }
}
