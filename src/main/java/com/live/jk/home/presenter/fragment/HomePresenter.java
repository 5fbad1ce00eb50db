/*
 * Backs the home fragment. refresh loads the banner list and the room labels, getRecommendList
 * loads a page of recommended rooms, and checkCreateRoomPermission decides whether room creation
 * may start. Each request is independent and asynchronous, and its result is handed to
 * HomeFragment through its own callback.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class HomePresenter extends BasePresenter<HomeFragment> implements HomeContract.Presenter {
    public HomePresenter(HomeFragment homeFragment) {
        super(homeFragment);
    }

    /**
     * Same three-way outcome as the child tab: granted permission passes the response on, a plain
     * denial shows a toast, and noPermission opens a centered NoPermissonDialog.
     */
    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                if (checkCreateResponse.hasPermission()){
                    view.hasCreateRoomPermission(checkCreateResponse);
                }else {
                    ToastUtils.show("您目前还没有权限");
                }
            }
            @Override
            public void noPermission() {
                BasePopupWindow dialog = new NoPermissonDialog(context);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();

            }

        });
    }

    /**
     * Banners decide how a refresh ends. Success passes the list to finishRefresh and error passes
     * null, so the fragment hears back either way.
     */
    @Override
    public void getBannerList() {
        ApiFactory.getInstance().getHomeBannerList(new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> list) {
                view.finishRefresh(list);
            }

            @Override
            public void error() {
                view.finishRefresh(null);
            }
        });
    }

    @Override
    public void getHomeList( List<HomeBannerResponse> bannerResponses) {

    }

    /**
     * Only the list is forwarded to getRecommendListSuccess; the hasMore flag from the observer is
     * not passed on.
     */
    @Override
    public void getRecommendList( int page, String type) {
        ApiFactory.getInstance().getHomeIndexRoomList(page, type, new BaseEntityListObserver<HomeRoomResponse>() {

            @Override
            public void success(List<HomeRoomResponse> list, boolean hasMore) {
                view.getRecommendListSuccess(list);
            }

        });
    }

    /**
     * Labels arrive through BaseLablebserver as a list of RoomLableBean and go straight to
     * getRoomLable.
     */
    @Override
    public void getRoomLableResponse() {
        ApiFactory.getInstance().roomLable(new BaseLablebserver<RoomLableBean>() {
            @Override
            public void success(List<RoomLableBean> result) {
                view.getRoomLable(result);
            }
        });
    }

    /**
     * Fires the banner and label requests back to back without waiting, so their results may reach
     * the fragment in either order.
     */
    @Override
    public void refresh() {
        getBannerList();
        getRoomLableResponse();
    }

    @Override
    public void loadMore() {
        page++;
        getHomeList(null);
    }
}
