/*
 * Keeps no state: the caller passes the page on each call, and the whole list response, paging
 * data included, goes to the view unchanged.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.home.contract.fragment.SingleLiveOnlineContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

/**
 * Presenter of a room's online list: loads it page by page (live_room/on_line_user).
 */
public class SingleLivePresenter extends BasePresenter<SingleLiveOnlineFragment> implements SingleLiveOnlineContract.Presenter {

    public SingleLivePresenter(SingleLiveOnlineFragment fragment) {
        super(fragment);
    }

    @Override
    public void getOnlineList(String roomId, int page) {
        // The room and page go to getOnline as given; the page number is not checked.
        ApiFactory.getInstance().getOnline(roomId, page, new BaseEntityObserver<BaseEntityListResponse<OnlineBean>>() {
            @Override
            public void success(BaseEntityListResponse<OnlineBean> response) {
                view.getOnlineListSuccess(response);
            }

            @Override
            public void error() {
                // A failure gets its own view call, so the view learns of a page that never
                // arrived.
                view.getOnlineListFail();
            }
        });
    }
}
