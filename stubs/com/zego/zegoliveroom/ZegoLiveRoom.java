// Stand-in for the Zego live room SDK (com.zego.zegoliveroom), which cannot be had here: rooms are
// kept in this process. Logging in succeeds and answers with the streams the other ZegoLiveRoom
// objects of the process publish in that room; publishing or stopping a stream tells those
// others through their room callback. No audio or video is captured or played.
package com.zego.zegoliveroom;

import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One client of the live room service: room login, publishing and playing streams.
 */
public class ZegoLiveRoom {

    private static final int STREAM_ADDED = 2001;
    private static final int STREAM_DELETED = 2002;

    /** Room id to the clients logged in to it. */
    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();

    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private String roomID;
    private String publishStreamID;
    private Object previewView;

    /** The beauty of the published camera as last set: the enabled ZegoBeauty flags and the levels. */
    public int beautyFeature;
    public float whitenFactor;
    public float polishStep;

    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        this.roomCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        this.publisherCallback = callback;
        return true;
    }

    /**
     * Logs in to roomID as role (1 anchor, 2 audience), leaving the room logged in to before, and
     * answers with the streams published there. A null room id is refused: false, no answer.
     */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        // role is ignored, and the completion runs synchronously inside this call with error 0,
        // whereas the real SDK answers later through the callback, after its server replies.
        logoutRoom();
        if (roomID == null) {
            return false;
        }
        this.roomID = roomID;
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        if (members == null) {
            members = new ArrayList<>();
            ROOMS.put(roomID, members);
        }
        List<ZegoStreamInfo> streams = new ArrayList<>();
        for (ZegoLiveRoom member : members) {
            if (member.publishStreamID != null) {
                streams.add(member.streamInfo());
            }
        }
        members.add(this);
        callback.onLoginCompletion(0, streams.toArray(new ZegoStreamInfo[0]));
        return true;
    }

    /**
     * Leaves the room, ending the stream this client publishes there.
     */
    public boolean logoutRoom() {
        stopPublishing();
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        if (members != null) {
            members.remove(this);
        }
        roomID = null;
        return true;
    }

    /**
     * Publishes streamID in the room logged in to; false when not in a room.
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        if (roomID == null) {
            return false;
        }
        // title and flag are ignored, and the other clients and this client's publisher callback
        // hear at once, inside this call, not after a server confirms.
        publishStreamID = streamID;
        notifyOthers(STREAM_ADDED);
        if (publisherCallback != null) {
            publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
        }
        return true;
    }

    public boolean stopPublishing() {
        if (publishStreamID != null) {
            notifyOthers(STREAM_DELETED);
            publishStreamID = null;
        }
        return true;
    }

    // No media is captured, rendered or played in this process: the calls below succeed.

    /**
     * Plays streamID into view (a SurfaceView, TextureView or null for audio only).
     */
    public boolean startPlayingStream(String streamID, Object view) {
        // Succeeds for any stream id, even one nobody publishes, whereas the real SDK reports a
        // failed play through its player callback.
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public boolean enableMic(boolean enable) {
        return true;
    }

    public boolean muteAudioPublish(boolean mute) {
        return true;
    }

    public boolean stopPreview() {
        return true;
    }

    /**
     * The view the local camera preview is drawn into; null detaches it.
     */
    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    /**
     * Starts the local camera preview; false when no preview view is set.
     */
    public boolean startPreview() {
        return previewView != null;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        return true;
    }

    /**
     * Turns on the beauty features of the published camera (ZegoBeauty flags, 0 for none).
     */
    public boolean enableBeautifying(int feature) {
        beautyFeature = feature;
        return true;
    }

    /**
     * The whitening level, 0.0 to 1.0.
     */
    public boolean setWhitenFactor(float factor) {
        whitenFactor = factor;
        return true;
    }

    /**
     * The skin-smoothing step, 1.0 to 16.0.
     */
    public boolean setPolishStep(float step) {
        polishStep = step;
        return true;
    }

    /**
     * Turns the sound of the played streams on or off.
     */
    public boolean enableSpeaker(boolean enable) {
        return true;
    }

    private ZegoStreamInfo streamInfo() {
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.streamID = publishStreamID;
        return info;
    }

    /** Tells the other clients in the room that this client's stream was added or removed. */
    private void notifyOthers(int type) {
        ZegoStreamInfo[] streams = new ZegoStreamInfo[]{streamInfo()};
        for (ZegoLiveRoom member : new ArrayList<>(ROOMS.get(roomID))) {
            if (member != this && member.roomCallback != null) {
                member.roomCallback.onStreamUpdated(type, streams, roomID);
            }
        }
    }
}
