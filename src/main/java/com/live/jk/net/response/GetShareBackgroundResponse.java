/*
 * Lists the share picture addresses in server order. The list can be null when the key is absent.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * The invite share pictures (live_room/share_background); the addresses of the pictures.
 */
public class GetShareBackgroundResponse {
    public List<String> background;

    public List<String> getBackground() {
        return background;
    }
}
