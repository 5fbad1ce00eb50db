/*
 * A ViewPager normally just fills the height its parent gives it. This one measures its current
 * page with unlimited height and fixes its own height to the result, so inside a scroll view it is
 * exactly as tall as that page. With no current view it measures like an ordinary ViewPager.
 */
package com.live.jk.broadcaster.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The profile screen's tab pager, inside a scrolling page: it is as tall as the page it shows,
 * which its adapter names through setCurrentView.
 */
public class PersonViewpager extends ViewPager {
    public View currentView;

    public PersonViewpager(Context context) {
        super(context);
    }

    public PersonViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentView(View currentView) {
        // Does not request a new layout, so the height follows the new page only at the next
        // measure pass.
        this.currentView = currentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView != null) {
            // UNSPECIFIED lets the page report its full content height, e.g. a list of 20 rows of
            // 60 px reports 1200 px, which then becomes the exact height.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
