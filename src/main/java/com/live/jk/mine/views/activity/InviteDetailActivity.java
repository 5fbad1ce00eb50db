/*
 * Shows a paged list of invite details with pull-to-refresh and load-more. init wires this
 * activity as both listeners, builds the adapter over detailList and calls autoRefresh, which
 * starts the first request through onRefresh. Both handlers keep the page number on the presenter
 * and call the API with presenter callbacks. Those callbacks report back through finishRefresh and
 * finishLoadMore, where a null list marks a failed request.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.InviteDetailAdapter;
import unnamed.InviteDetailLoadMoreCallback;
import unnamed.InviteDetailPresenter;
import unnamed.InviteDetailRefreshCallback;
import unnamed.InviteDetailView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class InviteDetailActivity extends BaseActivity<InviteDetailPresenter> implements InviteDetailView,
    OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.rv_invite_detail)
  public RecyclerView recyclerView;
  @BindView(R.id.srl_invite_detail)
  public SmartRefreshLayout refreshLayout;

  /**
   * Backing list handed to the adapter; refresh replaces its contents and load-more appends to
   * them.
   */
  public List<InviteDetailResponse> detailList = new ArrayList<>();
  public InviteDetailAdapter adapter;

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  @Override
  public InviteDetailPresenter initPresenter() {
    return new InviteDetailPresenter(this);
  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_invite_detail;
  }

  @Override
  public boolean isMarginStatusBar() {
    return true;
  }

  @Override
  public void init() {
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    adapter = new InviteDetailAdapter(detailList);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    // Called last, after the adapter is attached, so the first page has somewhere to go.
    refreshLayout.autoRefresh();
  }

  @Override
  public void finishRefresh(List<InviteDetailResponse> list) {
    // A null list means the request failed: the refresh indicator ends as failed and the rows
    // already shown stay.
    if (null == list) {
      refreshLayout.finishRefresh(false);
    } else {
      refreshLayout.finishRefresh(true);
      adapter.replaceData(list);
    }
  }

  @Override
  public void finishLoadMore(List<InviteDetailResponse> list, boolean hasMore) {
    if (null == list) {
      refreshLayout.finishLoadMore(false);
    } else {
      // hasMore only decides whether the footer allows further loads; the received rows are
      // appended either way.
      if (hasMore) {
        refreshLayout.finishLoadMore(true);
      } else {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      adapter.addData(list);
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The page is raised before the request and rolled back if it fails, so a failed load-more
    // asks for the same page next time.
    presenter.page++;
    ApiFactory.getInstance().getInviteDetail(presenter.page, new InviteDetailLoadMoreCallback(presenter));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A refresh always restarts at page 1, so a later load-more asks for page 2.
    presenter.page = 1;
    ApiFactory.getInstance().getInviteDetail(presenter.page, new InviteDetailRefreshCallback(presenter));
  }
}
