/*
 * Inflates layout_gift and shows gift items in a RecyclerView paged by a two-row, five-column
 * horizontal PagerGridLayoutManager, with GiftSnapHelper snapping scrolls. The gifts list is the
 * adapter's backing list: setGifts refills it in place, and taps change the checked flags. The
 * layout manager's page events rebuild and light the indicator dots. setGifts has to be called
 * before taps are handled, because onItemClick calls the callback it stores.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BagGiftAdapter;
import unnamed.GiftDialog;
import unnamed.GiftSnapHelper;

/**
 * The gift page of the gift panel: the gifts in pages of two rows of five with a dot a page
 * (layout layout_gift). One gift is checked at a time, the first one after loading; the panel's
 * callback hears each check.
 */
public class GiftPagerLayout extends LinearLayout implements OnItemClickListener, PagerGridLayoutManager.PageListener {
    public LinearLayout indicatorLayout;
    public RecyclerView giftRecycler;
    public PagerGridLayoutManager layoutManager;
    public LayoutInflater inflater;
    /**
     * Cleared and refilled in place, never replaced, because the adapter was built on this same
     * list instance.
     */
    public List<CheckGiftResponse> gifts = new ArrayList<>();
    public BagGiftAdapter adapter;
    public GiftDialog.PagerCallback callback;
    /**
     * Page whose dot is lit. It is kept so that dots rebuilt by onPageSizeChanged light the page
     * already in view; it starts at 0.
     */
    public int selectedPosition;

    public GiftPagerLayout(Context context) {
        this(context, null);
    }

    public GiftPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        giftRecycler = findViewById(R.id.rv_gift);
        layoutManager = new PagerGridLayoutManager(2, 5, PagerGridLayoutManager.HORIZONTAL);
        // The listener is set before the recycler gets the layout manager, so the first layout's
        // page count and page already reach the dots.
        layoutManager.setPageListener(this);
        new GiftSnapHelper().attachToRecyclerView(giftRecycler);
        giftRecycler.setLayoutManager(layoutManager);
        adapter = new BagGiftAdapter(gifts);
        giftRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Shows the loaded gifts with the first one checked; the gift manager keeps them too.
     */
    public void setGifts(List<GiftResponse> list, GiftDialog.PagerCallback callback) {
        this.callback = callback;
        gifts.clear();
        // The three-step refill keeps the adapter's list object.
        gifts.addAll(GiftManager.toCheckGifts(list));
        // The manager gets a copy of the list that holds the same gift objects, so clearing gifts
        // later leaves the manager's list whole.
        GiftManager.getInstance().setGiftList(new ArrayList<>(gifts));
        // An empty list leaves nothing checked, and the callback below receives null.
        CheckGiftResponse first = gifts.isEmpty() ? null : gifts.get(0);
        if (first != null) {
            first.setChecked(true);
        }
        adapter.notifyDataSetChanged();
        callback.onGiftChecked(first);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on position 3 checks index 3 and unchecks every other gift, so at most one stays
        // checked.
        for (int i = 0; i < gifts.size(); i++) {
            gifts.get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
        callback.onGiftChecked(gifts.get(position));
    }

    public CheckGiftResponse getLayoutCheckGift() {
        // Returns the first checked gift, or null when the list is empty or none is checked.
        for (CheckGiftResponse gift : gifts) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        // With 23 gifts there are 3 pages and three dots. The layout manager reports the page
        // count before the current page, so a rebuild lights selectedPosition first and
        // onPageSelect corrects it right after.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            View dot = inflater.inflate(R.layout.item_gift_indicator, indicatorLayout, false);
            dot.setSelected(i == selectedPosition);
            indicatorLayout.addView(dot);
        }
    }

    @Override
    public void onPageSelect(int pageIndex) {
        // Stored so a later rebuild of the dots keeps this page lit.
        selectedPosition = pageIndex;
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setSelected(i == pageIndex);
        }
    }
}
