/*
 * Drives this user's outgoing side on the shared ZegoLiveRoom client: publishing a stream and
 * showing the local camera preview with beauty filters read from preferences. startPreview applies
 * the saved whitening and smoothing before it attaches the view and starts, so the first frames
 * already use them.
 */
package com.live.jk.manager.zego;

import android.content.SharedPreferences;
import android.view.View;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoBeauty;

import unnamed.SpConfigHelper;

/**
 * Publishing this user's stream and the local camera preview.
 */
public class ZGPublishHelper {
    public static volatile ZGPublishHelper instance;

    public static ZGPublishHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGPublishHelper.class) {
                if (instance == null) {
                    instance = new ZGPublishHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Publishes streamId (the app uses the user id) in the room logged in to; false when it could
     * not start.
     */
    public boolean startPublishing(String streamId, String title, int flag) {
        return ZGManager.getInstance().getZegoLiveRoom().startPublishing(streamId, title, flag);
    }

    public boolean stopPublishing() {
        return ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
    }

    /**
     * Shows the camera preview in view, with the whitening and smoothing of the beauty settings
     * (SkinCareActivity, 0 to 100).
     */
    public boolean startPreview(View view) {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        SharedPreferences prefs = SpConfigHelper.getInstance().prefs;
        zegoLiveRoom.enableBeautifying(ZegoBeauty.POLISH | ZegoBeauty.WHITEN);
        // The 0 to 100 setting becomes a 0 to 1 factor; when it is unset the default 50 gives 0.5.
        zegoLiveRoom.setWhitenFactor(prefs.getInt("beauty_whiten", 50) / 100f);
        // The multiplication happens in ints before the float division, mapping 0..100 to steps
        // 1..16; for example 50 gives 1 + 750 / 100f = 8.5.
        zegoLiveRoom.setPolishStep(1 + prefs.getInt("beauty_polish", 50) * 15 / 100f);
        ZGManager.getInstance().getZegoLiveRoom().setPreviewView(view);
        return ZGManager.getInstance().getZegoLiveRoom().startPreview();
    }

    /**
     * Stops the preview and detaches its view.
     */
    public boolean stopPreviewView() {
        ZGManager.getInstance().getZegoLiveRoom().setPreviewView(null);
        return ZGManager.getInstance().getZegoLiveRoom().stopPreview();
    }
}
