/*
 * Shows a room's admins and blacklisted users as two horizontal avatar rows, plus two optional
 * links that switch the hosting RoomDetailActivity to its admin page or its blacklist page.
 * newInstance packs the room id and both flags into the arguments, and init reads them back once
 * the layout exists. init builds both lists, sets the links, then starts two presenter requests.
 * The presenter answers through showAdminList and showDisableList, each filling its own adapter.
 * The fragment must be hosted by RoomDetailActivity, because the link clicks cast activity to it.
 */
package com.live.jk.home.views.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.home.adapter.AdminPortaitAdapter;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;

import java.util.List;

import unnamed.BaseMvpFragment;

/**
 * The room detail page: the avatars of the room's admins and of the users blacklisted in it. The
 * owner gets a link to manage the admins, the owner and the admins one to manage the blacklist
 * (arguments "room_id", "manage_admin", "manage_black").
 */
public class RoomDetailFragment extends BaseMvpFragment<RoomDetailPresenter> implements RoomDetailContract.View {

    public RecyclerView adminRecycler;
    public RecyclerView blackRecycler;
    public TextView adminManageView;
    public TextView blackManageView;
    /**
     * Both rows use the same adapter class and item layout; only the data each receives differs.
     */
    public AdminPortaitAdapter adminAdapter;
    public AdminPortaitAdapter blackAdapter;

    /**
     * The values travel only through the arguments, which Android keeps when it recreates the
     * fragment, so init can always read them back.
     */
    public static RoomDetailFragment newInstance(String roomId, boolean manageAdmin, boolean manageBlack) {
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        args.putBoolean("manage_admin", manageAdmin);
        args.putBoolean("manage_black", manageBlack);
        RoomDetailFragment fragment = new RoomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public void init() {
        // getView is null until the layout is inflated, so init must run after that or
        // findViewById throws.
        View root = getView();
        adminRecycler = root.findViewById(R.id.rv_room_admin);
        blackRecycler = root.findViewById(R.id.rv_room_black);
        adminManageView = root.findViewById(R.id.tv_room_admin_manage);
        blackManageView = root.findViewById(R.id.tv_room_black_manage);

        adminAdapter = new AdminPortaitAdapter(R.layout.item_admin_portrait);
        // Horizontal and not reversed: the avatars scroll sideways with the first one on the left.
        adminRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adminRecycler.setAdapter(adminAdapter);
        blackAdapter = new AdminPortaitAdapter(R.layout.item_admin_portrait);
        blackRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        blackRecycler.setAdapter(blackAdapter);

        // A flag missing from the arguments reads as false, so that link stays hidden.
        adminManageView.setVisibility(getArguments().getBoolean("manage_admin") ? View.VISIBLE : View.GONE);
        blackManageView.setVisibility(getArguments().getBoolean("manage_black") ? View.VISIBLE : View.GONE);
        // The cast throws ClassCastException if the fragment is placed in any other activity.
        adminManageView.setOnClickListener(v -> ((RoomDetailActivity) activity).showFragment(RoomDetailActivity.TYPE_ADMIN));
        blackManageView.setOnClickListener(v -> ((RoomDetailActivity) activity).showFragment(RoomDetailActivity.TYPE_BLACK));

        String roomId = getArguments().getString("room_id");
        // Both requests go out at once and may answer in either order, since each answer fills
        // only its own adapter.
        presenter.getAdminList(roomId);
        presenter.getDisableList(roomId);
    }

    @Override
    public void showAdminList(List<SearchUserResponse> searchUserResponses) {
        // setList replaces every row, so a repeated answer does not duplicate avatars.
        adminAdapter.setList(searchUserResponses);
    }

    @Override
    public void showDisableList(List<SearchUserResponse> disableListRespones) {
        blackAdapter.setList(disableListRespones);
    }
}
