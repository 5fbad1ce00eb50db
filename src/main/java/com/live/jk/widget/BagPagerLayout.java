/*
 * Shows the user's bag gifts in a paged grid in which checked flags on the shared gifts list mark
 * the selection. setCallback stores the dialog callback and starts the bag list request, so
 * nothing loads before it is called; the page listener and list observer reach this view's state
 * through the static helpers. Clicks and count updates change the checked flags, report the
 * checked gift through the callback cast to BagGiftCallback, and refresh the adapter; the reported
 * gift can be null when the list runs empty.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.syjy.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BagPageListener;
import unnamed.BagGiftListObserver;
import unnamed.GiftSnapHelper;
import unnamed.LogUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.BagGiftCallback;
import unnamed.ActivityJumper;
import unnamed.GiftDialog;
import unnamed.BagGiftAdapter;

public class BagPagerLayout extends LinearLayout implements OnItemClickListener {
    public LinearLayout indicatorLayout;
    public RecyclerView giftRecycler;
    public PagerGridLayoutManager layoutManager;
    public LayoutInflater inflater;
    /**
     * The same list instance is handed to the adapter, so edits made here appear after
     * notifyDataSetChanged.
     */
    public List<CheckGiftResponse> gifts = new ArrayList<>();
    public Context context;
    public BagGiftAdapter adapter;
    public GiftDialog.PagerCallback callback;
    public int selectedPosition;

    public BagPagerLayout(Context context) {
        this(context, null);
    }

    // Static helpers used by the listener classes
    public static LinearLayout getIndicatorLayout(BagPagerLayout layout) {
        return layout.indicatorLayout;
    }

    public static int getSelectedPosition(BagPagerLayout layout) {
        return layout.selectedPosition;
    }

    public static GiftDialog.PagerCallback getCallback(BagPagerLayout layout) {
        return layout.callback;
    }

    public static LayoutInflater getInflater(BagPagerLayout layout) {
        return layout.inflater;
    }

    public static BagGiftAdapter getAdapter(BagPagerLayout layout) {
        return layout.adapter;
    }

    public static int setSelectedPosition(BagPagerLayout layout, int selectedPosition) {
        layout.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public BagPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        View view = View.inflate(this.context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        giftRecycler = findViewById(R.id.rv_gift);
        // Built with the arguments 2, 5 and 1; the snap helper and the page listener both work
        // against the recycler this manager drives.
        layoutManager = new PagerGridLayoutManager(
                2, 5,
                1);
        layoutManager.setPageListener(new BagPageListener(this));
        GiftSnapHelper snapHelper = new GiftSnapHelper();
        snapHelper.attachToRecyclerView(giftRecycler);
        giftRecycler.setLayoutManager(layoutManager);
        adapter = new BagGiftAdapter(gifts);
        giftRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getItem(position);
        for (int i = 0; i < gifts.size(); i++) {
            CheckGiftResponse item = gifts.get(i);
            if (i == position) {
                item.setChecked(true);
                ((BagGiftCallback)callback).onGiftChecked(item);
            } else {
                item.setChecked(false);
            }

        }
        adapter.notifyDataSetChanged();
    }

    // 更新选中礼物的剩余数量，用完则移除并选中第一个
    public void updateGiftCount(String count) {
        LogUtils.tree.log(ActivityJumper.join("count", count));
        float num=0;
        try {
            num = Float.parseFloat(count);
            NumberFormat.getInstance().parse(count);
        } catch (NumberFormatException ex){
            num = 0;
            ex.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
            num = 0;
        }

        for (CheckGiftResponse item:gifts) {
            if (!item.isChecked()){
                continue;
            }

            if (num<1){
                gifts.remove(item);
                if (gifts.size()>0){
                    CheckGiftResponse response = gifts.get(0);
                    response.setChecked(true);
                    ((BagGiftCallback)callback).onGiftChecked(response);
                }else {
                    ((BagGiftCallback)callback).onGiftChecked(null);
                }
                break;
            }else {
                item.setGift_num(String.valueOf(num));
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns the first checked gift, or null when no gift is checked.
     */
    public CheckGiftResponse getLayoutCheckGift() {
        if (gifts == null) {
            return null;
        }
        for (CheckGiftResponse gift : gifts) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }
    /**
     * Stores the callback before the request starts, and each call fetches the bag list again.
     */
    public void setCallback(GiftDialog.PagerCallback callback){
        this.callback = callback;
        ApiFactory.getInstance().getBagGiftList(new BagGiftListObserver(this));
    }
}
