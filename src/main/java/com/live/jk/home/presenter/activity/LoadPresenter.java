/*
 * Fetches the music list for a keyword on the load-music screen and hands the MusicBean or an
 * error signal to the activity.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.LoadContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.views.activity.LoadMusicActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LoadPresenter extends BasePresenter<LoadMusicActivity> implements LoadContract.Presenter {

    public LoadPresenter(LoadMusicActivity loadMusicActivity) {
        super(loadMusicActivity);
    }

    @Override
    public void autoMusicList(String muisicKeyName) {
        // Each emitted MusicBean reaches autoMusicSuccess, and errors reach autoMusicError; the
        // Disposable is not stored, so the request cannot be cancelled here.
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
