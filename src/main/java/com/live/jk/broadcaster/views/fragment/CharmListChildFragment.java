/*
 * Single ranking page for one ECloseListType. The first three entries fill a fixed podium of
 * avatar, name and value slots, and the rest fill a vertical list. init takes the type from the
 * arguments and hands it to the presenter, and onRefresh hands it over again on each
 * pull-to-refresh. Results arrive through renderRanking, which rebuilds the podium and list and
 * ends the refresh. Tapping a podium avatar or a list row opens that user's PersonalActivity, and
 * load-more is switched off, so the list has a single page.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CloseResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumper;
import unnamed.BaseMvpFragment;
import unnamed.CharmListChildPresenter;
import unnamed.CharmListChildView;
import unnamed.CloseListAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewUtils;

public class CharmListChildFragment extends BaseMvpFragment<CharmListChildPresenter> implements CharmListChildView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar_no1)
    public RoundedImageView imageViewNo1;
    @BindView(R.id.iv_avatar_no2)
    public RoundedImageView imageViewNo2;
    @BindView(R.id.iv_avatar_no3)
    public RoundedImageView imageViewNo3;
    @BindView(R.id.tv_name_no1)
    public TextView textViewNo1;
    @BindView(R.id.tv_name_no2)
    public TextView textViewNo2;
    @BindView(R.id.tv_name_no3)
    public TextView textViewNo3;
    @BindView(R.id.iv_no1)
    public ImageView ivViewNo1;
    @BindView(R.id.iv_no2)
    public ImageView ivViewNo2;
    @BindView(R.id.iv_no3)
    public ImageView ivViewNo3;
    @BindView(R.id.tv_heat_intimate_no1)
    public TextView tvHeatIntimateNo1;
    @BindView(R.id.tv_heat_intimate_no2)
    public TextView tvHeatIntimateNo2;
    @BindView(R.id.tv_heat_intimate_no3)
    public TextView tvHeatIntimateNo3;
    @BindView(R.id.ll_contain_no1)
    public LinearLayout ll_contain_no1;
    @BindView(R.id.ll_contain_no2)
    public LinearLayout ll_contain_no2;
    @BindView(R.id.ll_contain_no3)
    public LinearLayout ll_contain_no3;
    public CloseListAdapter adapter;
    public ECloseListType listType;

    /**
     * Podium entries, at most three, cleared at the start of each renderRanking.
     */
    public List<CloseResponse> topList = new ArrayList<>();
    /**
     * Entries past the third; made anew in init and in each renderRanking, then given to the
     * adapter.
     */
    public List<CloseResponse> tailList;

    /**
     * The list type decides which ranking the presenter loads. It is kept in the arguments too,
     * where a fragment the system recreates finds it again.
     */
    public CharmListChildFragment(ECloseListType listType) {
        RoomRole roomRole = RoomRole.ROOM_AUDIENCE;
        this.listType = listType;
        Bundle args = new Bundle();
        args.putSerializable("list_type", listType);
        setArguments(args);
    }

    public CharmListChildFragment() {
    }

    @Override
    public CharmListChildPresenter initPresenter() {
        return new CharmListChildPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_charm_list_child;
    }

    @Override
    public void init() {
        // Read from the arguments rather than the field, since the no-argument constructor leaves
        // the field null.
        listType = (ECloseListType) getArguments().getSerializable("list_type");
        presenter.setListType(listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        tailList = new ArrayList<>();
        adapter = new CloseListAdapter("charm_list_child");
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Only pull-to-refresh stays active, and init starts no refresh of its own.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Rows hold only tailList, so position 0 here is the fourth entry of the ranking.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {

            CloseResponse response = (CloseResponse) quickAdapter.getItem(position);

            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("0x001", String.valueOf(response.getUser_id()));
            startActivity(intent);
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        boolean fromContribution = getActivity() instanceof ContributionActivity;
    }

    /**
     * The podium list is cleared and the row list made anew, so each result replaces the last one
     * instead of adding to it.
     */
    @Override
    public void renderRanking(List<CloseResponse> list) {
        topList.clear();
        tailList = new ArrayList<>();
        ll_contain_no1.setVisibility(View.INVISIBLE);
        ll_contain_no2.setVisibility(View.INVISIBLE);
        ll_contain_no3.setVisibility(View.INVISIBLE);

        if (list != null && list.size() > 0) {
            // the first three entries fill the podium, the rest go to the list
            for (int i = 0; i < list.size(); i++) {
                // Placement goes by input position, not by how many entries were kept: an entry
                // already in topList by contains is skipped, so duplicates among the first three
                // leave podium slots empty. Example: A, B, A, C, D gives podium A, B and list C,
                // D, with slot 3 hidden.
                if (i < 3) {
                    CloseResponse item = list.get(i);
                    if (topList == null || topList.contains(item)) {
                        continue;
                    }
                    topList.add(list.get(i));

                } else if (i >= 3) {
                    CloseResponse item = list.get(i);
                    if (tailList == null || tailList.contains(item)) {
                        continue;
                    }
                    tailList.add(list.get(i));
                }

            }



            // With fewer than three entries only those slots are filled; unused podium slots stay
            // hidden.
            for (int i = 0; i < topList.size(); i++) {
                if (i == 0) {
                    ViewUtils.loadImage(imageViewNo1, topList.get(i).getUser_avatar());
                    textViewNo1.setText(topList.get(i).getUser_nickname());
                    // Each podium slot uses its own border color resource.
                    ActivityJumper.applyBorderColor(this, R.color.color_FBC72B, imageViewNo1);
                    // Concatenating with an empty string gives a String, so setText receives text
                    // even if the value is an int, which it would otherwise take as a resource id.
                    tvHeatIntimateNo1.setText("" + topList.get(i).getValue());
                    tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                    ivViewNo1.setVisibility(View.VISIBLE);
                    // Copied to a local so that the click listener keeps the entry shown in this
                    // slot.
                    CloseResponse shownNo1 = topList.get(0);
                    imageViewNo1.setOnClickListener(v -> goPersonDetail(shownNo1));
                    ll_contain_no1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    ViewUtils.loadImage(imageViewNo2, topList.get(i).getUser_avatar());
                    textViewNo2.setText(topList.get(i).getUser_nickname());
                    ActivityJumper.applyBorderColor(this, R.color.color_D7CCD4, imageViewNo2);
                    tvHeatIntimateNo2.setText("" + topList.get(i).getValue());
                    ivViewNo2.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo2.setVisibility(View.VISIBLE);
                    ll_contain_no2.setVisibility(View.VISIBLE);
                    CloseResponse shownNo2 = topList.get(1);
                    imageViewNo2.setOnClickListener(v -> goPersonDetail(shownNo2));
                } else {
                    ViewUtils.loadImage(imageViewNo3, topList.get(i).getUser_avatar());
                    textViewNo3.setText(topList.get(i).getUser_nickname());
                    ActivityJumper.applyBorderColor(this, R.color.color_FFD7B7, imageViewNo3);
                    tvHeatIntimateNo3.setText("" + topList.get(i).getValue());
                    ivViewNo3.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                    ll_contain_no3.setVisibility(View.VISIBLE);
                    CloseResponse shownNo3 = topList.get(2);
                    imageViewNo3.setOnClickListener(v -> goPersonDetail(shownNo3));
                }
            }

            // A list the adapter does not hold yet, so it redraws the rows.
            adapter.setNewInstance(tailList);
        } else {
            // Null or empty input clears the list; the podium stays hidden.
            adapter.setNewData(null);
        }
        // Only an empty list gets the empty view; a null list clears the rows without it.
        if (list != null && list.size() == 0) {
            adapter.setEmptyView(R.layout.default_empty_view);
        }
        // Always ends the refresh as successful, including for null or empty input.
        refreshLayout.finishRefresh(true);
    }

    /**
     * Same navigation as a row tap, keyed by the user id turned into a string.
     */
    private void goPersonDetail(CloseResponse response) {
        Intent intent = new Intent(activity, PersonalActivity.class);
        intent.putExtra("0x001", String.valueOf(response.getUser_id()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled in init, so this only ends the footer state if it is ever
        // triggered.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is ended at once, before the presenter is given the list type
        // again; renderRanking also calls finishRefresh(true) for each result.
        refreshLayout.finishRefresh();
        presenter.setListType(listType);
    }
}
