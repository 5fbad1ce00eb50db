/*
 * Holds the mic list after a change, in the same MicrophoneBean form as the list read when the
 * room is entered. Unlike the other room messages, it has no msg field.
 */
package com.live.jk.im;

import com.live.jk.net.response.EnterRoomResponse;

import java.io.Serializable;
import java.util.List;

/**
 * IM message "microphone_change" of a video room: the room's mics after a change.
 */
public class VideoMicChangeMessage implements Serializable {
    public DataBean data;
    public String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public static class DataBean implements Serializable {
        public List<EnterRoomResponse.MicrophoneBean> microphone;

        public List<EnterRoomResponse.MicrophoneBean> getMicrophone() {
            return microphone;
        }
    }
}
