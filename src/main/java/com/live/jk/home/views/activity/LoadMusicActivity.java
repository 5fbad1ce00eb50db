/*
 * Lists music items with pull-to-refresh and lets the user flip each item's status by tapping its
 * add icon. init asks the presenter for the "manual" list before the adapter exists, relying on
 * the reply arriving later, and each refresh repeats that request. The presenter answers through
 * autoMusicSuccess or autoMusicError, and both only end the refresh animation.
 */
package com.live.jk.home.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.AddMusicAdapter;
import com.live.jk.home.contract.activity.LoadContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.LoadPresenter;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class LoadMusicActivity extends BaseActivity<LoadPresenter> implements LoadContract.View, OnRefreshListener {
    @BindView(R.id.content)
    public DefaultTitleLayout content;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public AddMusicAdapter adapter;


    @Override
    public LoadPresenter initPresenter() {
        return new LoadPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.add_music_activity;
    }

    @Override
    public void init() {
        presenter.autoMusicList("manual");
        // Only pull-to-refresh is used; paging is turned off.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        adapter = new AddMusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recylist.setAdapter(adapter);
        // Child clicks are reported only for views registered here, so the listener below fires
        // for iv_add_item taps alone.
        adapter.addChildClickViewIds(R.id.iv_add_item);
        // toggles the item's status between "1" and "0"
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusicBean.DataBean data = (MusicBean.DataBean) adapter.getData().get(position);
            // Status must be non-null here; any value other than "1", including "0" or an empty
            // string, becomes "1".
            if (data.getStatus().equals("1")) {
                data.setStatus("0");
            } else {
                data.setStatus("1");
            }
            // Only the tapped row is redrawn.
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.autoMusicList("manual");
    }

    @Override
    public void autoMusicSuccess(MusicBean signList) {
        refresh.finishRefresh();

    }

    @Override
    public void autoMusicError() {
        refresh.finishRefresh();
    }


}
