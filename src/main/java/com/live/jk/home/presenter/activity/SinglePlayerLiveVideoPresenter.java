/*
 * Drives the single-player live video screen. It enters, reconnects to and leaves a room, reports
 * a user, toggles the room as a favourite and loads user info, each by one ApiFactory request
 * whose callbacks call the activity. start() loads the user info first. Unlike the multi-player
 * audio presenter, entering has no locked-room path, and leaving goes through ApiFactory with a
 * loading indicator.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoActivity> implements SinglePlayerLiveVideoContract.Presenter {

    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoActivity view) {
        super(view);
    }

    @Override
    public void enterRoom(String roomId) {
        // The loading indicator wraps the request. There is no roomLock() override, so a locked
        // room is not sent to the view separately.
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.enterRoomSuccess(enterRoomResponse);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The indicator wraps the request, and the response goes to getShareUserInfo.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(UserInfoResponse userInfoResponse) {
                view.getShareUserInfo(userInfoResponse);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void leaveRoom(String roomId) {
        // Here the indicator is shown for the whole leave request, and both outcomes are reported
        // through leaveRoomSuccess and leaveRoomFail.
        ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.leaveRoomSuccess();
            }

            @Override
            public void error() {
                view.leaveRoomFail();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void reconnect(String roomId) {
        // The indicator opens before the request because the observer has no start() or
        // completed() override. So each path below must close it.
        view.showLoading();
        ApiFactory.getInstance().reconnect(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the indicator is closed.
                super.onError(e);
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                // The indicator is closed before reconnectSuccess, so the view is already
                // unblocked when it gets the new room data.
                view.dismissLoading();
                view.reconnectSuccess(enterRoomResponse);
            }
        });
    }

    @Override
    public void report(String userId, String roomId, String tosting) {
        // Only success reaches the view, and failures are left to BaseObserver.
        ApiFactory.getInstance().personalReport(userId, roomId, tosting, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void start() {
        // User info is fetched as soon as the screen starts.
        getUserInfo();
    }

    @Override
    public void setCollectionRoom(final boolean isColl, String roomId, String uid, String oper) {
        // isColl is captured as final and echoed to collectionSuccess unchanged, while oper is the
        // value the server acts on.
        ApiFactory.getInstance().setCollectionRoom(roomId, uid, oper, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(isColl);
            }
        });
    }
}
