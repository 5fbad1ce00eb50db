/*
 * Lazily creates the process-wide ZegoLiveRoom: the JVM initialises Holder once, on first access,
 * and class loading makes that thread-safe.
 */
package com.live.jk.manager.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Makes the one ZegoLiveRoom of the process: every room screen and helper drives the same client.
 */
public class ZGLiveRoomFactory {

    /**
     * Holds the client; it is made the first time Holder is touched.
     */
    public static class Holder {
        public static final ZegoLiveRoom INSTANCE = new ZegoLiveRoom();
    }
}
