/*
 * A GridLayoutManager that refuses vertical scrolling, so a RecyclerView inside a scrolling parent
 * leaves scrolling to that parent.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager for a grid that shows all its rows (the photo grids); it does not scroll
 * on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
