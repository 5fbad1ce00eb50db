// Stand-in for the Zego media player SDK (com.zego.zegoavkit2), which cannot be had here: a player
// that plays no sound but keeps the state and clock of one. start reads the file's duration from
// its metadata (a missing or unreadable file is reported through onPlayError); the position runs
// on SystemClock.uptimeMillis while playing. Each call reports its event at once, on the calling
// thread.
package com.zego.zegoavkit2;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Media player for background music.
 */
public class ZegoMediaPlayer {

    /** The SDK's error code for a file it cannot open. */
    private static final int ERROR_FILE = -1;

    /** Index of this player: the SDK numbers players from 0, and the app makes one. */
    private final int index = 0;

    private IZegoMediaPlayerCallback callback;
    private IZegoMediaPlayerWithIndexCallback eventCallback;
    private String path;
    private boolean repeat;
    private boolean playing;
    private long duration;
    /** Position in ms at the last start, pause, resume or seek. */
    private long position;
    /** SystemClock.uptimeMillis() when the position was last set. */
    private long positionSetAt;

    /**
     * Sets the player up as type (0 plays to the room, 1 plays locally as accompaniment).
     */
    public boolean init(int type) {
        // type is ignored and nothing is set up, whereas the real player is created for that play
        // type.
        return true;
    }

    /**
     * Releases the player: playback ends and the loaded file is dropped.
     */
    public void uninit() {
        playing = false;
        path = null;
        position = 0;
        duration = 0;
    }

    /**
     * The older callback is kept but never called here, unlike in the real SDK.
     */
    public void setCallback(IZegoMediaPlayerCallback callback) {
        this.callback = callback;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.eventCallback = callback;
    }

    /**
     * Loads filePath and plays it from the start; repeat plays it again each time it ends.
     */
    public void start(String filePath, boolean repeat) {
        playing = false;
        path = null;
        if (!readDuration(filePath)) {
            if (eventCallback != null) {
                eventCallback.onPlayError(index, ERROR_FILE);
            }
            return;
        }
        this.path = filePath;
        this.repeat = repeat;
        setPosition(0);
        playing = true;
        if (eventCallback != null) {
            eventCallback.onPlayStart(index);
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        setPosition(getCurrentDuration());
        playing = false;
        if (eventCallback != null) {
            eventCallback.onPlayPause(index);
        }
    }

    /**
     * Goes on playing a paused file; without a loaded file there is nothing to resume.
     */
    public void resume() {
        if (playing || path == null) {
            return;
        }
        setPosition(position);
        playing = true;
        if (eventCallback != null) {
            eventCallback.onPlayResume(index);
        }
    }

    public void stop() {
        if (path == null) {
            return;
        }
        playing = false;
        path = null;
        setPosition(0);
        if (eventCallback != null) {
            eventCallback.onPlayStop(index);
        }
    }

    public void seekTo(long millisecond) {
        setPosition(millisecond);
        if (eventCallback != null) {
            eventCallback.onSeekComplete(index, millisecond, 0);
        }
    }

    /**
     * Length of the loaded file in ms, 0 when its metadata gives none.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Position in the loaded file in ms.
     */
    public long getCurrentDuration() {
        if (!playing) {
            return position;
        }
        // Nothing here reports onPlayEnd or stops at the end: without repeat the position holds at
        // duration while playing stays true, unlike the real player, which reports onPlayEnd. With
        // repeat, a 3000 ms file 7500 ms in reads 7500 % 3000 = 1500.
        long current = position + SystemClock.uptimeMillis() - positionSetAt;
        if (duration > 0 && current > duration) {
            current = repeat ? current % duration : duration;
        }
        return current;
    }

    /**
     * Reads the file's duration from its metadata; false when the file is missing or unreadable.
     */
    private boolean readDuration(String filePath) {
        if (!new File(filePath).isFile()) {
            return false;
        }
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(filePath);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = durationText == null ? 0 : Long.parseLong(durationText);
            return true;
        } catch (RuntimeException | IOException e) {
            return false;
        }
    }

    private void setPosition(long millisecond) {
        position = millisecond;
        positionSetAt = SystemClock.uptimeMillis();
    }
}
