// Stand-in for the Zego live room SDK (com.zego.zegoliveroom), which cannot be had here: the
// publish events of a ZegoLiveRoom (set with setZegoLivePublisherCallback).
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

/**
 * Publishing events: stateCode 0 means the stream streamID went out.
 */
public interface IZegoLivePublisherCallback {

    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo);
}
