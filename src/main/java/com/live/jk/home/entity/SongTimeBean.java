/*
 * Holds two longs, the full length and the position reached, as public fields with getters and
 * setters beside them, so either access works; no unit or range is enforced.
 */
package com.live.jk.home.entity;

/**
 * The progress of the playing song, posted by the music service: its length and the position
 * reached.
 */
public class SongTimeBean {

    public long duration;
    public long currentDuration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }
}
