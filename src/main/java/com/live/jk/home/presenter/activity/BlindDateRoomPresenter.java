/*
 * Connects the blind-date room activity to BasePresenter; enterRoom takes a room type and runs no
 * statements.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.BlindDateRoomContract;
import com.live.jk.home.views.activity.BlindDateRoomActivity;

import unnamed.BasePresenter;

public class BlindDateRoomPresenter extends BasePresenter<BlindDateRoomActivity> implements BlindDateRoomContract.Presenter {

    public BlindDateRoomPresenter(BlindDateRoomActivity blindDateRoomActivity) {
        super(blindDateRoomActivity);
    }

    @Override
    public void enterRoom(String type) {
    }
}
