/*
 * Thin wrappers that apply device and view settings to the single ZegoLiveRoom client reached
 * through ZGManager and pass back the SDK's success flag. The settings live on that shared client,
 * so a change made from one screen holds for every stream until it is changed again.
 */
package com.live.jk.manager.zego;

/**
 * Device settings of the live room client: camera, microphone, speaker and view modes.
 */
public class ZGConfigHelper {
    /**
     * volatile lets the double-checked creation in sharedInstance publish a fully built object to
     * other threads.
     */
    public static volatile ZGConfigHelper instance;

    public static ZGConfigHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGConfigHelper.class) {
                if (instance == null) {
                    instance = new ZGConfigHelper();
                }
            }
        }
        return instance;
    }

    /**
     * How streamId fills its view (1 fills it, cropping).
     */
    public boolean setPlayViewMode(int mode, String streamId) {
        return ZGManager.getInstance().getZegoLiveRoom().setViewMode(mode, streamId);
    }

    public boolean setPreviewViewMode(int mode) {
        return ZGManager.getInstance().getZegoLiveRoom().setPreviewViewMode(mode);
    }

    public boolean enablePreviewMirror(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enablePreviewMirror(enable);
    }

    public boolean enableCamera(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableCamera(enable);
    }

    public boolean enableMic(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableMic(enable);
    }

    /**
     * Turns the sound of the played streams on or off.
     */
    public boolean enableSpeaker(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableSpeaker(enable);
    }
}
