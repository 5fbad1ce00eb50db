/*
 * Shows a paged list of users online in the current room and, when one is tapped, asks the
 * presenter to invite that user onto a seat. init reads the room id and seat index from the
 * intent, sets up refresh and load-more, and loads the first page; page tracks the last page
 * requested and is shared by the initial load, onRefresh and onLoadMore. The list queries use the
 * room id from RoomBaseNew, while the invitation uses the room_id extra. When the presenter calls
 * getInviteUpChange the screen closes.
 */
package com.live.jk.home.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.adapter.OnLineAdapter;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class InviteSeatUpActivity extends BaseActivity<InviteSeatUpPresenter> implements InviteSeatUpContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.img_bg)
    public ImageView imgBg;
    @BindView(R.id.online_list)
    public RecyclerView onlineList;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public OnLineAdapter mAdapter;
    /**
     * room_id comes from the "room_id" extra and may be null; index comes from "seat_index" and is
     * 0 when absent.
     */
    public String room_id;
    /**
     * Last page requested, starting at 1; refresh resets it and load-more advances it.
     */
    public int page = 1;
    public int index;

    @Override
    public void init() {
        room_id = getIntent().getStringExtra("room_id");
        index = getIntent().getIntExtra("seat_index", 0);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        onlineList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        // The adapter starts empty and is filled by the first response, which arrives
        // asynchronously, so attaching it after the request has started still shows the data.
        List<OnlineBean> names = new ArrayList<>();
        mAdapter = new OnLineAdapter(names);
        getOnlineList();
        onlineList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OnlineBean item = (OnlineBean) adapter.getItem(position);
                String s = index + "=index";
                int user_id = item.getUser_id();
                // String.valueOf of an int is never empty, so in practice only a non-empty room_id
                // lets the invitation go out; the seat index is sent as text, e.g. 3 becomes "3".
                if (!TextUtils.isEmpty(String.valueOf(user_id)) && !TextUtils.isEmpty(room_id))
                    presenter.setInviteUp(String.valueOf(user_id), room_id, String.valueOf(index));
            }
        });
    }

    /**
     * Initial page load: replaces the adapter's data and ignores hasNext; no error callback is
     * supplied here.
     */
    private void getOnlineList() {
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasNext) {
                mAdapter.setNewInstance(data);
            }
        });
    }

    @Override
    public InviteSeatUpPresenter initPresenter() {
        return new InviteSeatUpPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite_seat_up;
    }

    /**
     * Finishes the activity when the view contract reports the seat invitation change.
     */
    @Override
    public void getInviteUpChange() {
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request and rolled back if it fails, so a failed load asks
        // for that page again.
        page++;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasNext) {
                mAdapter.addData(data);
                // hasNext chooses how loading ends: with more pages load-more stays enabled,
                // otherwise the footer shows that no more data exists.
                if (hasNext) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void error() {
                page--;
                // finishLoadMore(false) marks the load as failed so the user can pull again.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Pulling down resets to page 1 and replaces the list; e.g. after pages 1 to 3 were loaded,
     * the list shows only page 1 and the next load-more asks for page 2.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasNext) {
                mAdapter.setNewInstance(data);
                refreshLayout.finishRefresh();
            }

            @Override
            public void error() {
                refreshLayout.finishRefresh(false);
            }
        });
    }
}
