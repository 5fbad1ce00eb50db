/*
 * Shows a paged list of users that match a search keyword, with pull to refresh and load more. The
 * fragment sends the requests itself: onRefresh and onLoadMore call ApiFactory.searchUser with the
 * presenter's page and keyword, and each request gets a callback built around the presenter. The
 * view methods finishRefresh and finishLoadMore fill the adapter and stop the layout's animations.
 * The presenter's page and keyword fields are the state that both paths share.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BroadCastUserPresenter;
import unnamed.BroadCastUserView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SearchUserAdapter;
import unnamed.SearchUserLoadMoreCallback;
import unnamed.SearchUserRefreshCallback;
import unnamed.UserItemClickListener;

public class BroadCastUserFragment extends BaseMvpFragment<BroadCastUserPresenter> implements BroadCastUserView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.user_list)
    public RecyclerView userList;
    public SearchUserAdapter adapter;
    public String keyword;

    /**
     * The keyword is only copied into the presenter in init, so it must be set before init runs.
     * It is kept in the arguments too, where a fragment the system recreates finds it again.
     */
    public BroadCastUserFragment(String keyword) {
        super();
        this.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    public BroadCastUserFragment() {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcast_user;
    }

    @Override
    public void init() {
        // Rereads the keyword from the arguments and replaces the value the constructor set, which
        // assumes that arguments were set, as the keyword constructor does.
        keyword = getArguments().getString("keyword");
        // The adapter starts empty, and refresh results replace its contents.
        adapter = new SearchUserAdapter(new ArrayList<>());
        userList.setLayoutManager(new LinearLayoutManager(getContext()));
        userList.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Both onRefresh and onLoadMore read the keyword from the presenter, not from this
        // fragment's field.
        presenter.keyword = keyword;
        adapter.setOnItemClickListener(new UserItemClickListener(this));
    }

    @Override
    public BroadCastUserPresenter initPresenter() {
        return new BroadCastUserPresenter(this);
    }

    @Override
    public void finishLoadMore(List<SearchUserResponse> datas, boolean isClean) {
        // New items are appended only when isClean is true. Otherwise the page is discarded and
        // only the load-more footer is ended.
        if (isClean) {
            adapter.addData(datas);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh(List<SearchUserResponse> datas) {
        // Replaces the whole list, so a refresh never keeps items from earlier pages.
        adapter.setNewInstance(datas);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request is sent. After a refresh sets it to 1, the
        // first load-more asks for page 2 and the next one for page 3.
        presenter.page++;
        ApiFactory.getInstance().searchUser(presenter.page, presenter.keyword, new SearchUserLoadMoreCallback(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 restarts paging, so the next load-more continues from page 2.
        presenter.page = 1;
        ApiFactory.getInstance().searchUser(presenter.page, presenter.keyword, new SearchUserRefreshCallback(presenter));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
