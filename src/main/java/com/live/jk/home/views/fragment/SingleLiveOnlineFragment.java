/*
 * Shows who is in the current room, loaded page by page from the presenter. loadPage records the
 * page it asks for, then requests it for the room id held by RoomBaseNew. getOnlineListSuccess
 * uses that recorded page to replace or append rows, then closes the indicators; getOnlineListFail
 * rolls the page back. setData reloads page 1 only after the views exist, since init loads page 1
 * on its own. Row taps go to onUserCardListenr when one is set.
 */
package com.live.jk.home.views.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.home.adapter.SingleLiveOnlineAdapter;
import com.live.jk.home.contract.fragment.SingleLiveOnlineContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.fragment.SingleLivePresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import unnamed.BaseMvpFragment;

/**
 * The online page of a room (third pager page in every room): who is in the room, page by page
 * with pull to refresh and load more; tapping a user hands him to the room's user card.
 */
public class SingleLiveOnlineFragment extends BaseMvpFragment<SingleLivePresenter> implements SingleLiveOnlineContract.View {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView onlineList;
    public SingleLiveOnlineAdapter adapter;
    /**
     * May stay null; taps are then ignored.
     */
    public OnUserCardListenr onUserCardListenr;
    /**
     * "audio" or "solo": the kind of room the list belongs to.
     */
    public String roomType;
    public EnterRoomResponse enterRoomResponse;
    /**
     * The page last requested, not the last one received; the success handler uses it to choose
     * between replacing and appending.
     */
    public int page = 1;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_live_online;
    }

    @Override
    public SingleLivePresenter initPresenter() {
        return new SingleLivePresenter(this);
    }

    @Override
    public void init() {
        refreshLayout = getView().findViewById(R.id.refresh);
        onlineList = getView().findViewById(R.id.rv_online);
        adapter = new SingleLiveOnlineAdapter(new ArrayList<>());
        onlineList.setLayoutManager(new LinearLayoutManager(getContext()));
        onlineList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onUserCardListenr != null) {
                onUserCardListenr.setDialog(adapter.getItem(position));
            }
        });
        // Refresh restarts at page 1, and load more asks for the page after the current one.
        refreshLayout.setOnRefreshListener(refresh -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(refresh -> loadPage(page + 1));
        loadPage(1);
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * The room was entered (or re-entered): its online list is loaded afresh once the page is
     * shown.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
        // adapter is null until init has run, so no request is sent before the views exist; init
        // then loads page 1 itself.
        if (adapter != null) {
            loadPage(1);
        }
    }

    public void setOnUserCardListenr(OnUserCardListenr onUserCardListenr) {
        this.onUserCardListenr = onUserCardListenr;
    }

    private void loadPage(int page) {
        this.page = page;
        // The room id comes from RoomBaseNew; enterRoomResponse is only stored.
        presenter.getOnlineList(RoomBaseNew.getInstance().getRoomId(), page);
    }

    @Override
    public void getOnlineListSuccess(BaseEntityListResponse<OnlineBean> response) {
        // Example: a refresh sets page to 1, so the rows are swapped. A load more from page 2 sets
        // page to 3, so its answer is appended.
        if (page == 1) {
            adapter.setNewInstance(response.getList());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(response.getList());
        }
        // When the server reports no next page, the footer is switched to its no-more-data state
        // instead of merely closing.
        if (response.hasNext()) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getOnlineListFail() {
        // The failed page is taken back so that the next load more asks for it again; page 1 never
        // drops below 1. Example: a load more to page 3 fails, page returns to 2, and the next
        // load more asks for 3 again.
        if (page > 1) {
            page--;
        }
        // Both indicators are closed as failed, since the failed request could have been either a
        // refresh or a load more.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Receives the online user tapped, for the room's user card.
     */
    public interface OnUserCardListenr {
        void setDialog(OnlineBean bean);
    }
}
