package com.live.jk.home.music.controller.event;

/**
 * 音频播放发生异常事件
 */

public class AudioErrorEvent {
}
