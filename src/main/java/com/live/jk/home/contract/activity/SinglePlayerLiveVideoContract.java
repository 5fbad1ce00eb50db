/*
 * Declares the calls of a single-host video room screen: entering, reconnecting, leaving,
 * reporting a user, favouriting the room and loading user info for sharing. Each request maps to a
 * view callback, and leaving is split into success and failure.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface SinglePlayerLiveVideoContract {

    interface Presenter extends CallbackOwner {
        /**
         * Takes only a room id; this contract has no password overload, and its view has no
         * roomLock callback.
         */
        void enterRoom(String roomId);

        void leaveRoom(String roomId);

        void report(String reportedUserId, String roomId, String reason);

        void reconnect(String roomId);

        void setCollectionRoom(boolean isCollection , String roomId,String roomImg, String roomName);

        void getUserInfo();
    }

    interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
        void enterRoomSuccess(EnterRoomResponse response);

        void reconnectSuccess(EnterRoomResponse response);

        void leaveRoomSuccess();

        void leaveRoomFail();

        void reportSuccess();

        void collectionSuccess(boolean isCollection);

        void getShareUserInfo(UserInfoResponse userInfoResponse);
    }
}
