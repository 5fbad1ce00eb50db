/*
 * A RecyclerView SnapHelper whose three hooks all cast the layout manager to
 * PagerGridLayoutManager and ask it for offsets, the snap view and page data. It must only be
 * attached to a RecyclerView that uses that manager, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.live.jk.widget.pager.PagerGridLayoutManager;

/**
 * Snaps a gift grid laid out by PagerGridLayoutManager to whole pages: a scroll settles on the
 * nearest page, a fling moves one page on in its direction.
 */
public class GiftSnapHelper extends SnapHelper {

    /**
     * The fling speed (px/s) from which a fling turns the page.
     */
    public static final int FLING_THRESHOLD = 1000;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return ((PagerGridLayoutManager) layoutManager).findSnapView();
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // Only the velocity along the axis the manager scrolls counts.
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.currentPage;
        // A speed within plus or minus 1000 keeps the current page, so a slow release settles back
        // on it.
        if (velocity > FLING_THRESHOLD) {
            page++;
        } else if (velocity < -FLING_THRESHOLD) {
            page--;
        }
        // Clamps the page to the first and last page: with 5 pages, a forward fling from page 4
        // gives 5, which is clamped back to 4.
        page = Math.max(0, Math.min(page, manager.pageCount - 1));
        // Returns the first item position of the page; page 2 with onePageSize 8 gives 16.
        return page * manager.onePageSize;
    }
}
