/*
 * The presenter requests a music list by name, and the view receives the MusicBean on success or a
 * parameterless error callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.MusicPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface MusicContract {

    interface Presenter extends CallbackOwner{
        void getMusiccList(String name);
    }

    interface View extends BaseView<MusicPresenter> {
        void getMusicSuccess(MusicBean musicBean);
        void getMusicError();
    }

}
