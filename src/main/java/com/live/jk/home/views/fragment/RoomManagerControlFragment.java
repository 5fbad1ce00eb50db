/*
 * Lists the room's users for the owner, with a button on each row that grants or removes the admin
 * role. init asks for the admin list and the first page of online users. searchSuccess fills the
 * rows page by page, while setAdminSuccess stores the admins, marks them in the adapter, and calls
 * addMissing to keep every admin visible. A button tap calls optAdmin, and optSuccess reloads the
 * admins so the marks follow the server. The two first answers may come in either order; both
 * paths call addMissing, so the rows end up the same either way.
 */
package com.live.jk.home.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;

/**
 * The owner's admin management: the users in the room (and the admins who are not), each with a
 * mark that makes the user an admin or takes it back (argument "room_id").
 */
public class RoomManagerControlFragment extends BaseMvpFragment<RoomManagerControlPresenter> implements RoomManagerControlContract.View {

    /**
     * The kind of users listed: those in the room now.
     */
    public static final String ORDER_ONLINE = "online";

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AddAdminUserAdapter adapter;
    public String roomId;
    /**
     * The last admin list received. It starts empty, so addMissing does nothing until the first
     * answer arrives.
     */
    public List<SearchUserResponse> admins = new ArrayList<>();

    public static RoomManagerControlFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        RoomManagerControlFragment fragment = new RoomManagerControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_user_manage;
    }

    @Override
    public RoomManagerControlPresenter initPresenter() {
        return new RoomManagerControlPresenter(this);
    }

    @Override
    public void init() {
        View root = getView();
        roomId = getArguments().getString("room_id");
        refreshLayout = root.findViewById(R.id.srl_room_user_manage);
        recyclerView = root.findViewById(R.id.rv_room_user_manage);
        // Built with no rows; rows come only from searchSuccess.
        adapter = new AddAdminUserAdapter(new ArrayList<>(), 0, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Only load more is enabled; the list cannot be pulled to refresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadMore());
        adapter.addChildClickViewIds(R.id.tv_opt_name);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SearchUserResponse user = adapter.getItem(position);
            // The row's selector flag picks the operation: set sends "del", unset sends "add",
            // both for that row's user id.
            presenter.optAdmin(user.getUser_id(), user.selector ? "del" : "add");
        });
        presenter.getAdminList(roomId);
        presenter.getAllUser(roomId, ORDER_ONLINE);
    }

    /**
     * The first page replaces the rows, later pages add to them.
     */
    @Override
    public void searchSuccess(List<SearchUserResponse> searchUserResponses) {
        // presenter.page is read as the page just answered; page 1 means the list starts over.
        if (presenter.page == 1) {
            adapter.setList(searchUserResponses);
            // Replacing the rows drops any admins that were inserted earlier, so they are put back
            // at the top.
            addMissing();
        } else {
            // Later pages are appended as they are, without the admin check.
            adapter.addData(searchUserResponses);
        }
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Marks the admins; an admin who is not among the rows is put first, so it can be taken back.
     */
    @Override
    public void setAdminSuccess(List<SearchUserResponse> adminListRespones) {
        // Kept so that addMissing can run again if the first user page arrives after this list.
        admins = adminListRespones;
        addMissing();
        // Marks are set after addMissing, so the rows it just inserted are marked too.
        adapter.setContains(adminListRespones);
    }

    @Override
    public void optSuccess() {
        // The admin list is fetched again rather than patched locally, so the marks always come
        // from the server.
        presenter.getAdminList(roomId);
    }

    /**
     * Matches by user id with equals, in a linear scan. A row with a null id throws
     * NullPointerException.
     */
    static boolean containsUser(List<SearchUserResponse> users, SearchUserResponse user) {
        for (SearchUserResponse row : users) {
            if (row.getUser_id().equals(user.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts first the marked users who are not among the rows, so their mark can be taken back.
     */
    private void addMissing() {
        // Example: rows [B, C] and admins [A, C]. A is missing and is inserted at index 0, giving
        // [A, B, C]; C is already present and is skipped. Because each insert goes to index 0,
        // several missing admins end up in reverse order.
        for (SearchUserResponse user : admins) {
            if (!containsUser(adapter.getData(), user)) {
                adapter.addData(0, user);
            }
        }
    }
}
