/*
 * Manages a room's admins: the presenter searches all users by order, pages, loads current admins
 * and adds or removes one, and the view gets the lists and a success signal.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomManagerControlContract {

    /**
     * Unlike getAdminList, optAdmin takes no roomId parameter.
     */
    interface Presenter extends CallbackOwner{
        //获取所有用户
        void getAllUser(String roomId, String order);
        //加载更多
        void loadMore();
        //获取已添加的管理员
        void getAdminList(String roomId);
        //操作管理员
        void optAdmin(String userId, String operate);

    }
    interface View extends BaseView<RoomManagerControlPresenter> {
        void searchSuccess(List<SearchUserResponse> searchUserResponses);

        void finishLoadMore();

        void setAdminSuccess(List<SearchUserResponse> adminListRespones);

        void optSuccess();
    }
}
