/*
 * Rebuilds and updates the bag page's indicator dots as the paged grid reports its page count and
 * the page in view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.live.jk.widget.BagPagerLayout;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.syjy.R;

/**
 * Keeps the bag page's dots in step with its gift grid: one dot a page, the dot of the page in
 * view selected.
 */
public class BagPageListener implements PagerGridLayoutManager.PageListener {
    public final BagPagerLayout layout;

    public BagPageListener(BagPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        LinearLayout indicator = BagPagerLayout.getIndicatorLayout(layout);
        // Old dots are dropped first so the row always holds exactly pageSize dots.
        indicator.removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            View dot = BagPagerLayout.getInflater(layout).inflate(R.layout.item_gift_indicator, indicator, false);
            // The stored selected position picks the dot, e.g. pageSize 3 with position 1 selects
            // the middle dot; a position past the last page selects none.
            dot.setSelected(i == BagPagerLayout.getSelectedPosition(layout));
            indicator.addView(dot);
        }
    }

    @Override
    public void onPageSelect(int pageIndex) {
        // Stored first so a later page-count change keeps the same page marked.
        BagPagerLayout.setSelectedPosition(layout, pageIndex);
        LinearLayout indicator = BagPagerLayout.getIndicatorLayout(layout);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == pageIndex);
        }
    }
}
