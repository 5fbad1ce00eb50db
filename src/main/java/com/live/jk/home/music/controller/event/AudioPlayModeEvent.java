/*
 * Carries an AudioController play mode in a public field that the constructor sets.
 */
package com.live.jk.home.music.controller.event;

import com.live.jk.home.music.controller.AudioController;

/**
 * 播放模式事件
 */

public class AudioPlayModeEvent {

    public AudioPlayModeEvent(AudioController.PlayMode playMode) {
        mPlayMode = playMode;
    }

    public AudioController.PlayMode mPlayMode;
}
