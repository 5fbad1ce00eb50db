/*
 * Has the same shape as the add-music contract, but the list is requested by list id instead of by
 * name. Results come back as a MusicBean or as a bare error.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.LoadPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface LoadContract {
    interface Presenter extends CallbackOwner {
        void autoMusicList(String listid);
    }

    interface View extends BaseView<LoadPresenter> {
        void autoMusicSuccess(MusicBean musicBean);
        void autoMusicError();
    }
}
