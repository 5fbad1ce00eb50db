/*
 * Makes two independent requests, each for page 1 only, and sends the results to separate view
 * methods; they may return in either order, and nothing is kept between calls.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

/**
 * Loads the room's admins and the users blacklisted in it for the room detail page.
 */
public class RoomDetailPresenter extends BasePresenter<RoomDetailFragment> implements RoomDetailContract.Presenter {

    public RoomDetailPresenter(RoomDetailFragment view) {
        super(view);
    }

    @Override
    public void getAdminList(String roomId) {
        // hasNext is ignored, so admins past the first page are never fetched.
        ApiFactory.getInstance().getRoomAdminList(1, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.showAdminList(list);
            }
        });
    }

    @Override
    public void getDisableList(String roomId) {
        // The blacklist request feeds showDisableList and, like the admin list, stops at page 1.
        ApiFactory.getInstance().getRoomBlackList(1, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.showDisableList(list);
            }
        });
    }
}
