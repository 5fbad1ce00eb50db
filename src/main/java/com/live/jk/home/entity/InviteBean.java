package com.live.jk.home.entity;

/**
 * The answer of live_room/invite_up_seat; no screen reads its fields yet.
 */
public class InviteBean {
}
