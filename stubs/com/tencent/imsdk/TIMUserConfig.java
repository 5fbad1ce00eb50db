// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the per-user settings and listeners.
package com.tencent.imsdk;

/**
 * Listeners and options bound to TIMManager with setUserConfig.
 */
public class TIMUserConfig {

    TIMUserStatusListener userStatusListener;
    TIMConnListener connectionListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;
    boolean storageEnabled = true;
    /**
     * Stored but never read here, because this hub sends no read receipts, unlike the real SDK.
     */
    boolean readReceiptEnabled;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        this.groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /**
     * Turns off the on-disk message store; the hub keeps messages in memory only in any case.
     */
    public TIMUserConfig disableStorage() {
        this.storageEnabled = false;
        return this;
    }

    public TIMUserConfig setReadReceiptEnabled(boolean enabled) {
        this.readReceiptEnabled = enabled;
        return this;
    }
}
