/*
 * Shows one kind of wallet detail as a paged list with pull-to-refresh and load-more. init moves
 * the type from the fragment arguments into presenter.type and starts a refresh. onRefresh resets
 * presenter.page to 1; onLoadMore advances it and requests that page through ApiFactory with a
 * callback holding the presenter. finishRefresh and finishLoadMore take the resulting rows, end
 * the refresh layout's spinner and replace or append adapter data.
 */
package com.live.jk.mine.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BaseMvpFragment;
import unnamed.WalletDetailRefreshCallback;
import unnamed.WalletDetailLoadMoreCallback;
import unnamed.WalletDetailPresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.WalletDetailAdapter;
import unnamed.WalletDetailView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WalletDetailChildFragment extends BaseMvpFragment<WalletDetailPresenter>
        implements WalletDetailView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_wallet_detail_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_wallet_detail_child)
    public RecyclerView recyclerView;

    /**
     * Filled by the type constructor and read back from the arguments in init, so it is set even
     * after the no-argument constructor.
     */
    public EWalletDetailType type;

    /**
     * The starting list handed to the adapter in init. Later rows are added through the adapter's
     * replaceData and addData.
     */
    public List<WalletDetailResponse> walletDetails = new ArrayList<>();
    public WalletDetailAdapter adapter;

    /**
     * The type is kept in the arguments too, where a fragment the system recreates with the
     * no-argument constructor after process death finds it again.
     */
    public WalletDetailChildFragment(EWalletDetailType type){
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        setArguments(args);
    }

    public WalletDetailChildFragment() {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_wallet_detail_child;
    }

    @Override
    public void init() {
        // The arguments must hold a "type" entry. A fragment built with the no-argument
        // constructor and never given arguments makes getArguments return null here.
        type = (EWalletDetailType) getArguments().getSerializable("type");
        presenter.type = type;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WalletDetailAdapter(walletDetails);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // autoRefresh triggers onRefresh, so the first page loads without the user pulling.
        refreshLayout.autoRefresh();
    }

    @Override
    public WalletDetailPresenter initPresenter() {
        return new WalletDetailPresenter(this);
    }

    /**
     * A null list means the request failed: the refresh ends as failed and the old rows stay. Any
     * non-null list, even an empty one, replaces all rows.
     */
    public void finishRefresh(List<WalletDetailResponse> walletDetails) {
        if (walletDetails == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(walletDetails);
        }
    }

    /**
     * A null list ends load-more as failed and adds nothing. Otherwise the rows are appended. When
     * more is false the layout is put into its no-more-data state, so further load-more gestures
     * stop.
     */
    public void finishLoadMore(List<WalletDetailResponse> load, boolean more) {
        if (load == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if(more){
                refreshLayout.finishLoadMore(true);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(load);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is advanced before the request and rolled back on failure, so a retry asks for the
        // same page.
        presenter.page++;
        ApiFactory.getInstance().getWalletDetail(presenter.type, presenter.page, new WalletDetailLoadMoreCallback(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 means the next load-more asks for page 2 even after several pages were
        // loaded.
        presenter.page = 1;
        ApiFactory.getInstance().getWalletDetail(presenter.type, presenter.page, new WalletDetailRefreshCallback(presenter));
    }
}
