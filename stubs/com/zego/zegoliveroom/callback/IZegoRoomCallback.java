// Stand-in for the Zego live room SDK (com.zego.zegoliveroom): room events. The in-process
// stand-in reports stream changes (onStreamUpdated); it never kicks out, disconnects or relays
// custom commands.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Events of the room a ZegoLiveRoom is logged in to.
 */
public interface IZegoRoomCallback {

    void onKickOut(int reason, String roomID, String customReason);

    void onDisconnect(int errorCode, String roomID);

    void onReconnect(int errorCode, String roomID);

    void onTempBroken(int errorCode, String roomID);

    /**
     * type 2001: the streams were added, 2002: they were removed.
     */
    void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID);

    void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID);

    void onRecvCustomCommand(String userID, String userName, String content, String roomID);
}
