/*
 * Declares the calls of the speed audio room screen: entering with or without a password,
 * reconnecting, leaving, reporting, favouriting the room and loading user info for sharing.
 * Results arrive through matching view callbacks, with separate success and failure callbacks for
 * leaving.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.SpeedAudioLivePresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface SpeedAudioLiveContract {

    interface Presenter extends CallbackOwner {
        void enterRoom(String roomId);

        void enterRoom(String roomId, String password);

        void leaveRoom(String roomId);

        void report(String reportedUserId, String roomId, String reason);

        void reconnect(String roomId);

        void setCollectionRoom(boolean isCollection , String roomId,String roomImg, String roomName);

        void getUserInfo();
    }

    interface View extends BaseView<SpeedAudioLivePresenter> {
        void enterRoomSuccess(EnterRoomResponse response);

        void reconnectSuccess(EnterRoomResponse response);

        void leaveRoomSuccess();

        void leaveRoomFail();

        void reportSuccess();

        void collectionSuccess(boolean isCollection);

        void getShareUserInfo(UserInfoResponse userInfoResponse);

        /**
         * The empty default body means an implementing view can ignore locked rooms unless it
         * overrides this method.
         */
        default void roomLock() { }
    }
}
