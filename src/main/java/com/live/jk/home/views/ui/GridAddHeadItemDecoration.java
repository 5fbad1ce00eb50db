/*
 * Computes each cell's offsets so that every column of a grid gets the same width and gap, and the
 * first headerNum adapter items get none. Positions are counted from the first cell after the
 * header, so the header never shifts which column a cell falls in or which cells count as the
 * first row.
 */
package com.live.jk.home.views.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid whose first headerNum items are a header: header items
 * get no spacing, the cells after them are spaced by spacing pixels, also along the outer edges
 * when includeEdge is set.
 */
public class GridAddHeadItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int headerNum;

    public GridAddHeadItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed reports position -1, which also falls below zero here and gets no
        // spacing.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30, edges included: column 0 gets left 30 and
            // right 10, column 1 gets 20 and 20, column 2 gets 10 and 30. Every cell loses 40, and
            // each inner gap is 10+20=30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30, no edges: column 0 gets left 0 and right
            // 20, column 1 gets 10 and 10, column 2 gets 20 and 0. Every cell loses 20, and each
            // gap is 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
