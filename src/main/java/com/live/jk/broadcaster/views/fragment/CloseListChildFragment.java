/*
 * Shows a ranking in two parts: the first three entries fill three fixed podium slots (avatar,
 * name, value, badge), and the later entries go to a RecyclerView through CloseListAdapter. The
 * list type, room id and anchor id travel in the fragment arguments. init reads them back, asks
 * the presenter for page 1 of the ranking, and sets up the list and the pull-to-refresh listeners.
 * bindRankList turns a received list into the podium and the rows, rebuilding both from scratch on
 * each call. Pull-to-refresh requests page 1 again, and the footer opens a separate activity with
 * the room and anchor ids.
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
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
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
import unnamed.CloseListAdapter;
import unnamed.CloseListPresenter;
import unnamed.CloseListView;
import unnamed.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 排行榜子布局：顶部前三名 + 其余名次列表
 */
public class CloseListChildFragment extends BaseMvpFragment<CloseListPresenter> implements CloseListView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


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
    public TextView tvHeatIntimateNo1; // 第1名 - 亲密度/热度
    @BindView(R.id.tv_heat_intimate_no2)
    public TextView tvHeatIntimateNo2; // 第2名 - 亲密度/热度
    @BindView(R.id.tv_heat_intimate_no3)
    public TextView tvHeatIntimateNo3; // 第3名 - 亲密度/热度

    @BindView(R.id.ll_contain_no1)
    public LinearLayout ll_contain_no1;
    @BindView(R.id.ll_contain_no2)
    public LinearLayout ll_contain_no2;
    @BindView(R.id.ll_contain_no3)
    public LinearLayout ll_contain_no3;

    /**
     * Page counter: onRefresh resets it to 1 and onLoadMore advances it.
     */
    public int page = 1;
    /**
     * Holds the entries from fourth place on; bindRankList replaces it with a new list on each
     * call, so each call hands the adapter a fresh list.
     */
    public List<CloseResponse> restList;
    /**
     * Holds up to three leading entries; it is the same list object throughout and is cleared at
     * the start of each bindRankList.
     */
    public List<CloseResponse> topThreeList = new ArrayList<>();
    /**
     * Created in init and null until then, so bindRankList must not run before init.
     */
    public CloseListAdapter adapter;
    public ECloseListType listType;
    public String roomId;
    public String anchorId;

    /**
     * role is never stored; only the three arguments are kept, in the fields and in the fragment's
     * arguments, where a fragment the system recreates finds them again.
     */
    public CloseListChildFragment(ECloseListType listType, String roomId, String anchorId) {
        RoomRole role = RoomRole.ROOM_AUDIENCE;
        this.listType = listType;
        this.roomId = roomId;
        this.anchorId = anchorId;
        Bundle args = new Bundle();
        args.putSerializable("list_type", listType);
        args.putString("room_id", roomId);
        args.putString("anchor_id", anchorId);
        setArguments(args);
    }

    public CloseListChildFragment() {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_close_list_child;
    }

    /**
     * Ends the load-more animation as successful and asks the presenter for page 1 of the current
     * list type again.
     */
    public void startRefresh(List<CloseResponse> responses) {

        refreshLayout.finishLoadMore(true);

        presenter.getRankList(1, roomId ,listType);//获取排行榜

    }

    /**
     * Example: five entries A to E put A, B and C in slots 1 to 3 and D and E in the adapter. Two
     * entries fill slots 1 and 2, leave slot 3 invisible, and give the adapter an empty list. An
     * empty list clears the adapter and shows the empty view. A null list clears the adapter
     * without setting the empty view.
     */
    public void bindRankList(List<CloseResponse> closeResponses) {

        // 1.先清空两个集合
        topThreeList.clear();
        restList = new ArrayList<>();
        // All three slots start hidden, so a shorter list leaves no stale slot from the previous
        // call; INVISIBLE rather than GONE keeps each slot's space, so the other slots do not
        // move.
        ll_contain_no1.setVisibility(View.INVISIBLE);
        ll_contain_no2.setVisibility(View.INVISIBLE);
        ll_contain_no3.setVisibility(View.INVISIBLE);

        if (closeResponses != null && closeResponses.size() > 0) {

            for (int i = 0; i < closeResponses.size(); i++) {

                // 2.分开存储：0 1 2 存顶部三名用户；3及以后的存到尾部列表
                if (i < 3) {

                    CloseResponse closeResponse = closeResponses.get(i);
                    // contains uses CloseResponse.equals, so an entry equal to one already stored
                    // is skipped; with A, A, B the podium gets only A and B, and slot 3 stays
                    // hidden.
                    if (topThreeList != null && !topThreeList.contains(closeResponse)) {
                        topThreeList.add(closeResponses.get(i));
                    }

                } else if (i >= 3) {

                    CloseResponse closeResponse = closeResponses.get(i);
                    // The same duplicate check applies to the rows, but only within restList; an
                    // entry equal to a podium entry can still appear as a row.
                    if (restList != null && !restList.contains(closeResponse)) {
                        restList.add(closeResponses.get(i));
                    }

                }

            }

            // 3.绑定顶部三个用户的热度、名称、头像
            for (int i = 0; i < topThreeList.size(); i++) {

                // Only as many podium slots as topThreeList holds are filled; with fewer than
                // three entries the others stay hidden.
                if (i == 0) {

                    // 2.2.1 绑定顶部前3名数据
                    // 2.2.1.1 头像
                    ViewUtils.loadImage(imageViewNo1, topThreeList.get(i).getUser_avatar());
                    // 2.2.1.2 名称
                    textViewNo1.setText(topThreeList.get(i).getUser_nickname());
                    // 2.2.1.3 颜色
                    ActivityJumper.setBorderColor(CloseListChildFragment.this, R.color.color_FBC72B, imageViewNo1);
                    // 2.2.1.4 人气值
                    tvHeatIntimateNo1.setText(topThreeList.get(i).getValue() + "");
                    tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                    ivViewNo1.setVisibility(View.VISIBLE);

                    ll_contain_no1.setVisibility(View.VISIBLE);

                } else if (i == 1) {

                    ViewUtils.loadImage(imageViewNo2, topThreeList.get(i).getUser_avatar());

                    textViewNo2.setText(topThreeList.get(i).getUser_nickname());

                    ActivityJumper.setBorderColor(CloseListChildFragment.this, R.color.color_D7CCD4, imageViewNo2);

                    tvHeatIntimateNo2.setText(topThreeList.get(i).getValue() + "");
                    ivViewNo2.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo2.setVisibility(View.VISIBLE);

                    ll_contain_no2.setVisibility(View.VISIBLE);

                } else {

                    // Reached for index 2, since topThreeList holds at most three entries; each
                    // slot gets its own border color resource.
                    ViewUtils.loadImage(imageViewNo3, topThreeList.get(i).getUser_avatar());

                    textViewNo3.setText(topThreeList.get(i).getUser_nickname());

                    ActivityJumper.setBorderColor(CloseListChildFragment.this, R.color.color_FFD7B7, imageViewNo3);

                    tvHeatIntimateNo3.setText(topThreeList.get(i).getValue() + "");
                    ivViewNo3.setVisibility(View.VISIBLE);
                    tvHeatIntimateNo3.setVisibility(View.VISIBLE);

                    ll_contain_no3.setVisibility(View.VISIBLE);

                }

            }

            // restList is a new list each time, so the adapter redraws the rows.
            adapter.setNewInstance(restList);//绑定其余名次

        } else {

            // A null list clears the adapter rows; the podium stays hidden.
            adapter.setNewData(null);

        }


        // Only an empty, non-null list gets the empty view; a null list passes this check without
        // it.
        if (closeResponses != null && closeResponses.size() == 0) {
            // 如果当前为空；则提示为空
            adapter.setEmptyView(R.layout.default_empty_view);
        }


    }

    public void finishRefresh(List<CloseResponse> responses) {
        // Ends the pull-to-refresh animation as successful.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public CloseListPresenter initPresenter() {
        // Passes this fragment to the presenter as its CloseListView.
        return new CloseListPresenter(this);
    }

    @Override
    public void init() {

        // The arguments come from the three-argument constructor; a fragment made with the empty
        // constructor and no arguments set gets null from getArguments(), and this line throws.
        listType = (ECloseListType) getArguments().getSerializable("list_type");
        roomId = getArguments().getString("room_id");
        anchorId = getArguments().getString("anchor_id");
        presenter.getRankList(1, roomId ,listType);//获取排行榜
        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 新建集合，初始化，准备存放第4名及以后的用户
        restList = new ArrayList<>();
        adapter = new CloseListAdapter("close_list_child");
        // Registers iv_head as a clickable child view within each row.
        adapter.addChildClickViewIds(R.id.iv_head);//头像可点击
        recyclerView.setAdapter(adapter);//绑定
        // This fragment is both listener targets, so onRefresh and onLoadMore below handle the
        // gestures.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        boolean isContribution = getActivity() instanceof ContributionActivity;
    }

    @OnClick({R.id.ll_cent_close_list_footer})
    public void toTotal() {
        // The extras use the key "0x001" for the room id and "0x025" for the anchor id;
        // CloseAllListActivity has to read the same keys.
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", roomId);
        intent.putExtra("0x025", anchorId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Advances the page counter and ends the load-more animation at once; no request is sent
        // from here.
        page++;
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Resets paging and ends the refresh animation right away, without waiting for a result,
        // then requests page 1 again.
        page = 1;
        refreshLayout.finishRefresh();
        presenter.getRankList(1, roomId ,listType);
    }
}
