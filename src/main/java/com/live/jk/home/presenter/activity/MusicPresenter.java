/*
 * Fetches a music list for a search string and hands the result or a failure to the music
 * activity. It uses a plain RxJava Observer, so no loading indicator is shown.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.MusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.views.activity.MusicActvity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MusicPresenter extends BasePresenter<MusicActvity> implements MusicContract.Presenter {
    public MusicPresenter(MusicActvity view) {
        super(view);
    }
    @Override
    public void getMusiccList(String sing) {
        // Each MusicBean emitted goes to getMusicSuccess, and any error goes to getMusicError.
        // Completion and subscription need no action, and the Disposable is not kept.
        ApiFactory.getInstance().musicList(sing, new Observer<MusicBean>() {
            @Override
            public void onError(Throwable e) {
                view.getMusicError();
            }

            @Override
            public void onNext(MusicBean o) {
                view.getMusicSuccess( o);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
