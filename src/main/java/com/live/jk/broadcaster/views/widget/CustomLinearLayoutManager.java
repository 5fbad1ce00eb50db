/*
 * Adds one flag that both scroll checks must also pass, so with it false the list takes no scroll
 * in either direction until the flag is set back.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off, for a short list inside a scrolling
 * page.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // The super check still limits scrolling to the layout's orientation; the flag can only
        // turn scrolling off, never on.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
