/*
 * Loads a room's admin list and its disabled-user list; each comes back to the view as a list of
 * SearchUserResponse through its own callback.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomDetailContract {

    interface Presenter extends CallbackOwner{
        //获取管理员列表
        void getAdminList(String roomId);

        //获取权力禁用列表
        void getDisableList(String roomId);
    }
    interface View extends BaseView<RoomDetailPresenter> {
        void showAdminList(List<SearchUserResponse> searchUserResponses);

        void showDisableList(List<SearchUserResponse> disableListRespones);
    }
}
