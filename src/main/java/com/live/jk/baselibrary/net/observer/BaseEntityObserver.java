/*
 * Turns RxJava callbacks for an enveloped reply into app-level hooks. onSubscribe calls start, and
 * onNext calls success or a failure hook chosen by the code. onError shows a toast, then calls
 * error and completed. onComplete calls completed. Subclasses override only the hooks they need.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ToastUtils;

/**
 * Observer of a request whose reply carries one payload under data. success(T) gets the payload
 * when the server handled the request; otherwise the server's message is shown and error() runs,
 * or roomLock() / noPermission() for a locked room or a missing right. completed() runs last.
 */
public abstract class BaseEntityObserver<T> implements Observer<BaseEntityResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<T> response) {
        int code = response.getCode();
        // Only 200 counts as success. The payload is handed over as it is, with no toast.
        if (code == BaseResponse.CODE_SUCCESS) {
            success(response.getData());
            return;
        }
        // Every non-success code shows the server's msg before its hook runs, e.g. 423 shows the
        // toast, then calls roomLock(), which by default falls back to error().
        ToastUtils.show(response.getMsg());
        if (code == BaseResponse.CODE_ROOM_LOCKED) {
            roomLock();
        } else if (code == BaseResponse.CODE_NO_PERMISSION) {
            noPermission();
        } else {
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
        completed();
    }

    public void start() {
    }

    public abstract void success(T data);

    public void error() {
    }

    /**
     * The room asks for a password; unless overridden this is an ordinary failure.
     */
    public void roomLock() {
        error();
    }

    /**
     * The user lacks the right for this request; unless overridden this is an ordinary failure.
     */
    public void noPermission() {
        error();
    }

    public void completed() {
    }
}
