/*
 * Maps one reply's code to success() or error(). Only 200 counts as done.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ToastUtils;

/**
 * Observer of a request whose reply carries no payload. start() runs when the request begins,
 * success() when the server handled it, error() when it refused (its message is shown) or the
 * request failed; completed() runs last, when the request ends either way.
 */
public abstract class BaseObserver implements Observer<BaseResponse> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Any code other than 200, including 403 and 423, shows msg and calls error(). There are
        // no separate locked-room or permission hooks here.
        if (response.getCode() == BaseResponse.CODE_SUCCESS) {
            success();
        } else {
            ToastUtils.show(response.getMsg());
            error();
        }
    }

    /**
     * A failed request never reaches onComplete, so completed() is called here after error().
     */
    @Override
    public void onError(Throwable e) {
        // Failures that bring no server reply show a fixed network-error message instead of a
        // server text.
        ToastUtils.show("网络异常，请稍后重试");
        error();
        completed();
    }

    @Override
    public void onComplete() {
        // After a normal reply, completed() runs once onNext has already called success() or
        // error().
        completed();
    }

    public void start() {
    }

    public abstract void success();

    public void error() {
    }

    public void completed() {
    }
}
