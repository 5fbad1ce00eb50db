/*
 * An XPopup bottom popup showing the same queue list from applayUpSeatList. Pull-to-refresh
 * reloads page 1 and load-more appends the following pages. onCreate binds the views with
 * ButterKnife before initView wires the list and starts a refresh, and the page field is shared by
 * both loading paths.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.adapter.LineUpAdapter;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LineUpPupop extends BottomPopupView implements  OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_cancel)
    public ImageView btnCancel;
    @BindView(R.id.rl_cancel_contain)
    public RelativeLayout rlCancelContain;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public LineUpAdapter adapter;
    /**
     * The last page requested. Refresh resets it to 1 and load more increments it before each
     * request.
     */
    public int page=1;
    public String mRoomId;
    public Context mCentext;

    public LineUpPupop(Context context,String roomId) {
        super(context);
        this.mCentext=context;
        this.mRoomId=roomId;

    }

    /**
     * Must run after ButterKnife.bind, since every view used here comes from that binding.
     */
    private void initView() {
        recylist.setLayoutManager(new LinearLayoutManager(mCentext));
        recylist.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Fires onRefresh at once, so page 1 loads when the popup is created.
        refresh.autoRefresh();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.line_up_pupop;
    }

    @Override
    public void onCreate() {
        // The popup is both the binding target and the source view to search, because it is itself
        // a View.
        ButterKnife.bind(this, this);
        initView();
    }

    private void initData() {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment is not undone when a response is null, so the next load more asks for the
        // following page. After a refresh, the first load more requests page 2.
        page++;
        ApiFactory.getInstance().applayUpSeatList(mRoomId,page, new BaseEntityObserver<UpSeatListBean>() {
            @Override
            public void success(UpSeatListBean bean) {
                // A null body ends load more as failed and leaves the list untouched; otherwise
                // the new page is appended.
                if (bean==null){
                    refresh.finishLoadMore(false);
                }else {
                    refresh.finishLoadMore(true);
                    adapter.addData(bean.getList());
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        ApiFactory.getInstance().applayUpSeatList(mRoomId,page, new BaseEntityObserver<UpSeatListBean>() {
            @Override
            public void success(UpSeatListBean bean) {
                refresh.finishRefresh(true);
                // Replaces all items with page 1, discarding any pages added by load more.
                adapter.setNewInstance(bean.getList());

            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
    }
}
