/*
 * Unwraps a paged payload: the base observer checks the code, and only a successful reply reaches
 * this split into the list and has_next.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;

import java.util.List;

/**
 * Observer of a paged list: success gets the page's items and whether a further page exists.
 */
public abstract class BaseEntityListObserver<T> extends BaseEntityObserver<BaseEntityListResponse<T>> {

    @Override
    public void success(BaseEntityListResponse<T> data) {
        success(data.getList(), data.hasNext());
    }

    public abstract void success(List<T> list, boolean hasNext);
}
