/*
 * Adds the typed payload to BaseResponse's code and msg. Read data only when code is CODE_SUCCESS.
 */
package com.live.jk.baselibrary.net.response;

/**
 * The envelope with one payload under data, e.g. {"code":200,"msg":"ok","data":{...}}.
 */
public class BaseEntityResponse<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }
}
