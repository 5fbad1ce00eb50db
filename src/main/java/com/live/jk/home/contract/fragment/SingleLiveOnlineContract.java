package com.live.jk.home.contract.fragment;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.fragment.SingleLivePresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

/**
 * A room's online list: the presenter loads a page of it, the view shows it.
 */
public interface SingleLiveOnlineContract {


    interface Presenter extends CallbackOwner{
        // 在线用户, one page
        void getOnlineList(String roomId, int page);
    }


    interface View extends BaseView<SingleLivePresenter> {
        void getOnlineListSuccess(BaseEntityListResponse<OnlineBean> response);

        void getOnlineListFail();
    }
}
