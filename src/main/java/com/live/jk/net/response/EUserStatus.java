package com.live.jk.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * A user's presence as the server sends it in user_status ("0" to "3"); lists label their rows by
 * the ordinal, so the order matters.
 */
public enum EUserStatus {

    /*离线*/
    @SerializedName("0")
    USER_OFFLINE,
    /*在线*/
    @SerializedName("1")
    USER_ONLINE,
    /*勿扰*/
    @SerializedName("2")
    USER_DISTURB,
    /*房间中*/
    @SerializedName("3")
    USER_IN_ROOM
}
