/*
 * Places each item in one long strip of pages, where a page holds rows×columns cells filled row by
 * row. It scrolls by moving offsetX or offsetY along that strip. fill lays out only the items
 * whose cells meet the visible area. Scrolls clamp the offset to the last page start, and
 * pageIndexByOffset derives the page in view. getSnapOffset and findSnapView give a snap helper
 * what it needs to align page starts. The listener hears page count and page only when they
 * change.
 */
package com.live.jk.widget.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns (row by row within a page) and scrolls page after page
 * along its orientation; the gift panels show ten gifts a page this way. The page listener hears
 * when the number of pages changes and which page is in view.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * Hears the page count and the page in view.
     */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public final int rows;
    public final int columns;
    public final int orientation;
    /**
     * Items per page; two rows of five make 10.
     */
    public final int onePageSize;
    /**
     * Scroll position in pixels from the start of the strip. Only the one along the orientation
     * ever moves; the other stays 0.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Cell size is the usable size divided by columns or rows with integer division, so 1080 / 5
     * gives 216 and any remainder stays empty.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Both start at -1 so the first real value always differs and reaches the listener.
     */
    public int pageCount = -1;
    public int currentPage = -1;
    public PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The length of one page along the scroll direction.
     */
    private int pageLength() {
        return orientation == HORIZONTAL ? usableWidth() : usableHeight();
    }

    private int offset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    private int maxOffset() {
        // With 3 pages of 1080 px the limit is 2160. With 0 pages, max keeps it at 0 instead of
        // -1080.
        return Math.max(0, (pageCount - 1) * pageLength());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter removes all views and reports 0 pages and page 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            setCurrentPage(0);
            return;
        }
        // Pre-layout is skipped, so no predictive item animations are laid out.
        if (state.isPreLayout()) {
            return;
        }
        // Recomputed on every layout so a size change resizes the cells.
        itemWidth = usableWidth() / columns;
        itemHeight = usableHeight() / rows;
        // Ceiling division: 23 items at 10 a page give (23 + 9) / 10 = 3 pages.
        setPageCount((getItemCount() + onePageSize - 1) / onePageSize);
        if (orientation == HORIZONTAL) {
            // Clamped so that after items are removed the offset does not stay beyond the new last
            // page.
            offsetX = Math.min(offsetX, maxOffset());
        } else {
            offsetY = Math.min(offsetY, maxOffset());
        }
        fill(recycler);
        setCurrentPage(pageIndexByOffset());
    }

    /**
     * The item's place in the whole strip of pages, before scrolling.
     */
    private Rect itemRect(int position) {
        // For position 13 in a horizontal 2×5 grid 1080 wide: page 1, index 3, row 0, column 3.
        // That gives left 3 × 216 + 1080 = 1728 and top 0. Pages step by the full usable width,
        // not columns × itemWidth.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        int left = column * itemWidth;
        int top = row * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * usableWidth();
        } else {
            top += page * usableHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    /**
     * Lays out again the items that fall in view at the current offset and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first; getViewForPosition below can reuse them.
        detachAndScrapAttachedViews(recycler);
        // The visible area is in strip coordinates: one usable-size window starting at the offset.
        Rect visible = new Rect(offsetX, offsetY, offsetX + usableWidth(), offsetY + usableHeight());
        // Every item is tested on every fill, so a layout or scroll step costs time in proportion
        // to the item count.
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The space marked as used leaves the child roughly one cell to measure within.
            measureChildWithMargins(view, getWidth() - itemWidth, getHeight() - itemHeight);
            // Turns strip coordinates into view coordinates by subtracting the offset and adding
            // the padding.
            int left = rect.left - offsetX + getPaddingLeft();
            int top = rect.top - offsetY + getPaddingTop();
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Copied because recycling a scrapped view removes it from the scrap list while it is
        // being walked. Anything left in scrap here was not re-added, so it goes back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // At offsetX 1900 with dx 300 and a limit of 2160, the target is 2160 and 260 is consumed.
        // Returning less than dx tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        setCurrentPage(pageIndexByOffset());
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, maxOffset()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        setCurrentPage(pageIndexByOffset());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Moves to the start of the position's page; position 13 with 10 a page gives page 1,
        // start 1080. The offset is clamped on the layout this requests.
        int start = (position / onePageSize) * pageLength();
        if (orientation == HORIZONTAL) {
            offsetX = start;
        } else {
            offsetY = start;
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller asks computeScrollVectorForPosition for the direction until the target view
        // is laid out.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is used. At offset 0 with the target on page 2, distance is positive and
        // the vector is (1, 0) when horizontal.
        int distance = (targetPosition / onePageSize) * pageLength() - offset();
        float direction = Math.signum(distance);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /**
     * The page whose start is nearest to the current offset.
     */
    public int pageIndexByOffset() {
        int length = pageLength();
        // Before the first measure the length can be 0; returning 0 avoids a division by zero.
        if (length <= 0) {
            return 0;
        }
        // Adding half a page rounds to the nearest page: with length 1080, offset 600 gives (600 +
        // 540) / 1080 = 1 and offset 500 gives 0.
        return (offset() + length / 2) / length;
    }

    /**
     * How far to scroll so that the page holding position starts at the edge: {dx, dy}.
     */
    public int[] getSnapOffset(int position) {
        // For position 13 at offset 700: 1080 − 700 = 380 forward. A negative value scrolls back.
        int distance = (position / onePageSize) * pageLength() - offset();
        return orientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /**
     * The first item of the page nearest to the current offset, if it is laid out.
     */
    public View findSnapView() {
        // findViewByPosition returns null when that item is not attached at the moment.
        return findViewByPosition(pageIndexByOffset() * onePageSize);
    }

    private void setPageCount(int count) {
        // Repeated values are not reported again.
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(count);
            }
        }
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }
}
