/*
 * Pairs a presenter that loads room lists by refresh state and index, refreshes, loads more and
 * checks room-creation permission with a view that receives each result.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface HomeChildContract {

    interface Presenter extends CallbackOwner{
        //获取房间数据
        void getRoomList(int refreshState,String index);
        //刷新数据
        void refresh();
        //加载更多
        void loadMore();
        //判断是否有创建房间的权限
        void checkCreateRoomPermission();
    }
    interface View extends BaseView<HomeChildPresenter> {

        void getHomeIndexRoomSuccess(List<HomeRoomResponse> arrayList);

        void finishRefresh(List<HomeRoomResponse> arrayList);

        /**
         * Only the load-more callback carries an isSuccess flag, so a failed page can be reported
         * alongside the list.
         */
        void finishLoadMore(List<HomeRoomResponse> arrayList,boolean isSuccess);

        void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse);
    }
}
