/*
 * Shows one tab of the home screen: a paged, pull-to-refresh list of rooms for the room label
 * passed in through the fragment arguments. init builds the adapter and grid, asks the presenter
 * for page 1 and records the label id in shared preferences. The presenter answers through
 * finishRefresh or finishLoadMore, which fill the shared list through the adapter. Tapping a room
 * either joins it, reopens the current room, or confirms leaving the current room first. After
 * each refresh a first-run guide overlay may be shown over a list item until the user dismisses
 * it.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.adapter.HomeChildAdapter;
import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtil;
import unnamed.ActivityStack;
import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;
import zhy.com.highlight.position.OnBottomPosCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SpConfigHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import zhy.com.highlight.view.HightLightView;

/**
 * Implements the view side of the contract plus the refresh, load-more and item-click listeners,
 * so the presenter, the refresh layout and the adapter all call back into this same object.
 */
public class HomeChildFragment extends BaseMvpFragment<HomeChildPresenter> implements HomeChildContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    @BindView(R.id.rv_home_child)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_home_main)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_contain)
    public RelativeLayout llContain;


    /**
     * Page requested from the presenter: onRefresh resets it to 1 and onLoadMore increments it
     * before asking, so after a refresh two load-more gestures request pages 2 and 3.
     */
    public int page = 1;
    public String mId;
    /**
     * Backing list handed to the adapter in init; later updates go through adapter.setList and
     * addData.
     */
    public List<HomeRoomResponse> list = new ArrayList<>();
    public int mPosition;
    /**
     * Label for this tab, read from the arguments in onCreate; init, onRefresh and onLoadMore call
     * getId on it, so the fragment must be created through getInstance.
     */
    public RoomLableBean benas;
    /**
     * Guide overlay currently shown, kept so the guide button's click handler can remove it.
     */
    public HighLight mHightLight;


    public HomeChildAdapter adapter;
    public static final String ID_CURRENT = "ID_CURRENT";
    public static final String POSITION_CURRENT = "position_current";
    /**
     * Room mode key that init maps to a layout; "6" selects the sound item layout in a two-column
     * grid.
     */
    private static final String ROOM_TYPE = "6";


    /**
     * Packs the label under the key "RoomLableBean", the same key onCreate reads back.
     */
    public static BaseMvpFragment getInstance(RoomLableBean beans) {

        HomeChildFragment homeChildFragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RoomLableBean", beans);
        homeChildFragment.setArguments(bundle);
        return homeChildFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments benas stays null.
        if (arguments == null)
            return;
        benas = arguments.getParcelable("RoomLableBean");

    }


    @Override
    public void init() {

        //房间模式
        int layoutType = -1;
        // Maps the room mode to a layout index; any unlisted mode leaves -1 and falls to the
        // default item layout in a two-column grid.
        switch (ROOM_TYPE) {
            case "6":
                layoutType = 0;
                break;
            default:
                break;
        }
        if (layoutType == 0) {
            adapter = new HomeChildAdapter(R.layout.rv_home_sound_child, list);
            setTypeTwoLines();
        } else if (layoutType == 1) {
            adapter = new HomeChildAdapter(R.layout.rv_home_pick_sound_child, list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else if (layoutType == 2) {
            adapter = new HomeChildAdapter(R.layout.rv_home_hhwjy_sound_child, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            adapter = new HomeChildAdapter(R.layout.rv_home_child, list);
            setTypeTwoLines();
        }
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        //获取首页房间列表数据
        presenter.getRoomList(page, benas.getId());

        //设置当前选中数据
        SpConfigHelper preferenceHelper = SpConfigHelper.getInstance();
        // Stores the selected label id under "type_id_index"; commit writes synchronously before
        // init continues.
        String id = benas.getId();
        preferenceHelper.editor.putString("type_id_index", id);
        preferenceHelper.editor.commit();


        // The listeners are attached after the first request, so the first page is loaded by init
        // itself rather than by a refresh callback.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        HomeFragment parentFragment = (HomeFragment) getParentFragment();

    }


    /**
     * Two-column grid with a 2 dp spacing decoration; addItemDecoration adds rather than replaces,
     * so each call stacks one more decoration on the list.
     */
    private void setTypeTwoLines() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        GridAddHeadItemDecoration gridAddHeadItemDecoration = new GridAddHeadItemDecoration(2, DensityUtil.dp(2.0F), true, 2);
        recyclerView.addItemDecoration(gridAddHeadItemDecoration);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home_child;
    }

    @Override
    public HomeChildPresenter initPresenter() {
        return new HomeChildPresenter(this);
    }

    @Override
    public void finishRefresh(List<HomeRoomResponse> responses) {
        // A null or empty response clears the list through setList(null), so rooms from an earlier
        // load are not kept.
        if (null != responses && responses.size() > 0) {
            adapter.setList(responses);
        } else {
            adapter.setList(null);
        }
        refreshLayout.finishRefresh();

        //新用户引导
        adapter.setOnItemGuideListener(new HomeChildAdapter.OnItemGuideListener() {
            @Override
            public void setHomeGuide(View view, int position, String isLead) {


                // Posting defers the check until the item view has been laid out, so the overlay
                // can be placed against it; the guide shows while the flag is "1", which is also
                // the default for a user who never dismissed it.
                view.post(() -> {
                    String isNewUser = SpConfigHelper.getInstance().prefs.getString("is_new_user_home_guide", "1");
                    if (isNewUser.equals("1")) {
                        showGuideView(position);
                    }
                });

            }
        });


    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> responses, boolean hasMore) {
        // A null page marks the load as failed; otherwise the footer reports success or, when
        // hasMore is false, switches to the no-more-data state before the new rows are appended.
        if (null == responses) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore)
                refreshLayout.finishLoadMore(true);
            else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(responses);
        }
        refreshLayout.finishLoadMore();
    }


    @Override
    public void hasCreateRoomPermission(CheckCreateResponse response) {

        // Opens room creation with the permission response attached as an extra.
        startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031",response));

    }


    @Override
    public void getHomeIndexRoomSuccess(List<HomeRoomResponse> homeRoomResponses) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getRoomList(page, benas.getId());
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // The tapped room is compared with MainActivity.roomId, the room the user is already in.
        HomeRoomResponse item = (HomeRoomResponse) adapter.getItem(pos);
        MainActivity activity = (MainActivity) getActivity();
        String roomId = item.getRoom_id();
        if (activity == null) {
            return;
        }
        // A null current room means the user is in none, so the tapped room is joined directly;
        // when either id is empty nothing happens.
        if (activity.roomId != null) {
            if (!activity.roomId.isEmpty() && roomId.length() != 0) {
                // A different room needs confirmation because joining it leaves the current one;
                // tapping the same room just reopens its activity.
                if (!activity.roomId.equals(item.getRoom_id())) {
                    ConfirmDialog dialog = new ConfirmDialog(getActivity());
                    dialog.setContent("会退出当前房间，确定吗？");
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void confirm() {
                            // The category is read before leaving so it still names the room being
                            // left and selects which live activity to finish.
                            String room_category = RoomBaseNew.getInstance().getCategory();
                            activity.leaveRoom2(new BaseObserver() {
                                @Override
                                public void success() {
                                    // Once the leave succeeds, the minimized state and floating
                                    // window are cleared and the old room's activity is finished
                                    // before the new room is joined; an unlisted category finishes
                                    // nothing.
                                    RoomBaseNew.getInstance().setMinimize(false);
                                    activity.fraPop.setVisibility(View.GONE);
                                    switch (room_category) {
                                        case "audio":
                                            ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
                                            break;
                                        case "video":
                                            ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
                                            break;
                                        case "audio_cp":
                                            ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
                                            break;
                                    }
                                    RoomBaseNew.getInstance().joinRoom(roomId);
                                }
                            });

                        }
                    });
                    dialog.show();
                } else {
                    activity.openRoomActivity();
                }

            }

        } else {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        presenter.getRoomList(page, benas.getId());
    }

    //首页新手指导
    public void showGuideView(int position) {
        // Builds an overlay that marks the target with a rectangle and places the tip layout below
        // it.
        HighLight hightLight = new HighLight(getActivity());
        hightLight.intercept(false);
        hightLight.autoRemove(true);
        hightLight.addHighLight(position,
                R.layout.child_item_view_guide_two,

                new OnBottomPosCallback(),
                new RectLightShape()

        );
        HighLightInterface.OnLayoutCallback onLayoutedListener = new HighLightInterface.OnLayoutCallback() {
            @Override
            public void onLayouted() {

            }
        };
        hightLight.setOnLayoutCallback(onLayoutedListener);
        HighLightInterface.OnRemoveCallback onRemoveListener = new HighLightInterface.OnRemoveCallback() {
            @Override
            public void onRemove() {
            }
        };
        hightLight.setOnRemoveCallback(onRemoveListener);
        HighLightInterface.OnShowCallback onShowListener = new HighLightInterface.OnShowCallback() {
            @Override
            public void onShow(HightLightView hightLightView) {

            }
        };
        hightLight.setOnShowCallback(onShowListener);
        HighLightInterface.OnNextCallback onNextListener = new HighLightInterface.OnNextCallback() {
            @Override
            public void onNext(HightLightView hightLightView, View view, View view1) {
            }
        };
        hightLight.setOnNextCallback(onNextListener);
        mHightLight = hightLight;
        mHightLight.show();

        View tipView = mHightLight.getHightLightView();
        // With no overlay view after show, the guide button stays unwired, so the flag stays "1"
        // and the guide can appear again after the next refresh.
        if (tipView == null) {
            return;
        }
        ImageView btnGuide = tipView.findViewById(R.id.btn_guid);
        btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户点击了引导蒙层，不再显示引导
                SpConfigHelper preferenceHelper = SpConfigHelper.getInstance();
                // Setting the flag to "0" stops the listener set in finishRefresh from showing the
                // guide again.
                preferenceHelper.editor.putString("is_new_user_home_guide", "0");
                preferenceHelper.editor.commit();
                mHightLight.remove();
                String leadRoomId = SpConfigHelper.getInstance().prefs.getString("lead_room_id", "0");
                // A stored lead room id, default "0", is joined only when it parses to a positive
                // number.
                if (!TextUtils.isEmpty(leadRoomId) && Integer.parseInt(leadRoomId) > 0) {
                    RoomBaseNew.getInstance().joinRoom(leadRoomId);
                }
            }
        });
    }


    /**
     * Returns a new Paint on each call: a white 20 px stroke with 20 px dashes and 20 px gaps and
     * a solid blur of radius 20.
     */
    public static Paint getDashPaint() {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
        paint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));
        paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));
        return paint;
    }

}
