/*
 * Lets a room's blacklist be listed, paged, searched among all users and changed, with the view
 * receiving user lists and a bare success signal.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomBlackManagerContract {

    /**
     * blackAccount's operate string selects the action, and optSuccess reports it without any
     * data.
     */
    interface Presenter extends CallbackOwner{
        //获取黑名单
        void getBlackList(String roomId);
        //加载更多
        void loadMore();
        //获取所有用户
        void getAllUser(String roomId,String order);
        //拉黑操作
        void blackAccount(String roomId,String userId,String operate);

    }
    interface View extends BaseView<RoomBlackManagerPresenter> {
        void setBlackList(List<SearchUserResponse> blackResponses);

        void finishLoadMore();

        void searchSuccess(List<SearchUserResponse> blackResponses);

        void optSuccess();
    }
}
