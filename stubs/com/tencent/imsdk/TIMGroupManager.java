// Stand-in for the Tencent IM SDK (com.tencent.imsdk): group operations. The in-process hub hands
// every message to this device's listeners whatever the groups joined, so joining succeeds.
package com.tencent.imsdk;

/**
 * Group operations.
 */
public class TIMGroupManager {

    public static TIMGroupManager instance = new TIMGroupManager();

    /**
     * Joins group groupId; reason is the note sent with the request.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
