package com.live.jk.home.entity;

import java.io.Serializable;

/**
 * The summary of a closed room (live_room/close_room), handed to CloseRoomActivity (not in the
 * tree) as an Intent extra.
 */
public class CloseRoomResponse implements Serializable {
}
