package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

/**
 * Lists the room's users page by page with its admins marked, and makes a user an admin (operate
 * "add") or takes it back ("del"). The room and the kind of users listed are kept from getAllUser
 * for loadMore and optAdmin.
 */
public class RoomManagerControlPresenter extends BasePresenter<RoomManagerControlFragment> implements RoomManagerControlContract.Presenter {

    public String roomId;
    public String order;

    public RoomManagerControlPresenter(RoomManagerControlFragment view) {
        super(view);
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
    public void getAdminList(String roomId) {
        this.roomId = roomId;
        ApiFactory.getInstance().getRoomAdminList(1, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.setAdminSuccess(list);
            }
        });
    }

    @Override
    public void optAdmin(String userId, String operate) {
        ApiFactory.getInstance().operateRoomAdmin(userId, roomId, operate, new BaseObserver() {
            @Override
            public void success() {
                view.optSuccess();
            }
        });
    }
}
