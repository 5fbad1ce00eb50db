package com.live.jk.net.response;

/**
 * The invite share pictures (live_room/share_background); no screen in the tree reads its fields
 * yet.
 */
public class GetShareBackgroundResponse {
}
