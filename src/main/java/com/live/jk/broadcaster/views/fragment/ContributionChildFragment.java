/*
 * Shows one contribution ranking for a room in two parts: the first three entries of a list fill a
 * fixed podium of avatar, name and value views, and the remaining entries fill a RecyclerView
 * through BillboardAdapter. init() reads the type, room id and tag back from the arguments and
 * asks ContributionPresenter for page 1. Pull-to-refresh resets pageNum to 1 and asks again.
 * populateBillboard takes a loaded list and redraws both parts. Tapping a row opens
 * PersonalActivity and finishes the host activity, while the footer opens CloseAllListActivity
 * with the room id and tag.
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
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.SpConfigHelper;
import unnamed.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ActivityJumper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ContributionPresenter;
import unnamed.GiftDialog;
import unnamed.GiftCallbackView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.TopOneClickListener;
import unnamed.BillboardAdapter;
import unnamed.TopTwoClickListener;
import unnamed.TopThreeClickListener;

/**
 * Registers itself in init() as both the refresh and the load-more listener of refreshLayout.
 */
public class ContributionChildFragment extends BaseMvpFragment<ContributionPresenter> implements
        GiftCallbackView, View.OnClickListener, GiftDialog.GiftDialogListener,
        OnRefreshListener, OnLoadMoreListener {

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

    @BindView(R.id.tv_heat_intimate_no1)
    public TextView tvHeatIntimateNo1;
    @BindView(R.id.tv_heat_intimate_no2)
    public TextView tvHeatIntimateNo2;
    @BindView(R.id.tv_heat_intimate_no3)
    public TextView tvHeatIntimateNo3;

    /**
     * Set in the constructor and read again from the arguments in init(), so after recreation the
     * argument copy is the one used.
     */
    public ECloseListType closeListType;
    public BillboardAdapter adapter;
    /**
     * Replaced by a new list on each populateBillboard call and handed to the adapter, so it holds
     * only positions 3 and up of the latest list.
     */
    public List<BillBoardBean> extraBeans;
    /**
     * Reused across calls and cleared rather than replaced, so it never holds more than three
     * beans.
     */
    public List<BillBoardBean> topThreeBeans = new ArrayList<>();
    /**
     * Page sent to the presenter; init() and onRefresh() both send 1.
     */
    public int pageNum = 1;
    public String roomId;
    /**
     * Passed on unchanged as the "0x025" extra to both PersonalActivity and CloseAllListActivity.
     */
    public String tag;

    /**
     * Only stores the arguments, in the fields and in the fragment's arguments, where a fragment
     * the system recreates finds them again. getActivity() here runs before the fragment is
     * attached, so it yields null at this point.
     */
    public ContributionChildFragment(ECloseListType closeListType, String roomId, String tag) {
        RoomRole userRole = RoomRole.ROOM_AUDIENCE;
        this.closeListType = closeListType;
        this.roomId = roomId;
        this.tag = tag;
        Bundle args = new Bundle();
        args.putSerializable("close_list_type", closeListType);
        args.putString("room_id", roomId);
        args.putString("tag", tag);
        setArguments(args);

        ContributionActivity activity = (ContributionActivity) getActivity();
    }

    /**
     * The system calls this no-argument form when it recreates the fragment, so the fields then
     * come only from the restored arguments read in init().
     */
    public ContributionChildFragment() {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_contribution_child;
    }

    @Override
    public void init() {
        // Reading the arguments here, not trusting the constructor fields, gives a recreated
        // fragment the same type, room id and tag as the original.
        closeListType = (ECloseListType) getArguments().getSerializable("close_list_type");
        roomId = getArguments().getString("room_id");
        tag = getArguments().getString("tag");
        presenter.loadCloseList(pageNum, roomId, closeListType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        extraBeans = new ArrayList<>();
        adapter = new BillboardAdapter();
        // A row tap sends the bean's relevance user id as a string under "0x001", the stored
        // room_type preference (empty string if never saved), the fixed contribution_type
        // "contribution" and the tag, then finishes the host activity so it is no longer on the
        // back stack.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BillBoardBean billBoardBean = (BillBoardBean) adapter.getItem(position);
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("0x001", String.valueOf(billBoardBean.getRelevance_user_id()));
            intent.putExtra("room_type", SpConfigHelper.getInstance().prefs.getString("room_type", ""));
            intent.putExtra("contribution_type", "contribution");
            intent.putExtra("0x025", tag);
            ContributionChildFragment.this.startActivity(intent);
            activity.finish();
        });
        recyclerView.setAdapter(adapter);

        // Both gestures are handled by this fragment's onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ContributionActivity) {
            ContributionActivity contributionActivity = (ContributionActivity) getActivity();
        }
    }

    /**
     * The spinner is stopped at once, not when data arrives, and page 1 is then requested again
     * with the same room id and type.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        refreshLayout.finishRefresh();
        presenter.loadCloseList(pageNum, roomId, closeListType);
    }

    /**
     * Ends the load-more animation without sending a request, so pageNum is left unchanged.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
    }

    /**
     * Reached through ToTotalClickListener, which the view binding attaches to the footer view.
     */
    @OnClick(R.id.ll_cent_close_list_footer)
    public void toTotal() {
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", roomId);
        intent.putExtra("0x025", tag);
        ContributionChildFragment.this.startActivity(intent);
    }

    /**
     * Ends the refresh animation with a success state.
     */
    public void finishRefresh(List<BillBoardBean> beans) {
        refreshLayout.finishRefresh(true);
    }

    public void finishLoadMore(List<BillBoardBean> beans) {
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Supplies the ContributionPresenter built around this fragment; init() and onRefresh() send
     * their page requests through presenter.
     */
    @Override
    public ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }

    /**
     * Splits a page by position. Indexes 0 to 2 go to topThreeBeans, which is cleared first. Index
     * 3 and up go to a new extraBeans unless contains() already finds an equal bean. For
     * example, a 5-item list puts 3 on the podium and 2 in the list.
     */
    public void populateBillboard(List<BillBoardBean> list) {
        // Clearing the list and all three slots first means a shorter new list never leaves an
        // avatar or name from the previous one on screen.
        topThreeBeans.clear();
        ActivityJumper.clearPodiumSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        ActivityJumper.clearPodiumSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        ActivityJumper.clearPodiumSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        extraBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) {
                    BillBoardBean billBoardBean = list.get(i);
                    // contains() relies on BillBoardBean equality. For the list [A, A, B], the
                    // second A is skipped, the podium shows A and B, slot 3 stays cleared, and
                    // nothing reaches extraBeans because all three items sit below index 3.
                    if (topThreeBeans != null && !topThreeBeans.contains(billBoardBean)) {
                        topThreeBeans.add(list.get(i));
                    }
                } else if (i >= 3) {
                    BillBoardBean billBoardBean = list.get(i);
                    if (extraBeans != null && !extraBeans.contains(billBoardBean)) {
                        extraBeans.add(list.get(i));
                    }
                }
            }

            // Each podium slot is filled only for as many entries as exist. With a 2-item list,
            // slot 3 stays cleared.
            for (int i = 0; i < topThreeBeans.size(); i++) {
                if (i == 0) {
                    ViewUtils.loadImage(imageViewNo1, topThreeBeans.get(i).getUser_avatar());
                    textViewNo1.setText(topThreeBeans.get(i).getUser_nickname());
                    // Each slot gets its own border colour resource and its own click listener
                    // class, built with this fragment.
                    ActivityJumper.setBorderColor(this, R.color.color_FBC72B, imageViewNo1);
                    imageViewNo1.setOnClickListener(new TopOneClickListener(this));
                    // Appending "" turns the value into its string form for the TextView.
                    tvHeatIntimateNo1.setText(topThreeBeans.get(i).getValue() + "");
                    tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                    ivViewNo1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    ViewUtils.loadImage(imageViewNo2, topThreeBeans.get(i).getUser_avatar());
                    imageViewNo2.setOnClickListener(new TopTwoClickListener(this));
                    textViewNo2.setText(topThreeBeans.get(i).getUser_nickname());
                    ActivityJumper.setBorderColor(this, R.color.color_D7CCD4, imageViewNo2);

                    tvHeatIntimateNo2.setText(topThreeBeans.get(i).getValue() + "");
                    ivViewNo2.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo2.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.loadImage(imageViewNo3, topThreeBeans.get(i).getUser_avatar());
                    textViewNo3.setText(topThreeBeans.get(i).getUser_nickname());
                    ActivityJumper.setBorderColor(this, R.color.color_FFD7B7, imageViewNo3);

                    tvHeatIntimateNo3.setText(topThreeBeans.get(i).getValue() + "");
                    ivViewNo3.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                    imageViewNo3.setOnClickListener(new TopThreeClickListener(this));
                }
            }

            // With three or fewer entries, extraBeans is empty and the list shows no rows.
            adapter.setNewInstance(extraBeans);
        } else {
            // A null or empty list empties the rows while the podium stays cleared from above.
            adapter.setNewData(null);
        }
        // Only an empty list, not null, sets the empty-state layout.
        if (list != null && list.size() == 0) {
            adapter.setEmptyView(R.layout.default_empty_view);
        }

    }

    @Override
    public void sendGiftClickCallback(boolean isBackpack, CheckGiftResponse giftResponse, String giftNameOrNull, List<ToUser> userList) {

    }
}
