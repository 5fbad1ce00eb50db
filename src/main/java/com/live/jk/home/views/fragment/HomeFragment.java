/*
 * Shows the home screen: an image banner at the top and a row of category tabs over a ViewPager of
 * child fragments. initData sets up the banner and asks the presenter to refresh. The banner
 * callbacks (finishRefresh and finishOnRefresh) fill the banner, and getRoomLable turns the server
 * labels into tabs and pages. Both tab clicks and page swipes report the selected label id and
 * index to the registered OnChildChangeListener. Room clicks and the add button go through the
 * shared RoomBaseNew singleton and the hosting MainActivity, and ask for confirmation before
 * leaving a room that is already joined.
 */
package com.live.jk.home.views.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.adapter.HomeBannerAdapter;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.home.views.adapter.HomeAdapter;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.utils.ScaleTransitionPagerTitleView;
import com.live.syjy.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.HomePagerAdapter;
import unnamed.ConfirmDialog;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.MessageEvent;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ActivityStack;
import com.live.jk.home.views.adapter.HomeIndicatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * Acts as the MVP view for HomePresenter and as the listener for pull-to-refresh, load-more, list
 * item clicks and banner clicks.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnBannerListener {

    @BindView(R.id.head_banner_home_main)
    public Banner banner;
    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;
    @BindView(R.id.AppFragment_AppBarLayout)
    public AppBarLayout mAppBarLayout;
    /**
     * Backing list handed to HomeAdapter; onItemClick reads rooms from it by position, so both
     * must stay the same list.
     */
    public List<HomeRoomResponse> homeData = new ArrayList<>();

    public HomeAdapter homeAdapter;
    /**
     * Tab model in display order: collection, recommend, then the server labels, with the "more"
     * entry last. getCount and every click handler index into this list, so it must only change
     * together with the pager adapter.
     */
    public List<RoomLableBean> roomLableBeans = new ArrayList<>();


    public HomeBannerAdapter bannerAdapter;

    /**
     * Optional; every use checks for null, so tab changes are simply not reported until
     * setOnChildChangeListener is called.
     */
    public OnChildChangeListener onChildChangeListener;

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts banner auto-play each time the fragment becomes visible; onStop pauses it so it
        // does not keep cycling while hidden.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Must run after view binding, because it dereferences the bound banner field.
     */
    @Override
    public void initData() {
        homeAdapter = new HomeAdapter(homeData);
        // Starts with an empty list; banner items arrive later through updateData in the refresh
        // callbacks.
        bannerAdapter = new HomeBannerAdapter(getContext(), new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        banner.setPageTransformer(new RotateYTransformer());
        banner.setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#d885c9"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.start();
        homeAdapter.setOnItemClickListener(this);
        banner.setOnBannerListener(this);
        // Starts the first load; the results come back through the view callbacks below.
        presenter.refresh();
    }

    @Override
    public View getHomeHeadView() {
        // Inflates with a null parent, so root layout params in the header XML are not applied
        // here.
        return LayoutInflater.from(activity).inflate(R.layout.layout_head_home_main, null);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    /**
     * A null list is ignored and the banner keeps its current items; an empty list replaces them.
     */
    @Override
    public void finishRefresh(List<HomeBannerResponse> bannerData) {
        if (bannerData != null) {
            bannerAdapter.updateData(bannerData);
        }
    }

    @Override
    public void getRecommendListSuccess(List<HomeRoomResponse> datas) {
    }

    /**
     * Rebuilds all tabs from scratch on each call, which is why the list is cleared first.
     * Example: server labels A, B, C produce six tabs: collection, recommend, A, B, C, more.
     */
    @Override
    public void getRoomLable(List<RoomLableBean> datas) {
        roomLableBeans.clear();

        RoomLableBean lableBean = new RoomLableBean();
        lableBean.setId(getString(R.string.room_lable_collection_id));
        lableBean.setName(getString(R.string.collection_text));


        RoomLableBean lableBean2 = new RoomLableBean();
        lableBean2.setId(getString(R.string.room_lable_recommend_id));
        lableBean2.setName(getString(R.string.recommend_text));

        // Collection and recommend always take indices 0 and 1, so index 1 is the recommend tab
        // selected further down.
        roomLableBeans.add(lableBean);

        roomLableBeans.add(lableBean2);


        RoomLableBean lableBeanmore = new RoomLableBean();
        lableBeanmore.setId(getString(R.string.room_labl_more_id));
        lableBeanmore.setName(getString(R.string.more_text));


        // The "more" entry is appended to the incoming list itself, so it lands after the server
        // labels and is also picked up by the name loop below.
        datas.add(lableBeanmore);

        roomLableBeans.addAll(datas);


        List<String> roomlistName = new ArrayList<>();
        roomlistName.add(getString(R.string.collection_text));
        roomlistName.add(getString(R.string.recommend_text));

        List<String> roomlistIcon = new ArrayList<>();
        roomlistIcon.add(getString(R.string.collection_text));
        roomlistIcon.add(getString(R.string.recommend_text));
        roomlistIcon.add(getString(R.string.more_text));


        // datas now includes the "more" entry, so roomlistName ends up in the same order as
        // roomLableBeans.
        for (int i = 0; i < datas.size(); i++) {
            roomlistName.add(datas.get(i).getName());
            roomlistIcon.add(datas.get(i).getImage());
        }

        // The pager builds one page per entry of roomLableBeans, which keeps page positions
        // aligned with tab indices.
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), roomLableBeans);

        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // The tab count comes from roomLableBeans rather than from the name list passed to the
        // constructor.
        HomeIndicatorAdapter adapter = new HomeIndicatorAdapter(roomlistName, viewPager) {
            @Override
            public int getCount() {
                return roomLableBeans == null ? 0 : roomLableBeans.size();
            }

            @SuppressLint("CheckResult")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#444444"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"));
                simplePagerTitleView.setText(roomLableBeans.get(index).getName());

                // The three built-in tabs are matched by their display name against fixed literals
                // and get bundled icons. Any other label loads its icon from the label's image
                // through Glide.
                if (roomLableBeans.get(index).getName().equals("更多")) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_more);
                    // Each icon is given explicit 22x28 dp bounds, because setCompoundDrawables
                    // draws nothing for a drawable without bounds.
                    drawable.setBounds(0, 0, UIUtil.dip2px(getContext(), 22), UIUtil.dip2px(getContext(), 28));
                    simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);
                } else if (roomLableBeans.get(index).getName().equals("推荐")) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tj);
                    drawable.setBounds(0, 0, UIUtil.dip2px(getContext(), 22), UIUtil.dip2px(getContext(), 28));
                    simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);

                } else if (roomLableBeans.get(index).getName().equals("收藏")) {

                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_sc);
                    drawable.setBounds(0, 0, UIUtil.dip2px(getContext(), 22), UIUtil.dip2px(getContext(), 28));
                    simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);

                } else {
                    // Asks for the original size, so the explicit bounds set in onResourceReady
                    // decide the displayed size. The icon appears only once the load finishes.
                    SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            resource.setBounds(0, 0, UIUtil.dip2px(getContext(), 22), UIUtil.dip2px(getContext(), 28));
                            simplePagerTitleView.setCompoundDrawables(resource, null, null, null);
                        }
                    };
                    Glide.with(getContext())
                            .load(roomLableBeans.get(index).getImage())
                            .into(simpleTarget);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches the page and then reports the label id. onPageSelected also
                        // fires for the page change, so the listener may receive the same index
                        // twice.
                        viewPager.setCurrentItem(index);
                        if (roomLableBeans != null && roomLableBeans.size() > 0) {
                            if (onChildChangeListener != null) {
                                onChildChangeListener.setIndex(roomLableBeans.get(index).getId(), index);
                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        // Sets the horizontal point the tab strip scrolls the selected tab toward.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // Opens on the recommend tab at index 1; this assumes getRoomLable has already put at
        // least two entries in the list.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The guard protects the get below while the tab list is empty.
            @Override
            public void onPageSelected(final int position) {
                if (roomLableBeans.size() <= 0) {
                    return;
                }
                if (onChildChangeListener != null) {
                    onChildChangeListener.setIndex(roomLableBeans.get(position).getId(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps the indicator straight to the recommend tab so it matches setCurrentItem(1), which
        // was called before the pager listener and ViewPagerHelper binding existed.
        FragmentContainerHelper animator = new FragmentContainerHelper(indicator);
        // Animate the indicator to the second tab
        animator.handlePageSelected(1);
        // From here on, pager scroll and selection events move the indicator.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Receives the id of the selected label and its tab index.
     */
    interface OnChildChangeListener {
        void setIndex(String roomId, int index);
    }


    /**
     * Treats a null list the same way finishRefresh does: the banner keeps its items.
     */
    @Override
    public void finishOnRefresh(List<HomeBannerResponse> data) {
        if (data != null) {
            bannerAdapter.updateData(data);
        }
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> data, boolean hasNextPage) {

    }

    /**
     * Decides by MainActivity.roomId. When it is null, the room is joined directly. When it is
     * non-empty and differs from the clicked room, the user confirms before switching. When it
     * equals the clicked room, the open room is shown again. When it is empty, nothing happens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeRoomResponse item = homeData.get(position);
        // The cast assumes the fragment is hosted by MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        String roomId = item.getRoom_id();
        if (activity != null) {
            if (activity.roomId != null) {
                if (!activity.roomId.isEmpty()) {
                    if (!activity.roomId.equals(item.getRoom_id())) {
                        ConfirmDialog dialog = new ConfirmDialog(getActivity());
                        dialog.setMessage("会退出当前房间，确定吗？");
                        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                // The new room is joined only after leaving the old one succeeds,
                                // so the two rooms are never joined at the same time.
                                activity.leaveRoom2(new BaseObserver() {
                                    @Override
                                    public void success() {
                                        RoomBaseNew.getInstance().setMinimize(false);
                                        activity.fraPop.setVisibility(View.GONE);
                                        // Picks the room screen from the category. Any category
                                        // other than audio or video starts no activity but still
                                        // joins.
                                        switch (item.getRoom_category()) {
                                            case "audio":
                                                ActivityStack.startActivity(MultiPlayerAudioLiveActivity.class);
                                                break;
                                            case "video":
                                                ActivityStack.startActivity(SinglePlayerLiveVideoActivity.class);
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
    }

    @OnClick(R.id.ll_search_home_main)
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }

    /**
     * If a room is currently joined, it is left only after the user confirms, before create
     * permission is checked.
     */
    @OnClick(R.id.iv_add_home_main)
    public void clickAdd() {
        if (RoomBaseNew.getInstance().getRoomId() != null) {
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setMessage("是否退出当前房间?");
            dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    // Exits the room, broadcasts event 11114 through ViewUtils, and only then asks
                    // the presenter about create permission, in that order.
                    RoomBaseNew.getInstance().exitRoom();
                    ViewUtils.post(new MessageEvent(11114));
                    presenter.checkCreateRoomPermission();
                }
            });
            dialog.show();
        } else {
            presenter.checkCreateRoomPermission();
        }
    }

    /**
     * A flag of "N" opens CreateRoomActivity with the whole response as an extra. Any other
     * non-null flag joins the returned room, but only when its id, category and type are all
     * present. A null flag shows an error toast.
     */
    @Override
    public void hasCreateRoomPermission(CheckCreateResponse response) {
        if (response.getRoom_open_flg() != null) {
            if (response.getRoom_open_flg().equals("N")) {
                startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", response));
            } else {
                if (response.getRoom_id() != null && response.getRoom_category() != null && response.getRoom_type() != null) {
                    RoomBaseNew.getInstance().joinRoom(response.getRoom_id());
                }
            }
        } else {
            ToastUtils.showShort("房间号错误");
        }
    }

    /**
     * Reads the item at the clicked position from the adapter rather than from the data argument.
     * An empty href does nothing; otherwise the link opens in WebviewActivity with the title and a
     * type value of "1".
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        String url = bannerAdapter.getData(position).getHref();
        String bannerTitle = bannerAdapter.getData(position).getTitle();
        if (!url.isEmpty()) {
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE", bannerTitle);
            intent.putExtra("BANNER_TYPE", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Replaces any earlier listener; passing null turns tab-change reporting off.
     */
    public void setOnChildChangeListener(OnChildChangeListener onChildChangeListener) {
        this.onChildChangeListener = onChildChangeListener;
    }
}
