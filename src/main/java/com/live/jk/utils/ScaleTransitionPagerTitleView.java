/*
 * Pager title view that blends its text color between the normal and selected colors while scaling
 * itself as its page is entered or left. The percentages passed in by the indicator drive both the
 * color and the scale.
 */
package com.live.jk.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * This is the lower end of the scale range, read by both `onEnter` and `onLeave`.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // The scale grows linearly from `minScale` to 1.2; with 0.75, an `enterPercent` of 0, 0.5
        // and 1 gives 0.75, 0.975 and 1.2.
        setScaleX(minScale + (1.2f -minScale) * enterPercent);
        setScaleY(minScale + (1.2f -minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // This starts at 1.2 and falls by `(1.0 - minScale)` per unit of `leavePercent`; with
        // 0.75, a `leavePercent` of 0 gives 1.2 and 1 gives 0.95.
        setScaleX(1.2f+ (minScale - 1.0f )* leavePercent);
        setScaleY(1.2f+ (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
