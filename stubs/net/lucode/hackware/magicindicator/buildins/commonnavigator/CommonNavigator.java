// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central:
// CommonNavigator, the scrollable tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A horizontally scrollable row of tab titles with the adapter's indicator drawn beneath them.
 * Page selection marks one title selected and the others deselected; page scrolling tells the two
 * titles involved how far they entered or left, moves the indicator and keeps the current title
 * at the scroll pivot.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private float mScrollPivotX = 0.5f;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastPositionOffsetSum;
    /** How far each title has left, 0 to 1; -1 until the title has been told anything. */
    private float[] mLeavePercents = new float[0];
    private boolean[] mDeselected = new boolean[0];

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mTotalCount = mAdapter.getCount();
            if (mTitleContainer != null) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mTotalCount = adapter == null ? 0 : adapter.getCount();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mTitleContainer != null) {
            init();
        }
    }

    /**
     * Where the current title is kept while scrolling, as a fraction of the strip's width
     * (0.5 centres it).
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /**
     * Builds the scroll view with the indicator layer under the title row, and fills both from
     * the adapter.
     */
    private void init() {
        removeAllViews();
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLeavePercents = new float[mTotalCount];
        Arrays.fill(mLeavePercents, -1f);
        mDeselected = new boolean[mTotalCount];
        mPositionDataList.clear();
        mIndicator = null;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (titleView instanceof View) {
                // Titles always take their own width here, whereas the library's CommonNavigator
                // can share the strip's width among them by weight when setAdjustMode(true) is
                // used.
                mTitleContainer.addView((View) titleView,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator instanceof View) {
                mIndicatorContainer.addView((View) mIndicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * After each layout the indicator gets the titles' new positions; when the pager is at rest
     * the current page is applied again so titles and indicator match it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Reselection after layout is unconditional here; the library does it only while
        // reselectWhenLayout is on, which is its default.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0.0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float positionOffsetSum = position + positionOffset;
        boolean leftToRight = positionOffsetSum >= mLastPositionOffsetSum;
        mLastPositionOffsetSum = positionOffsetSum;
        if (positionOffset == 0.0f) {
            // At rest: the page at position is fully in, every other page fully out.
            for (int i = 0; i < mTotalCount; i++) {
                if (i == position) {
                    dispatchEnter(i, 1.0f, leftToRight);
                } else {
                    dispatchLeave(i, 1.0f, leftToRight);
                }
            }
        } else {
            int leaveIndex;
            int enterIndex;
            float percent;
            if (leftToRight) {
                leaveIndex = position;
                enterIndex = position + 1;
                percent = positionOffset;
            } else {
                leaveIndex = position + 1;
                enterIndex = position;
                percent = 1.0f - positionOffset;
            }
            for (int i = 0; i < mTotalCount; i++) {
                if (i == leaveIndex) {
                    dispatchLeave(i, percent, leftToRight);
                } else if (i == enterIndex) {
                    dispatchEnter(i, percent, leftToRight);
                } else {
                    dispatchLeave(i, 1.0f, leftToRight);
                }
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The strip always follows the pager's scroll here; the library's CommonNavigator does so
        // only while followTouch is on, which is its default.
        scrollToPivot(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = titleAt(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, mTotalCount);
                mDeselected[i] = false;
            } else if (!mDeselected[i]) {
                titleView.onDeselected(i, mTotalCount);
                mDeselected[i] = true;
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToContainer() {
        init();
    }

    @Override
    public void onDetachFromContainer() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void dispatchEnter(int index, float enterPercent, boolean leftToRight) {
        IPagerTitleView titleView = titleAt(index);
        // A title already fully entered is not told again.
        if (titleView == null || (enterPercent == 1.0f && mLeavePercents[index] == 0.0f)) {
            return;
        }
        titleView.onEnter(index, mTotalCount, enterPercent, leftToRight);
        mLeavePercents[index] = 1.0f - enterPercent;
    }

    private void dispatchLeave(int index, float leavePercent, boolean leftToRight) {
        IPagerTitleView titleView = titleAt(index);
        // A title already fully left is not told again.
        if (titleView == null || (leavePercent == 1.0f && mLeavePercents[index] == 1.0f)) {
            return;
        }
        titleView.onLeave(index, mTotalCount, leavePercent, leftToRight);
        mLeavePercents[index] = leavePercent;
    }

    /**
     * Scrolls the strip so the point between the current and next title's centres sits at the
     * pivot.
     */
    private void scrollToPivot(int position, float positionOffset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(last, position)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(last, position + 1)));
        float pivot = mScrollView.getWidth() * mScrollPivotX;
        float from = current.horizontalCenter() - pivot;
        float to = next.horizontalCenter() - pivot;
        mScrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
    }
}
