/*
 * Binds the multi-player video presenter and view types together; neither interface declares
 * methods of its own.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface MultiPlayerLiveVideoContract {

    interface Presenter extends CallbackOwner {

    }

    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {

    }
}
