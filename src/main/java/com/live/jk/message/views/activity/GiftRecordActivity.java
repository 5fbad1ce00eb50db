/*
 * Paged gift-record list that uses SmartRefreshLayout for pull-to-refresh and load-more. Each
 * gesture sets the page counter kept on the presenter and requests that page from ApiFactory with
 * a callback object. The callbacks report back through finishRefresh or finishLoadMore, where a
 * null list means the request failed. dataList is the list handed to the adapter.
 */
package com.live.jk.message.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftLoadMoreCallback;
import unnamed.GiftRecordAdapter;
import unnamed.GiftRecordPresenter;
import unnamed.GiftRecordView;
import unnamed.GiftRefreshCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GiftRecordActivity extends BaseActivity<GiftRecordPresenter> implements GiftRecordView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_gift_record)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_gift_record)
    public RecyclerView recyclerView;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    public List<MessageGiftResponse> dataList = new ArrayList<>();
    public GiftRecordAdapter adapter;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public GiftRecordPresenter initPresenter() {
        return new GiftRecordPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_gift_record;
    }

    @Override
    public void init() {
        // Pushes the title layout down by the status bar height so it is not drawn under the
        // status bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(defaultTitleLayout)
                .init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new GiftRecordAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Starts the refresh animation, which calls onRefresh, so the first page loads without a
        // user gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so a refresh always restarts the list; finishRefresh then replaces the
        // rows instead of adding to them.
        presenter.page = 1;
        ApiFactory.getInstance().getMessageGiftList(presenter.page, new GiftRefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request is sent, so after two load-mores from a fresh list
        // the request asks for page 3.
        presenter.page++;
        ApiFactory.getInstance().getMessageGiftList(presenter.page, new GiftLoadMoreCallback(presenter));
    }

    /**
     * Called back after a refresh; null stands for failure and leaves the current rows untouched.
     */
    public void finishRefresh(List<MessageGiftResponse> data) {
        if (data == null) {
            //刷新失败
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    /**
     * hasMore decides whether load-more stays enabled or the footer switches to its no-more-data
     * state.
     */
    public void finishLoadMore(List<MessageGiftResponse> data, boolean hasMore) {
        if (data == null) {
            //加载失败
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Rows are added even on the last page, after the footer state has been set.
            adapter.addData(data);
        }
    }
}
