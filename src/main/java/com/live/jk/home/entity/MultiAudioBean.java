/*
 * Groups the state of one multi-user audio room in memory: the room's id, category and type,
 * whether the microphone is on, a list of chat messages and the response from entering the room.
 * It only stores and returns these values, with no checks or derived state.
 */
package com.live.jk.home.entity;

import com.live.jk.im.ChatMultiMessage;
import com.live.jk.net.response.EnterRoomResponse;

import java.util.List;

public class MultiAudioBean {
    public String roomId;

    public String category;

    public String roomType;

    public boolean micOn;

    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show through this bean.
     */
    public List<ChatMultiMessage> tempList;

    /**
     * Both the getter and the setter keep the field's m prefix in their names, as
     * getmEnterRoomResponse and setmEnterRoomResponse.
     */
    public EnterRoomResponse mEnterRoomResponse;

    public String getCategory() {
        return this.category;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public List<ChatMultiMessage> getTempList() {
        return this.tempList;
    }

    public EnterRoomResponse getmEnterRoomResponse() {
        return this.mEnterRoomResponse;
    }

    public boolean isMicOn() {
        return this.micOn;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setTempList(List<ChatMultiMessage> tempList) {
        this.tempList = tempList;
    }

    public void setmEnterRoomResponse(EnterRoomResponse mEnterRoomResponse) {
        this.mEnterRoomResponse = mEnterRoomResponse;
    }
}
