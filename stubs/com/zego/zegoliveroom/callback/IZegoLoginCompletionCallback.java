// Stand-in for the Zego live room SDK (com.zego.zegoliveroom), which cannot be had here: the
// answer to ZegoLiveRoom.loginRoom.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Room login result: errorCode 0 is success, streams are those already published in the room.
 */
public interface IZegoLoginCompletionCallback {

    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
