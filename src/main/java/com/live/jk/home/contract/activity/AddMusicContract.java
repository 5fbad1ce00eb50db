/*
 * The presenter fetches a music list by name, and the view receives either the resulting MusicBean
 * or an error callback that carries no details.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.AddMusicPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface AddMusicContract {

    interface Presenter extends CallbackOwner{
        void autoMusicList(String name);
    }

    interface View extends BaseView<AddMusicPresenter> {
        void autoMusicSuccess(MusicBean musicBean);
        void autoMusicError();
    }

}
