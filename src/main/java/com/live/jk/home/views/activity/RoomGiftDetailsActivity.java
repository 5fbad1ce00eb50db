/*
 * Reads the room and date range from the intent and shows the weekly total and the range. It then
 * gives the query to the presenter and asks for the first page. Pull-to-refresh and load-more call
 * the presenter again with no arguments. The results come back through finishRefresh, which
 * replaces the rows, and finishLoadMore, which appends them. Each uses the response's has_next
 * flag to set the footer's state.
 */
package com.live.jk.home.views.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.RoomGiftDetaiAdapter;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The gifts a room received between two dates, newest first, page by page: opened from
 * RoomGiftFlowActivity with the room ("room_detail_id"), last week's total ("room_week_coin") and
 * the dates ("start_data", "end_data", yyyy-MM-dd).
 */
public class RoomGiftDetailsActivity extends BaseActivity<RoomGiftDetailsPresenter> implements RoomGiftDetailsContract.View {

    /**
     * The gift log's action that asks for the gift records.
     */
    public static final String ACTION_DETAIL = "detail";

    /**
     * The views are looked up with findViewById in init, not injected, so they are null before
     * init runs.
     */
    public TextView weekCoinView;
    public TextView rangeView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RoomGiftDetaiAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_gift_details;
    }

    @Override
    public RoomGiftDetailsPresenter initPresenter() {
        return new RoomGiftDetailsPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        String roomId = getIntent().getStringExtra("room_detail_id");
        String start = getIntent().getStringExtra("start_data");
        String end = getIntent().getStringExtra("end_data");
        weekCoinView = findViewById(R.id.tv_gift_details_week_coin);
        rangeView = findViewById(R.id.tv_gift_details_range);
        refreshLayout = findViewById(R.id.srl_gift_details);
        recyclerView = findViewById(R.id.rv_gift_details);
        findViewById(R.id.iv_gift_details_back).setOnClickListener(v -> finish());

        // A missing "room_week_coin" extra shows 0.
        weekCoinView.setText(String.valueOf(getIntent().getIntExtra("room_week_coin", 0)));
        rangeView.setText(getString(R.string.gift_details_range, start, end));
        adapter = new RoomGiftDetaiAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The listeners are attached before the first request, so a pull during loading already
        // goes to the presenter.
        refreshLayout.setOnRefreshListener(layout -> presenter.refresh());
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadMore());

        // The action, room and dates go to the presenter before refresh(). refresh() and
        // loadMore() take no arguments, here and in the listeners.
        presenter.roomGiftDetails(roomId, ACTION_DETAIL, start, end);
        presenter.refresh();
    }

    @Override
    public void finishRefresh(GiftFlowBean bean) {
        // Replaces every row with the first page. setNoMoreData(!has_next) turns load-more off
        // when this page is the last. For example, has_next false shows the no-more-data footer at
        // once.
        adapter.setList(bean.getDetail().getData());
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(!bean.getDetail().isHas_next());
    }

    /**
     * The page's rows are added; the list says itself whether more pages follow.
     */
    @Override
    public void finishLoadMore(GiftFlowBean bean, boolean hasMore) {
        adapter.addData(bean.getDetail().getData());
        // The last page puts the footer in its no-more-data state. The next finishRefresh sets
        // that state again from has_next.
        if (bean.getDetail().isHas_next()) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
