// Stand-in for HighLight (zhy.com.highlight, isanwenyu/hongyangAndroid), not served by Maven
// Central: the overlay view of a HighLight guide.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import zhy.com.highlight.HighLight;

/**
 * Draws the mask with the lit shapes of the targets it shows and holds their tip views, each
 * placed by its margins. In step mode it shows one target at a time.
 */
public class HightLightView extends FrameLayout {
    private final HighLight mHighLight;
    private final int mMaskColor;
    private final List<HighLight.ViewPosInfo> mViewRects;
    private final boolean isNext;
    private int mPosition = -1;
    private HighLight.ViewPosInfo mCurrentViewPosInfo;
    private Bitmap mMaskBitmap;
    private final Paint mLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HightLightView(Context context, HighLight highLight, int maskColor,
                          List<HighLight.ViewPosInfo> viewRects, boolean isNext) {
        super(context);
        mHighLight = highLight;
        mMaskColor = maskColor;
        mViewRects = viewRects;
        this.isNext = isNext;
        // Where a shape was drawn, the mask is cut away.
        mLightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        setWillNotDraw(false);
    }

    /**
     * Shows every target's tip, or in step mode the next target's tip; after the last step the
     * guide is removed.
     */
    public void addViewForTip() {
        if (isNext) {
            if (mPosition == mViewRects.size() - 1) {
                mHighLight.remove();
                return;
            }
            mPosition++;
            mCurrentViewPosInfo = mViewRects.get(mPosition);
            removeAllViews();
            addViewForEveryTip(mCurrentViewPosInfo);
            mHighLight.sendNextMessage();
        } else {
            removeAllViews();
            for (HighLight.ViewPosInfo viewPosInfo : mViewRects) {
                addViewForEveryTip(viewPosInfo);
            }
        }
        buildMask();
        invalidate();
    }

    /**
     * The target shown in step mode, or null before the first step.
     */
    public HighLight.ViewPosInfo getCurentViewPosInfo() {
        return mCurrentViewPosInfo;
    }

    /**
     * Inflates a target's tip with the tip layout's id as its id, and places it by the margins.
     */
    private void addViewForEveryTip(HighLight.ViewPosInfo viewPosInfo) {
        if (viewPosInfo.layoutId == -1) {
            return;
        }
        View tipView = LayoutInflater.from(getContext()).inflate(viewPosInfo.layoutId, this, false);
        tipView.setId(viewPosInfo.layoutId);
        LayoutParams lp = (LayoutParams) tipView.getLayoutParams();
        HighLight.MarginInfo marginInfo = viewPosInfo.marginInfo;
        lp.leftMargin = (int) marginInfo.leftMargin;
        lp.topMargin = (int) marginInfo.topMargin;
        lp.rightMargin = (int) marginInfo.rightMargin;
        lp.bottomMargin = (int) marginInfo.bottomMargin;
        lp.gravity = (lp.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT)
                | (lp.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
        addView(tipView, lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildMask();
    }

    /**
     * Paints the mask colour and cuts the shown targets' shapes out of it.
     */
    private void buildMask() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        mMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mMaskBitmap);
        canvas.drawColor(mMaskColor);
        Bitmap lightBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        List<HighLight.ViewPosInfo> shown = !isNext ? mViewRects
                : mCurrentViewPosInfo == null ? Collections.emptyList() : Collections.singletonList(mCurrentViewPosInfo);
        for (HighLight.ViewPosInfo viewPosInfo : shown) {
            viewPosInfo.lightShape.shape(lightBitmap, viewPosInfo);
        }
        canvas.drawBitmap(lightBitmap, 0, 0, mLightPaint);
        lightBitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMaskBitmap != null) {
            canvas.drawBitmap(mMaskBitmap, 0, 0, null);
        }
    }
}
