package com.live.jk.manager.zego;

import android.view.View;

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
     * Shows the camera preview in view.
     */
    public boolean startPreview(View view) {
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
