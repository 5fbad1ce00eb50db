// Stand-in for the Zego SDK's sound level monitor (com.zego.zegoavkit2.soundlevel): the level
// reports.
package com.zego.zegoavkit2.soundlevel;

/**
 * Sound levels of the played streams and of the local capture.
 */
public interface IZegoSoundLevelCallback {

    void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos);

    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info);
}
