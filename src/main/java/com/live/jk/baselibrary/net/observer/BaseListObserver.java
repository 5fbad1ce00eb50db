/*
 * Unwraps an unpaged list payload after the base observer's code check. The failure hooks come
 * from BaseEntityObserver.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseListResponse;

import java.util.List;

/**
 * Observer of a whole (unpaged) list: success gets its items.
 */
public abstract class BaseListObserver<T> extends BaseEntityObserver<BaseListResponse<T>> {

    @Override
    public void success(BaseListResponse<T> data) {
        success(data.getList());
    }

    public abstract void success(List<T> list);
}
