package com.live.jk.single.entity;

/**
 * The 1-to-1 call room entered (camera/enter); no screen in the tree reads its fields yet.
 */
public class SingleEnterRoomResponse {
}
