// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the state of the connection to the IM
// server.
package com.tencent.imsdk;

/**
 * Connection state reported by TIMManager.getNetworkStatus.
 */
public enum TIMNetworkStatus {
    kTIMConnected,
    kTIMDisconnected
}
