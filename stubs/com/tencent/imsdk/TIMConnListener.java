// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the listener of the connection to the IM
// server. The stand-in hub runs in-process, with no connection to lose or regain: it reports
// onConnected when the user config is bound to the set-up SDK, and never a disconnection.
package com.tencent.imsdk;

/**
 * Connection state changes.
 */
public interface TIMConnListener {

    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
