/*
 * Shows the paged list of blocked users under a header with their count, and lets each row be
 * unblocked. Pull-to-refresh resets the presenter's page to 1 and load-more advances it. Each
 * request passes a callback that routes the reply to showBlackList or finishLoadMore, which end
 * the animation and replace or append rows. A row's remove button sends its user id and position
 * to the presenter's unblock, and removeItem drops that row and lowers the count.
 */
package com.live.jk.mine.views.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BlackResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlackListAdapter;
import unnamed.BlackListPresenter;
import unnamed.BlackListView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.LoadMoreCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.RefreshCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Description: 小黑屋查看
 */
public class BlackListActivity extends BaseActivity<BlackListPresenter>
        implements BlackListView, OnRefreshListener,
        OnLoadMoreListener, OnItemChildClickListener {
    @BindView(R.id.rv_black_list)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;

    public TextView countView;

    /**
     * Backing list handed to the adapter; onItemChildClick reads the user id from it by position.
     */
    public List<BlackResponse> data = new ArrayList<>();
    public BlackListAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_black_list;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        View head = createHeaderView();
        countView = head.findViewById(R.id.tv_count_black_list);
        adapter = new BlackListAdapter(data);
        adapter.addHeaderView(head);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh starts the first load through onRefresh, so no separate initial request is
        // made here.
        refreshLayout.autoRefresh();
        adapter.addChildClickViewIds(R.id.ll_remove_black_list_item);
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * Total shown in the header. It is taken from the last successful refresh and lowered on each
     * removal.
     */
    public int count = 0;

    public void showBlackList(int count, List<BlackResponse> response) {
        // A null list marks a failed request: the refresh ends as failed, and the current rows and
        // count stay as they are.
        if (response == null) {
            refreshLayout.finishRefresh(false);
        } else {
            this.count = count;
            countView.setText(count + "人");
            refreshLayout.finishRefresh(true);
            adapter.replaceData(response);
        }
    }

    public void finishLoadMore(List<BlackResponse> response, boolean canLoad) {
        if (response == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // When canLoad is false, the no-more-data footer stops further load-more pulls, but
            // the received rows are still appended.
            if (canLoad) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(response);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.page = 1;
        ApiFactory.getInstance().getBlackList(presenter.page, new RefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so the first load-more after a refresh of page 1
        // asks for page 2.
        presenter.page++;
        ApiFactory.getInstance().getBlackList(presenter.page, new LoadMoreCallback(presenter));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.unblock(data.get(position).getUser_id(), position);
    }

    public void removeItem(int position) {
        if (count-- < 0) {
            count = 0;
        }
        countView.setText(count + "人");
        adapter.remove(position);
    }

    /**
     * Inflated with no parent; init attaches it to the adapter as the header.
     */
    public View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_black_list, null);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BlackListPresenter initPresenter() {
        return new BlackListPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
