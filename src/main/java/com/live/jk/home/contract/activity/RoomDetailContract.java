/*
 * The presenter loads room details without arguments, and the view then shows a fragment chosen by
 * an integer type code.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomDetailPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomDetailContract {

    interface Presenter extends CallbackOwner {
        void getRoomDetail();
    }

    interface View extends BaseView<RoomDetailPresenter> {
        void showFragment(int type);
    }
}
