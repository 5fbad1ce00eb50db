package com.live.jk.home.music.controller.event;

/**
 * 音频播放完成事件
 */

public class AudioCompleteEvent {
}
