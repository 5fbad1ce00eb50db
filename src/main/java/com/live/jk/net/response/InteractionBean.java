package com.live.jk.net.response;

/**
 * The answer of live_room/interaction (an interactive emoji sent in a room); no screen reads its
 * fields yet.
 */
public class InteractionBean {
}
