/*
 * Requests the room's blacklist and the first page of its online users together. The two answers
 * can arrive in either order, and both paths call addMissing. Blacklisted users missing from the
 * rows are therefore put at the top whichever comes first. A tap on a row's option sends "add" or
 * "del" for that user. optSuccess then reloads the blacklist, which marks the rows again.
 */
package com.live.jk.home.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;

/**
 * The room's blacklist management: the users in the room (and the blacklisted ones, who are not),
 * each with a mark that blacklists the user or takes him off the list (argument "room_id").
 */
public class RoomBlackManagerFragment extends BaseMvpFragment<RoomBlackManagerPresenter> implements RoomBlackManagerContract.View {

    /**
     * Refresh is turned off in init, so this layout is used only for load-more paging.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AddAdminUserAdapter adapter;
    public String roomId;
    /**
     * Starts empty, so an addMissing that runs before the blacklist arrives adds nothing.
     */
    public List<SearchUserResponse> blacks = new ArrayList<>();

    /**
     * The room id travels as the "room_id" argument, so it survives the fragment being recreated.
     */
    public static RoomBlackManagerFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        RoomBlackManagerFragment fragment = new RoomBlackManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_user_manage;
    }

    @Override
    public RoomBlackManagerPresenter initPresenter() {
        return new RoomBlackManagerPresenter(this);
    }

    @Override
    public void init() {
        View root = getView();
        roomId = getArguments().getString("room_id");
        refreshLayout = root.findViewById(R.id.srl_room_user_manage);
        recyclerView = root.findViewById(R.id.rv_room_user_manage);
        adapter = new AddAdminUserAdapter(new ArrayList<>(), 1, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Only load-more is active. The first page comes from getAllUser in init.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadMore());
        adapter.addChildClickViewIds(R.id.tv_opt_name);
        // The row's selector flag chooses the operation: true sends "del", false sends "add".
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SearchUserResponse user = adapter.getItem(position);
            presenter.blackAccount(roomId, user.getUser_id(), user.selector ? "del" : "add");
        });
        // The two requests are independent. Example: blacklist [A] and users [B, C] give rows [A,
        // B, C] in either order of arrival.
        presenter.getBlackList(roomId);
        presenter.getAllUser(roomId, RoomManagerControlFragment.ORDER_ONLINE);
    }

    /**
     * Marks the blacklisted users; one who is not among the rows is put first, so he can be taken
     * off the list.
     */
    @Override
    public void setBlackList(List<SearchUserResponse> blackResponses) {
        blacks = blackResponses;
        // Runs before setContains, so prepended users are already in the rows when the marks are
        // applied.
        addMissing();
        adapter.setContains(blackResponses);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * The first page replaces the rows, later pages add to them.
     */
    @Override
    public void searchSuccess(List<SearchUserResponse> blackResponses) {
        // The page number is read from the presenter. Page 1 means a new listing, and later pages
        // are appended.
        if (presenter.page == 1) {
            adapter.setList(blackResponses);
            // setList dropped any users prepended earlier, so they are added again here.
            addMissing();
        } else {
            adapter.addData(blackResponses);
        }
    }

    @Override
    public void optSuccess() {
        // Only the blacklist is reloaded, not the user rows. A user taken off the list keeps his
        // row, because addMissing only ever adds.
        presenter.getBlackList(roomId);
    }

    /**
     * Puts first the marked users who are not among the rows, so their mark can be taken back.
     */
    private void addMissing() {
        // Each missing user is inserted at index 0 in list order, so the last one ends up on top.
        // Example: blacks [A, D] and rows [B] give [D, A, B].
        for (SearchUserResponse user : blacks) {
            // Whether a user is already shown is decided by
            // RoomManagerControlFragment.containsUser over the adapter's current rows.
            if (!RoomManagerControlFragment.containsUser(adapter.getData(), user)) {
                adapter.addData(0, user);
            }
        }
    }
}
