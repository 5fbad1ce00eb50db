/*
 * A RadioGroup that places its children left to right in rows and wraps to a new row when the next
 * child would pass the group's width. onMeasure and onLayout walk the children with the same
 * arithmetic and the same 10-pixel gaps, so the measured height matches the rows that are laid
 * out. GONE children are skipped in both passes.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // The group's own width is the limit each row is checked against.
        int width = r - l;
        int row = 0;
        int vSpace = 10;
        int hSpace = 10;
        int x = 0;
        // x is the right edge of the last placed child, and it starts one gap in from the left.
        x = vSpace;

        for (int index = 0; index < childCount; index++) {
            final View child = this.getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();

                // Worked example with width 300 and children 100 wide: the first ends at x=120 and
                // spans 20..120, the second spans 130..230, and the third would reach 340, so it
                // wraps and spans 20..120 on row 1.
                x = x + childw + vSpace;
                // y is the bottom edge of the row. With childh 40 on row 1 it is 50+10+40=100, so
                // that row's top is 60.
                int y = row * (childh + hSpace) + hSpace + childh;

                if (x > width) {
                    // 换行
                    if (index != 0) {
                        row++;
                    }
                    // A child at least as wide as the group is narrowed to width-30. With width
                    // 300 and a 350-wide child it spans 20..290.
                    if (childw >= width) {
                        childw = width - 30;
                    }
                    x = childw + vSpace + vSpace;
                    y = row * (childh + hSpace) + hSpace + childh;
                }

                child.layout(x - childw, y - childh, x, y);

            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These gaps and the row arithmetic must stay equal to those in onLayout, or the measured
        // height will not match the laid-out rows.
        int vSpace = 10;
        int hSpace = 10;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = this.getChildCount();
        int row = 0;
        int x = vSpace;
        // 30 is the height reported when no child is visible; otherwise it is replaced by the
        // bottom edge of the last visible child.
        int y = 30;
        for (int i = 0; i < count; i++) {
            View v = this.getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                /**
                 * 测量child
                 */
                v.measure(0, 0);
                int childw = v.getMeasuredWidth();
                int childh = v.getMeasuredHeight();

                x = x + childw + vSpace;

                y = row * (childh + hSpace) + hSpace + childh;

                if (x > width) {
                    if (i != 0) {// 在这里多了一个i!=0,如果第一个个数超过宽度，不换行
                        row++;
                    }
                    if (childw >= width) {
                        childw = width - 30;
                    }
                    x = childw + vSpace + vSpace;
                    y = row * (childh + hSpace) + hSpace + childh;

                }

            }

        }

        // Takes the full width from the spec, and a height that reaches the bottom of the last
        // row.
        setMeasuredDimension(width, y);

    }

}
