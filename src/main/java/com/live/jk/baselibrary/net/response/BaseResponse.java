/*
 * Base envelope read by every observer. The observers compare code with the constants below to
 * choose success, roomLock, noPermission or error.
 */
package com.live.jk.baselibrary.net.response;

/**
 * The envelope of every server reply: code says whether the request was handled (CODE_SUCCESS)
 * and msg carries the server's text for the user, e.g. {"code":200,"msg":"ok"}.
 */
public class BaseResponse {

    /**
     * The request was handled; any payload is valid.
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * The user may not do this (e.g. open a room without the right).
     */
    public static final int CODE_NO_PERMISSION = 403;
    /**
     * The room is locked and needs its password.
     */
    public static final int CODE_ROOM_LOCKED = 423;

    public int code;
    /**
     * The observers show this as a toast whenever code is not CODE_SUCCESS.
     */
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
