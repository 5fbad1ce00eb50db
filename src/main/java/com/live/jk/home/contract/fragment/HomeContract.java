/*
 * Couples the home screen's presenter, which fetches banners, recommended rooms and room labels,
 * refreshes, pages and checks room-creation permission, with a view that gets lists back and
 * supplies the header view. Banner data flows both ways: getHomeList hands a banner list to the
 * presenter, and finishRefresh and finishOnRefresh hand banner lists to the view.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface HomeContract {

    interface Presenter extends CallbackOwner{
        //获取banner列表
        void getBannerList();
        //获取推荐房间列表
        void getRecommendList(int refreshState,String index);
        //刷新数据
        void refresh();
        //加载更多
        void loadMore();
        //判断是否有创建房间的权限
        void checkCreateRoomPermission();
        //获取房间标签
        void getRoomLableResponse();

        void getHomeList(List<HomeBannerResponse> homeBannerResponses);
    }
    interface View extends BaseView<HomePresenter> {
        void getRecommendListSuccess(List<HomeRoomResponse> roomInfoResponses);

        void finishRefresh(List<HomeBannerResponse> homeBannerResponses);

        void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse);

        void finishLoadMore(List<HomeRoomResponse> homeRoomResponses, boolean isSuccess);

        /**
         * Spelled out in full because the nested interface named View hides android.view.View
         * inside this contract.
         */
        android.view.View getHomeHeadView();

        void finishOnRefresh(List<HomeBannerResponse> homeBannerResponses);

        void getRoomLable(List<RoomLableBean> lableResponses);
    }
}
