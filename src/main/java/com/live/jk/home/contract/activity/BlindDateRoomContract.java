/*
 * Covers entering a room by id: enterRoom on the presenter leads to enterRoomSuccess with the
 * server's EnterRoomResponse, and no failure callback is declared.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.BlindDateRoomPresenter;
import com.live.jk.net.response.EnterRoomResponse;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface BlindDateRoomContract {

    interface Presenter extends CallbackOwner {
        void enterRoom(String roomId);
    }

    interface View extends BaseView<BlindDateRoomPresenter> {
        void enterRoomSuccess(EnterRoomResponse response);
    }
}
