// Stand-in for the Zego live room SDK (com.zego.zegoliveroom): one stream published in a room.
package com.zego.zegoliveroom.entity;

/**
 * A published stream and the user who publishes it.
 */
public class ZegoStreamInfo {

    public String streamID;
    public String userID;
}
