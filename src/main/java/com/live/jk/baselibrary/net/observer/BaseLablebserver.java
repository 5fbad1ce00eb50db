/*
 * Follows the same hook order as the other observers, for replies whose data is a JSON array.
 * There are no roomLock or noPermission hooks here, so codes 403 and 423 end in error() like any
 * other refusal.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseResponse;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ToastUtils;

/**
 * Observer of a reply whose data is a bare list (BaseLableponse): success gets the list when the
 * server handled the request; otherwise its message is shown and error() runs. completed() runs
 * last.
 */
public abstract class BaseLablebserver<T> implements Observer<BaseLableponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseLableponse<T> response) {
        // Only 200 hands the list on; the list is passed as it is.
        if (response.getCode() == BaseResponse.CODE_SUCCESS) {
            success(response.getData());
        } else {
            // The server's own text is shown before error() runs, so error() need not show
            // anything itself.
            ToastUtils.show(response.getMsg());
            error();
        }
    }

    /**
     * A failed request never reaches onComplete, so completed() is called here after error().
     */
    @Override
    public void onError(Throwable e) {
        // Failures that bring no server reply show a fixed network-error message.
        ToastUtils.show("网络异常，请稍后重试");
        error();
        completed();
    }

    @Override
    public void onComplete() {
        completed();
    }

    public void start() {
    }

    public abstract void success(List<T> list);

    public void error() {
    }

    public void completed() {
    }
}
