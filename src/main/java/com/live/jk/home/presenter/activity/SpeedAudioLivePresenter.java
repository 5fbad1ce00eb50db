/*
 * Drives the speed audio live screen by turning its actions into server requests and handing each
 * result back to SpeedAudioLiveActivity. Entering a room, with or without a password, and
 * reconnecting each deliver an EnterRoomResponse to the activity. Leaving goes through the
 * RoomBaseNew singleton instead of ApiFactory. start fetches the current user's info, while
 * favouriting and reporting only report success. Every request runs asynchronously, so the
 * activity must cope with callbacks arriving in any order.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SpeedAudioLiveContract;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class SpeedAudioLivePresenter extends BasePresenter<SpeedAudioLiveActivity> implements SpeedAudioLiveContract.Presenter {

    public SpeedAudioLivePresenter(SpeedAudioLiveActivity speedAudioLiveActivity) {
        super(speedAudioLiveActivity);
    }


    /**
     * Enters without a password. A locked room is signalled through roomLock rather than success,
     * and the overload below is the one that also sends a password.
     */
    @Override
    public void enterRoom( String roomId) {
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void roomLock() {
                view.roomLock();
            }

            // start and completed bracket the request, showing and then hiding the loading
            // indicator around it.
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.enterRoomSuccess(enterRoomResponse);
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
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(UserInfoResponse userInfoResponse) {
                view.getShareUserInfo(userInfoResponse);
            }
        });
    }

    /**
     * Leaving uses RoomBaseNew rather than ApiFactory. start and completed are overridden with
     * empty bodies, so no loading indicator appears here, and a failure is reported through
     * leaveRoomFail.
     */
    @Override
    public void leaveRoom( String roomId) {
        RoomBaseNew.getInstance().exitRoom(roomId, new BaseObserver() {
            @Override
            public void start() {

            }

            @Override
            public void completed() {

            }

            @Override
            public void error() {
                view.leaveRoomFail();
            }

            @Override
            public void success() {
                view.leaveRoomSuccess();
            }
        });
    }

    /**
     * isCollect is never sent to the server. It is only echoed back to collectionSuccess, so the
     * activity learns which toggle the successful request was for.
     */
    @Override
    public void setCollectionRoom( boolean isCollect, String roomId, String password, String remark) {
        ApiFactory.getInstance().setCollectionRoom(roomId, password, remark, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(isCollect);
            }
        });
    }

    /**
     * The only startup work is the user info request, whose result reaches the activity through
     * getShareUserInfo.
     */
    @Override
    public void start() {
        getUserInfo();
    }

    /**
     * Same flow as the one-argument enterRoom, but the password is sent too. roomLock is
     * overridden here as well, so a locked response to a password attempt still reaches
     * view.roomLock.
     */
    @Override
    public void enterRoom( String roomId, String password) {
        ApiFactory.getInstance().enterRoom(roomId, password, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void roomLock() {
                view.roomLock();
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.enterRoomSuccess(enterRoomResponse);
            }
        });
    }

    @Override
    public void report( String userId, String reportType, String content) {
        ApiFactory.getInstance().personalReport(userId,reportType,content, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    /**
     * Unlike enterRoom, the loader is shown before the request instead of in start. It is hidden
     * both in success and in onError after the base error handling runs, so it closes on either
     * outcome.
     */
    @Override
    public void reconnect( String roomId) {
        view.showLoading();
        ApiFactory.getInstance().reconnect(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.dismissLoading();
                view.reconnectSuccess(enterRoomResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissLoading();
            }
        });
    }
}
