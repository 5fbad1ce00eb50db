/*
 * Shows a paged list of diamond-to-coin exchange records with pull-to-refresh and load-more. Pull
 * and load events call the API with the page counter kept on the presenter, passing a callback
 * built around the presenter. finishRefresh and finishLoadMore then end the spinner and replace or
 * append rows. init starts an automatic refresh, so the first page loads without user action.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiamondToMoneyRecordAdapter;
import unnamed.DiamondToMoneyRecordLoadMoreCallback;
import unnamed.DiamondToMoneyRecordPresenter;
import unnamed.DiamondToMoneyRecordRefreshCallback;
import unnamed.DiamondToMoneyRecordView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiamondToMoneyRecordActivity extends BaseActivity<DiamondToMoneyRecordPresenter>
        implements DiamondToMoneyRecordView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_diamond_to_money_record)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_diamond_to_money_record)
    public RecyclerView recyclerView;

    public List<DiamondToMoneyRecordResponse> records = new ArrayList<>();
    public DiamondToMoneyRecordAdapter adapter;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public DiamondToMoneyRecordPresenter initPresenter() {
        return new DiamondToMoneyRecordPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_to_money_record;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new DiamondToMoneyRecordAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Triggers onRefresh, which resets the page to 1 and fetches the first page.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * A null list marks a failed request: the refresh ends as failed and the current rows stay.
     * Otherwise the rows are replaced outright, so a refresh drops every page loaded before.
     */
    public void finishRefresh(List<DiamondToMoneyRecordResponse> items) {
        if (items == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(items);
        }
    }

    /**
     * Null again marks failure and leaves the rows untouched. On success the rows are appended,
     * and when hasMore is false the footer switches to its no-more-data state.
     */
    public void finishLoadMore(List<DiamondToMoneyRecordResponse> items, boolean hasMore) {
        if (items == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(items);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page before the request makes a refresh start from the first page after
        // any number of load-mores.
        presenter.page = 1;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(presenter.page, new DiamondToMoneyRecordRefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, so after a refresh at page 1 the first
        // load-more asks for page 2.
        presenter.page++;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(presenter.page, new DiamondToMoneyRecordLoadMoreCallback(presenter));
    }
}
