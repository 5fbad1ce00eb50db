/*
 * Paged two-column grid of broadcasters for one EBroadcasterType, loaded through its presenter
 * with pull-to-refresh and load-more. onRefresh and onLoadMore set pageIndex and ask the presenter
 * for that page. Results come back through finishRefresh and finishLoadMore, which settle the
 * refresh layout and fill the adapter. Tapping a row opens that user's PersonalActivity. On a
 * titled tab, running out of pages at page 2 can reveal the rlContent overlay once, and its into
 * button joins the room from updateRoom or asks before leaving the current one.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BroadcasterAdapter;
import unnamed.BroadcasterChildPresenter;
import unnamed.BroadcasterChildView;
import unnamed.ConfirmDialog;
import unnamed.ExitRoomListener;
import unnamed.GuideState;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BroadcasterChildFragment extends BaseMvpFragment<BroadcasterChildPresenter> implements BroadcasterChildView,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.srl_broadcaster_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_broadcaster_child)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;

    /**
     * Set to 1 by a refresh, raised by each load-more and lowered again when a load fails.
     */
    public int pageIndex;
    public EBroadcasterType type;
    public BroadcasterAdapter adapter;
    public List<BroadcasterResponse> dataList = new ArrayList<>();
    /**
     * Room id stored by updateRoom and joined from the into button when no room is active; stays
     * null until updateRoom is called.
     */
    public String roomId;
    /**
     * Set only by the two-argument constructor; a non-empty title is required before
     * finishLoadMore shows the join-room guide.
     */
    public String title;

    public BroadcasterChildFragment(EBroadcasterType type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        setArguments(args);
    }

    /**
     * Type and title are kept in the arguments too, where a fragment the system recreates finds
     * them again.
     */
    public BroadcasterChildFragment(EBroadcasterType type, String title) {
        this.type = type;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; init then takes type and title from the
     * arguments.
     */
    public BroadcasterChildFragment() {
    }

    @Override
    public BroadcasterChildPresenter initPresenter() {
        return new BroadcasterChildPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster_child;
    }

    @Override
    public void init() {
        // Both fields are overwritten from the arguments, so the no-argument constructor path gets
        // them back; title is null for tabs built with the one-argument constructor.
        type = (EBroadcasterType) getArguments().getSerializable("type");
        title = getArguments().getString("title");
        // The presenter is given the type before autoRefresh below starts the first load.
        presenter.type = type;

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new BroadcasterAdapter(dataList);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);

        // Fires onRefresh through the refresh layout, which asks for page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void finishRefresh(List<BroadcasterResponse> list) {
        // A null list marks a failed refresh, and the rows already shown are left as they were.
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            // Replaces every row, whereas finishLoadMore appends.
            adapter.replaceData(list);
        }
    }

    @Override
    public void finishLoadMore(List<BroadcasterResponse> list, boolean hasMore) {
        // A null list fails only this load; pageIndex is rolled back so the same page is asked for
        // again.
        if (list == null) {
            pageIndex--;
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                // the join-room guide is shown only once, on a titled tab after its second page
                if (!TextUtils.isEmpty(title) && !GuideState.isFirstJoinRoom && pageIndex == 2) {
                    // The flag is shared through GuideState, so once set here no other tab shows
                    // the guide. Example: refresh sets page 1, one load-more raises it to 2, and
                    // if that page reports no more data the check passes.
                    GuideState.isFirstJoinRoom = true;
                    rlContent.setVisibility(View.VISIBLE);
                }
            }
            // Rows are appended even when this was the last page.
            adapter.addData(list);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so the next load-more asks for page 2.
        pageIndex = 1;
        presenter.refresh(pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request is made; finishLoadMore lowers it again if that page fails.
        pageIndex++;
        presenter.loadBroadcasters(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dataList, the list handed to the adapter in init.
        startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001", dataList.get(position).getUser_id()));
    }

    @OnClick({R.id.iv_into, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_into:
                // While a room id is set, a confirm dialog with ExitRoomListener is shown instead
                // of joining roomId.
                if (RoomBaseNew.getInstance().getRoomId() != null) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setMessage("是否退出当前房间?");
                    dialog.setOnConfirmListener(new ExitRoomListener(this));
                    dialog.show();
                } else {
                    RoomBaseNew.getInstance().joinRoom(roomId);
                }
                // Either branch hides the guide overlay after the tap.
                if (rlContent.getVisibility() == View.VISIBLE) {
                    rlContent.setVisibility(View.GONE);

                }
                break;
            case R.id.iv_close:
                if (rlContent.getVisibility() == View.VISIBLE) {
                    rlContent.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only stores the room id; nothing is joined until the into button is tapped.
     */
    public void updateRoom(RecommedBean recommedBean) {
        this.roomId = recommedBean.getRoom_id();
    }
}
