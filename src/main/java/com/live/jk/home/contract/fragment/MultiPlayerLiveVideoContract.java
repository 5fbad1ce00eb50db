/*
 * Declares an empty presenter and view pair whose only content is the view's binding to
 * MultiPlayerLiveVideoPresenter through BaseView.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface MultiPlayerLiveVideoContract {

    interface Presenter extends CallbackOwner{

    }
    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {

    }
}
