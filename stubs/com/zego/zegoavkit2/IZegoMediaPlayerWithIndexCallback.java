// Stand-in for the Zego media player SDK (com.zego.zegoavkit2), which cannot be had here: the
// player's events, each naming the player index.
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

/**
 * Media player events.
 */
public interface IZegoMediaPlayerWithIndexCallback {

    void onPlayStart(int index);

    void onPlayPause(int index);

    void onPlayStop(int index);

    void onPlayResume(int index);

    void onPlayError(int index, int errorCode);

    void onSnapshot(Bitmap bitmap, int index);

    void onPlayEnd(int index);

    void onVideoBegin(int index);

    void onAudioBegin(int index);

    void onLoadComplete(int index);

    void onBufferBegin(int index);

    void onBufferEnd(int index);

    void onProcessInterval(long millisecond, int index);

    void onSeekComplete(int index, long milliseconds, int errorCode);
}
