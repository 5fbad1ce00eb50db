/*
 * Presenter for the close-room screen that only passes its activity to BasePresenter.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.views.activity.CloseRoomActivity;

import com.live.jk.home.contract.activity.CloseRoomContract;
import unnamed.BasePresenter;

public class CloseRoomPresenter extends BasePresenter<CloseRoomActivity> implements CloseRoomContract.Presenter {
    public CloseRoomPresenter(CloseRoomActivity closeRoomActivity) {
        super(closeRoomActivity);
    }
}
