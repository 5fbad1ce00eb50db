package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SingleLivePresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

/**
 * Empty contract; it only ties the view type to SingleLivePresenter.
 */
public interface SingleLiveOnlineContract {


    interface Presenter extends CallbackOwner{
    }


    interface View extends BaseView<SingleLivePresenter> {
    }
}
