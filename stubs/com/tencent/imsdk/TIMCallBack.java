// Stand-in for the Tencent IM SDK (com.tencent.imsdk), which cannot be had here: the callback of
// an IM operation (login, logout, joining a group).
package com.tencent.imsdk;

/**
 * Result of one IM operation.
 */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
