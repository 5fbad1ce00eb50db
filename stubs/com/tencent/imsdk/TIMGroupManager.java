// Stand-in for the Tencent IM SDK (com.tencent.imsdk): group operations. Joining makes the
// signed-in user a member of the group, whose messages then reach this device.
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
        // Joins at once, with no server request, so it never fails as the real SDK can.
        TIMManager.addGroupMember(groupId, TIMManager.mInstance.getLoginUser());
        callBack.onSuccess();
    }
}
