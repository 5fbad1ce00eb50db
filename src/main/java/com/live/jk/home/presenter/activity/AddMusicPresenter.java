/*
 * Searches music by keyword for the add-music screen and passes the result or a failure to the
 * activity.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.AddMusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.views.activity.AddMusicActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AddMusicPresenter extends BasePresenter<AddMusicActivity> implements AddMusicContract.Presenter {

    public AddMusicPresenter(AddMusicActivity addMusicActivity) {
        super(addMusicActivity);
    }


    @Override
    public void autoMusicList(String muisicKeyName) {
        // Every MusicBean emitted goes to autoMusicSuccess and an error goes to autoMusicError;
        // subscription and completion are ignored, so no Disposable is kept to cancel the request.
        ApiFactory.getInstance().musicList(muisicKeyName, new Observer<MusicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MusicBean o) {
                view.autoMusicSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                view.autoMusicError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
