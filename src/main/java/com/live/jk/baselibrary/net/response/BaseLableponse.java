/*
 * Like BaseEntityResponse, but data is typed as a list, for replies whose data is a JSON array
 * rather than an object.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * The envelope whose data is a bare list, e.g. {"code":200,"msg":"ok","data":[{...},{...}]}.
 */
public class BaseLableponse<T> extends BaseResponse {

    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
