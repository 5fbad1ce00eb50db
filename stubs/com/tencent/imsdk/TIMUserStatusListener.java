// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the listener of the user's sign-in state.
// The stand-in hub never forces a user off nor lets a UserSig expire, so it is kept on the user
// config but never called.
package com.tencent.imsdk;

/**
 * User status changes.
 */
public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
