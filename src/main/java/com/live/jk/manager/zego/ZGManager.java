/*
 * Gateway to the one ZegoLiveRoom client, which ZGLiveRoomFactory creates on first use; the
 * config, play and publish helpers all reach the SDK through getZegoLiveRoom.
 */
package com.live.jk.manager.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

/**
 * Entry to the live room SDK for the room screens: the shared ZegoLiveRoom, room login and logout.
 */
public class ZGManager {
    public static volatile ZGManager instance;

    public static ZGManager getInstance() {
        if (instance == null) {
            synchronized (ZGManager.class) {
                if (instance == null) {
                    instance = new ZGManager();
                }
            }
        }
        return instance;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return ZGLiveRoomFactory.Holder.INSTANCE;
    }

    /**
     * Logs in to roomId as role (1 anchor, 2 audience); the answer comes to callback. Returns 0 when
     * the SDK took the request, -1 when it refused it (then no answer comes).
     */
    public int loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        // The SDK's boolean becomes 0 or -1; a refused request gives -1 and the callback never
        // fires.
        return getZegoLiveRoom().loginRoom(roomId, role, callback) ? 0 : -1;
    }

    /**
     * Leaves the room logged in to, ending this client's stream there.
     */
    public boolean loginOutRoom() {
        return getZegoLiveRoom().logoutRoom();
    }
}
