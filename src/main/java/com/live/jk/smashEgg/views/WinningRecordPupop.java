/*
 * Bottom sheet showing the user's winning records page by page with pull-to-refresh and load-more.
 * onCreate binds the views, attaches an empty adapter and starts a refresh. Refresh resets
 * pageIndex to 1, load-more increments it, and each asks the server for that page.
 * EggRecordCallback hands the results to updateRecordList, which replaces or appends rows
 * depending on pageIndex.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.net.ApiFactory;
import com.live.syjy.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.EggRecordCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.WinningRecordAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WinningRecordPupop extends BottomPopupView implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public WinningRecordAdapter recordAdapter;
    /**
     * Last requested page. It starts at 0 and becomes 1 on the first refresh.
     */
    public int pageIndex;

    public WinningRecordPupop(@NonNull Context context) {
        super(context);
    }

    /**
     * 第一页替换数据，其余页追加数据
     */
    public static void updateRecordList(WinningRecordPupop pupop, List list) {
        WinningRecordAdapter adapter = pupop.recordAdapter;
        // Results that arrive before onCreate has created the adapter are dropped. pageIndex is
        // read when the data arrives, not when it was requested.
        if (adapter != null) {
            if (pupop.pageIndex == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.winning_record_popup;
    }

    @Override
    public void onCreate() {
        ButterKnife.bind(this, this);
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new WinningRecordAdapter(new ArrayList<>());
        recordList.setAdapter(recordAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Triggers onRefresh, so the first page loads without the user pulling.
        refresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after a refresh, page 1, two load-mores request pages 2 and 3, and both are
        // appended.
        pageIndex++;
        requestData(pageIndex);
        // The load-more and refresh indicators are closed as soon as the request is issued. They
        // do not wait for the reply.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestData(pageIndex);
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 获取砸蛋记录
     *
     * @param pageIndex 页码
     */
    private void requestData(int pageIndex) {
        // pageIndex goes to the server as the page number. EggRecordCallback handles the response.
        ApiFactory.getInstance().eggRecord(pageIndex, new EggRecordCallback(WinningRecordPupop.this));
    }

}
