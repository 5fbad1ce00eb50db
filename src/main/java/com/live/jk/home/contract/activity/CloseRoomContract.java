/*
 * Ties empty presenter and view roles to CloseRoomPresenter; neither side adds methods beyond its
 * base interface.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CloseRoomPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public class CloseRoomContract {

    public interface Presenter extends CallbackOwner {

    }

    public interface View extends BaseView<CloseRoomPresenter> {

    }
}
