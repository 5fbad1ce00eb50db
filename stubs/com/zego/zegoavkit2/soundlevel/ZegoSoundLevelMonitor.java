// Stand-in for the Zego SDK's sound level monitor (com.zego.zegoavkit2.soundlevel), which cannot
// be had here. No audio is captured or played in this process, so there is no level to measure:
// the monitor takes its callback, cycle and start, and sends no reports.
package com.zego.zegoavkit2.soundlevel;

/**
 * Monitor of stream sound levels.
 */
public class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private IZegoSoundLevelCallback callback;
    private int cycle;
    private boolean started;

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    /**
     * Report period in ms.
     */
    public boolean setCycle(int cycle) {
        this.cycle = cycle;
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }
}
