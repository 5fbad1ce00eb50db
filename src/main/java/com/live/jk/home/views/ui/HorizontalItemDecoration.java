/*
 * Puts space pixels to the left of every item except the adapter's first, so a horizontal row has
 * gaps only between its items and none before the first.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of space pixels between the items of a horizontal list.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public Context context;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = space;
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view whose position is unknown (-1) is not 0, so it gets the gap too.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = space;
        }
    }
}
