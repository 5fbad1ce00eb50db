/*
 * Pager tab title that blends its text color between normal and selected while swiping. It
 * switches to 17 sp fake-bold text when selected and to 13 sp regular text otherwise.
 */
package com.live.jk.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class TextSizeChangeTitleView extends SimplePagerTitleView {
    public TextSizeChangeTitleView(Context context) {
        super(context);
    }
    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        // percent runs from 0 to 1 as the tab is left, so the color moves from selected at 0 to
        // normal at 1; onEnter runs the reverse.
        setTextColor(ArgbEvaluatorHolder.eval(percent, mSelectedColor, mNormalColor));
    }
    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(percent, mNormalColor
                , mSelectedColor));
    }
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(13.0F);
        getPaint().setFakeBoldText(false);
    }
    @Override
    public void onSelected(int index, int totalCount) {
        // setTextSize(float) takes sp units. Fake bold thickens the strokes on the paint without
        // needing a bold typeface.
        setTextSize(17.0F);
        getPaint().setFakeBoldText(true);
    }

}
