/*
 * Starts and stops playback of remote streams on the shared ZegoLiveRoom client, keyed by stream
 * id. stopPlaying must be given the same id that startPlaying used, and both return the SDK's
 * success flag.
 */
package com.live.jk.manager.zego;

import android.view.View;

/**
 * Playing other users' streams.
 */
public class ZGPlayHelper {
    public static volatile ZGPlayHelper instance;

    public static ZGPlayHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGPlayHelper.class) {
                if (instance == null) {
                    instance = new ZGPlayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Plays streamId into view; a null view plays its sound only.
     */
    public boolean startPlaying(String streamId, View view) {
        return ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamId, view);
    }

    public boolean stopPlaying(String streamId) {
        return ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamId);
    }
}
