/*
 * onMeasure and onLayout run the same row-breaking walk over the visible children. Measuring sums
 * the widths of each row to get the wrapped size, and layout repeats the walk to place each child,
 * so both must keep the same break rule. GONE children are skipped in both walks but still count
 * in the click position.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row where the next child does not fit, with
 * horizontalSpacing and verticalSpacing pixels between them (the search history tags). A tap on a
 * child goes to the listener with the child's position.
 */
public class AutoFlowLayout extends ViewGroup {

    /**
     * Hears taps on the children.
     */
    public interface Listener {
        default void onItemClick(int position, View view) {
        }
    }

    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Null means taps are ignored.
     */
    public Listener listener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds 10 dp to whole pixels: at density 2.75, 27.5 + 0.5 gives 28.
        horizontalSpacing = (int) (10 * density + 0.5f);
        verticalSpacing = (int) (10 * density + 0.5f);
    }

    public void setOnItemClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every added child gets this handler, which replaces any listener it had; the position is
        // indexOfChild at the time of the tap.
        child.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wraps only when the row already holds a child, so a child wider than the row still
            // gets a row to itself. With 300 px of content and spacing 30, widths 120 and 120 make
            // a row of 270; a third child of 100 would need 400, so the row closes and the height
            // grows by its tallest child plus 30.
            if (lineWidth > 0 && bounded && lineWidth + horizontalSpacing + childWidth > contentWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing goes only between children, never before the first child of a row.
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // resolveSize keeps the wrapped size under an AT_MOST limit and gives way to an EXACTLY
        // size.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child bounds are relative to this view, so the right edge is the width minus the right
        // padding.
        int contentRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same rule as in onMeasure: x already includes the spacing after the previous child,
            // so this test matches the width sum there.
            if (x > getPaddingLeft() && x + childWidth > contentRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
