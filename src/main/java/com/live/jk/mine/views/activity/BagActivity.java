/*
 * Shows the user's bag items in a four-column grid with pull-to-refresh and paged loading, plus
 * the avatar and a total count. Refresh resets the presenter's page to 1 and loads through
 * RefreshCallback. Load more increments the page and uses LoadMoreCallback. The presenter's page
 * field is the shared cursor between the two. finishRefresh, finishLoadMore and updateTotal take
 * the results: they replace or append adapter data, end the indicators and set the count.
 */
package com.live.jk.mine.views.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BagResponse;
import com.live.syjy.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BagAdapter;
import unnamed.BagPresenter;
import unnamed.BagView;
import unnamed.DensityUtil;
import unnamed.LoadMoreCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RefreshCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewUtils;

public class BagActivity extends BaseActivity<BagPresenter> implements BagView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_bag)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_bag)
    public RecyclerView recyclerView;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;
    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView ivAvatar;
    @BindView(R.id.gift_num)
    public TextView tvGiftNum;

    public BagAdapter adapter;
    /**
     * Handed to the adapter in init as its starting data.
     */
    public List<BagResponse> bagList = new ArrayList<>();
    public String avatarUrl;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_bag;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(BagActivity.this, 4));
        // The column count must match the layout manager's 4 so spacing is laid out per column.
        // The 10dp gap is converted to pixels first.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(10.0F), true));
        adapter = new BagAdapter(bagList);
        recyclerView.setAdapter(adapter);
        // autoRefresh fires onRefresh, which loads page 1, so there is no separate initial load.
        // The listeners must be set before this call.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);

        defaultTitleLayout.setLeftImg(R.drawable.back_white);

        avatarUrl = UserManager.getInstance().getAvatar();
        ViewUtils.loadAvatar(this,ivAvatar,avatarUrl);
    }

    @Override
    public void finishRefresh(List<BagResponse> listData) {
        // A null list ends the refresh as failed and leaves the shown items unchanged. Otherwise
        // the list replaces all items.
        if (listData == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(listData);
        }
    }

    @Override
    public void finishLoadMore(List<BagResponse> listData, boolean isRefresh) {
        // A null list ends load-more as failed. If isRefresh is true, loading ends normally so
        // more pages can follow. If false, the layout is marked as having no more data, yet this
        // last page is still appended.
        if (listData == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (isRefresh) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            adapter.addData(listData);
        }
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so both this load and later load-mores count from the first
        // page.
        presenter.page = 1;
        ApiFactory.getInstance().getBagList(presenter.page, new RefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so after pages 1 and 2 the next call asks for page 3.
        presenter.page++;
        ApiFactory.getInstance().getBagList(presenter.page, new LoadMoreCallback(presenter));
    }

    @Override
    public void updateTotal(BaseEntityListResponse baseEntityListResponse) {
        // Shows the total from the list response, not the number of loaded items. For example, 40
        // total with 20 loaded shows 40.
        tvGiftNum.setText(baseEntityListResponse.getTotal() + "");
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }
}
