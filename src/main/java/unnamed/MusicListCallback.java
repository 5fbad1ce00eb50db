/*
 * Receives the default song list from an RxJava request and stores its data in the static
 * MusicListHolder. Subscription, errors and completion do nothing here.
 */
package unnamed;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.main.views.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the server's default song list ("auto") in MusicListHolder for the rooms' background
 * music; a failed request leaves the holder empty, so the next main screen asks again.
 */
public class MusicListCallback implements Observer<MusicBean> {
    public final MainActivity activity;

    public MusicListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MusicBean musicBean) {
        // Each response replaces the data the holder held before.
        MusicListHolder.setData(musicBean.getData());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
