// Stand-in for the Zego SDK's sound level monitor (com.zego.zegoavkit2.soundlevel): the level of
// one stream.
package com.zego.zegoavkit2.soundlevel;

/**
 * Sound level of a stream, 0 for silence.
 */
public class ZegoSoundLevelInfo {

    public String streamID;
    public float soundLevel;
}
