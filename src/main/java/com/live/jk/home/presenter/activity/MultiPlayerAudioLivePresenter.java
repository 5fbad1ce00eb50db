/*
 * Drives the multi-player audio live room screen by sending room requests to ApiFactory, or to
 * RoomBaseNew for leaving, and passing each observer callback to a matching method on the activity
 * held in view. The class keeps no fields of its own, so every call stands alone and its result
 * reaches the screen only through the callbacks. start() begins the flow by loading the current
 * user's info. Two enterRoom overloads share the same callback handling, and one of them also
 * sends a password.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

/**
 * Every request method is asynchronous and returns at once. Results, lock notices and failures
 * arrive later on the activity.
 */
public class MultiPlayerAudioLivePresenter extends BasePresenter<MultiPlayerAudioLiveActivity> implements MultiPlayerAudioLiveContract.Presenter {

    public MultiPlayerAudioLivePresenter(MultiPlayerAudioLiveActivity view) {
        super(view);
    }

    @Override
    public void enterRoom(String roomId) {
        // The loading indicator opens in start() and closes in completed(), so it wraps the whole
        // request. A locked room goes to roomLock() instead of success, and the two-argument
        // overload below sends the same request with a password.
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void roomLock() {
                view.roomLock();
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
        // Leaving goes through RoomBaseNew.exitRoom rather than ApiFactory. No loading indicator
        // is shown, and the view hears only success through leaveRoomSuccess or failure through
        // leaveRoomFail.
        RoomBaseNew.getInstance().exitRoom(roomId, new BaseObserver() {
            @Override
            public void start() {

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
            }
        });
    }

    @Override
    public void reconnect(String roomId) {
        // The indicator is shown here before the request, not in start(). The observer has no
        // completed() override, so it must close the indicator itself on both the error and the
        // success path.
        view.showLoading();
        ApiFactory.getInstance().reconnect(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void onError(Throwable e) {
                // The base observer's own error handling runs first, and only then is the
                // indicator hidden.
                super.onError(e);
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.dismissLoading();
                view.reconnectSuccess(enterRoomResponse);
            }
        });
    }

    @Override
    public void report(String userId, String roomId, String tosting) {
        ApiFactory.getInstance().personalReport(userId, roomId, tosting, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void setCollectionRoom(final boolean isCollect, String roomId, String uid, String oper) {
        // isCollect is final so the anonymous observer can capture it. On success it is echoed to
        // the view as given and is not read from any response, while oper is what goes to the
        // server.
        ApiFactory.getInstance().setCollectionRoom(roomId, uid, oper, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(isCollect);
            }
        });
    }

    @Override
    public void start() {
        // Opening the screen loads the user info used by getShareUserInfo.
        getUserInfo();
    }

    @Override
    public void enterRoom(String roomId, String password) {
        // This matches enterRoom(roomId) except that it also sends the password, so roomLock() can
        // still fire if the room stays locked.
        ApiFactory.getInstance().enterRoom(roomId, password, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void roomLock() {
                view.roomLock();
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
}
