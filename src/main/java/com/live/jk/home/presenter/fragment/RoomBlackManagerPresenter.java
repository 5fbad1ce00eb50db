package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

/**
 * Lists the room's users page by page with the blacklisted ones marked, and puts a user on the
 * room's blacklist (operate "add") or takes him off ("del"). The room and the kind of users
 * listed are kept from getAllUser for loadMore.
 */
public class RoomBlackManagerPresenter extends BasePresenter<RoomBlackManagerFragment> implements RoomBlackManagerContract.Presenter {

    public String roomId;
    public String order;

    public RoomBlackManagerPresenter(RoomBlackManagerFragment view) {
        super(view);
    }

    @Override
    public void getBlackList(String roomId) {
        ApiFactory.getInstance().getRoomBlackList(1, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.setBlackList(list);
            }
        });
    }

    @Override
    public void loadMore() {
        page++;
        ApiFactory.getInstance().getRoomDetailList(roomId, "", order, page, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.searchSuccess(list);
            }

            // A failed page is asked for again by the next load.
            @Override
            public void error() {
                page--;
            }

            @Override
            public void completed() {
                view.finishLoadMore();
            }
        });
    }

    @Override
    public void getAllUser(String roomId, String order) {
        this.roomId = roomId;
        this.order = order;
        page = 1;
        ApiFactory.getInstance().getRoomDetailList(roomId, "", order, page, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.searchSuccess(list);
            }
        });
    }

    @Override
    public void blackAccount(String roomId, String userId, String operate) {
        ApiFactory.getInstance().blackAccount(userId, operate, roomId, new BaseObserver() {
            @Override
            public void success() {
                view.optSuccess();
            }
        });
    }
}
