/*
 * Shows one ranking list as a three-slot podium above a scrolling list of the remaining entries.
 * The constructor stores the list type in the fragment arguments. init reads it back, starts a
 * load through the presenter, and wires the adapter and the pull-to-refresh callbacks. The result
 * arrives through updateRankings: the first three entries go to the podium views and the rest go
 * to the adapter. A pull to refresh repeats the load for the same type, and tapping a row opens
 * that user's personal page.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CloseResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseListAdapter;
import unnamed.OnFirstRankClickListener;
import unnamed.OnSecondRankClickListener;
import unnamed.OnThirdRankClickListener;
import unnamed.BaseMvpFragment;
import unnamed.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ActivityJumper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.FortuneListChildPresenter;
import unnamed.FortuneListChildView;

public class FortuneListChildFragment extends BaseMvpFragment<FortuneListChildPresenter> implements FortuneListChildView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;

    /**
     * Podium slots by rank: imageViewNoN holds the avatar, ivViewNoN an image made visible only
     * when slot N is filled, and textViewNoN the nickname.
     */
    @BindView(R.id.iv_avatar_no1)
    public RoundedImageView imageViewNo1;
    @BindView(R.id.iv_avatar_no2)
    public RoundedImageView imageViewNo2;
    @BindView(R.id.iv_avatar_no3)
    public RoundedImageView imageViewNo3;

    @BindView(R.id.iv_no1)
    public ImageView ivViewNo1;
    @BindView(R.id.iv_no2)
    public ImageView ivViewNo2;
    @BindView(R.id.iv_no3)
    public ImageView ivViewNo3;

    @BindView(R.id.tv_name_no1)
    public TextView textViewNo1;
    @BindView(R.id.tv_name_no2)
    public TextView textViewNo2;
    @BindView(R.id.tv_name_no3)
    public TextView textViewNo3;


    //亲密度贡献度
    @BindView(R.id.tv_heat_intimate_no1)
    public TextView tvHeatIntimateNo1;
    @BindView(R.id.tv_heat_intimate_no2)
    public TextView tvHeatIntimateNo2;
    @BindView(R.id.tv_heat_intimate_no3)
    public TextView tvHeatIntimateNo3;


    /**
     * rankList holds the entries from fourth place onward and becomes the adapter's data; topThree
     * holds at most the first three and feeds the podium views.
     */
    public CloseListAdapter adapter;
    public List<CloseResponse> rankList;
    public List<CloseResponse> topThree = new ArrayList<>();
    /**
     * Overwritten from the arguments in init, so init does not rely on the constructor's
     * assignment.
     */
    public ECloseListType closeListType;

    public FortuneListChildFragment(ECloseListType type) {
        RoomRole roomRole = RoomRole.ROOM_AUDIENCE;
        this.closeListType = type;
        // Kept in the arguments too, where a fragment the system recreates finds it again.
        Bundle args = new Bundle();
        args.putSerializable("close_list_type", type);
        setArguments(args);
    }

    /**
     * The system uses this constructor when it recreates the fragment; the list type then comes
     * only from the saved arguments.
     */
    public FortuneListChildFragment() {
    }

    @Override
    public FortuneListChildPresenter initPresenter() {
        return new FortuneListChildPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_fortune_list_child;
    }

    @Override
    public void init() {
        // Taken from the arguments rather than the field, so a recreated fragment loads the same
        // list type.
        closeListType = (ECloseListType) getArguments().getSerializable("close_list_type");
        // Starts the first load for this list type; the result comes back through updateRankings.
        presenter.loadRankings(closeListType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rankList = new ArrayList<>();
        adapter = new CloseListAdapter("contribution_list_child");
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The item is read from the adapter at the tapped position, so it is always a row from
            // fourth place on, never a podium entry.
            CloseResponse item = (CloseResponse) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(activity, PersonalActivity.class);
            // The numeric user id is converted to a String before it is put in the extra.
            intent.putExtra("0x001", String.valueOf(item.getUser_id()));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // The fragment itself handles both gestures; see onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ContributionActivity) {
            RankActivity rankActivity = (RankActivity) getActivity();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed at once and no further page is requested.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed before the new request is made; updateRankings closes it again,
        // reporting success, when the data arrives.
        refreshLayout.finishRefresh();
        presenter.loadRankings(closeListType);
    }

    @Override
    public void updateRankings(List<CloseResponse> rankings) {
        // The podium list is cleared and the row list made anew, so a refresh replaces the
        // previous ranking rather than appending to it and the adapter redraws the rows.
        topThree.clear();
        rankList = new ArrayList<>();
        // Each podium slot is passed to clearPodiumSlot before any slot is filled, so slots beyond
        // the new ranking's length keep nothing from the previous result.
        ActivityJumper.clearPodiumSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        ActivityJumper.clearPodiumSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        ActivityJumper.clearPodiumSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        if (rankings != null && rankings.size() > 0) {
            // Example: with five rankings, indices 0 to 2 fill topThree and indices 3 and 4 go to
            // rankList, so the list shows two rows. An entry equal (by equals) to one already kept
            // in its group is skipped, so a duplicate shortens that group and leaves a podium slot
            // or a row empty.
            for (int i = 0; i < rankings.size(); i++) {
                if (i < 3) {
                    CloseResponse contributionBean = rankings.get(i);
                    if (topThree != null && !topThree.contains(contributionBean)) {
                        topThree.add(rankings.get(i));
                }
                } else if (i >= 3) {
                    CloseResponse contributionBean = rankings.get(i);
                    if (rankList != null && !rankList.contains(contributionBean)) {
                        rankList.add(rankings.get(i));
                    }
                }
            }
            // With fewer than three rankings only the matching slots are filled. Empty slots stay
            // blank.
            for (int i = 0; i < topThree.size(); i++) {
                // Index 0 is first place and 1 is second. Since only indices below three are ever
                // added, topThree holds at most three entries and the else branch sees only i ==
                // 2.
                if (i == 0) {
                    ViewUtils.loadAvatar(imageViewNo1, topThree.get(i).getUser_avatar());
                    textViewNo1.setText(topThree.get(i).getUser_nickname());
                    // Each slot gets its own border colour resource and its own click listener
                    // class, which receives this fragment.
                    ActivityJumper.setBorderColor(this, R.color.color_FBC72B, imageViewNo1);
                    imageViewNo1.setOnClickListener(new OnFirstRankClickListener(this));
                    // The value is turned into text by string concatenation, so it shows exactly
                    // as Java prints that value.
                    tvHeatIntimateNo1.setText(topThree.get(i).getValue()+"");
                    tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                    ivViewNo1.setVisibility(View.VISIBLE);
                }else if (i == 1){
                    ViewUtils.loadAvatar(imageViewNo2, topThree.get(i).getUser_avatar());
                    imageViewNo2.setOnClickListener(new OnSecondRankClickListener(this));
                    textViewNo2.setText(topThree.get(i).getUser_nickname());
                    ActivityJumper.setBorderColor(this, R.color.color_D7CCD4, imageViewNo2);
                    tvHeatIntimateNo2.setText(topThree.get(i).getValue()+"");
                    ivViewNo2.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo2.setVisibility(View.VISIBLE);
                }else {
                    ViewUtils.loadAvatar(imageViewNo3, topThree.get(i).getUser_avatar());
                    textViewNo3.setText(topThree.get(i).getUser_nickname());
                    ActivityJumper.setBorderColor(this, R.color.color_FFD7B7, imageViewNo3);
                    tvHeatIntimateNo3.setText(topThree.get(i).getValue()+"");
                    ivViewNo3.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                    imageViewNo3.setOnClickListener(new OnThirdRankClickListener(this));
                }
            }
            // The newly built list replaces the earlier rows; with three or fewer rankings it is
            // empty, and only the podium shows data.
            adapter.setNewInstance(rankList);
        } else {
            // Reached for a null or empty result; the adapter data is cleared and the podium
            // views stay blank.
            adapter.setNewData(null);
        }
        // The empty view is set only for an empty list, not for null, so a null result clears the
        // rows without showing the placeholder.
        if (rankings != null && rankings.size() == 0) {
            adapter.setEmptyView(R.layout.default_empty_view);
        }
        // Success is reported on every path, including null and empty results.
        refreshLayout.finishRefresh(true);
    }
}
