/*
 * Holds the room's emoji list under data. Each DataBean is one emoji whose fields are all plain
 * strings returned as received.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * The interactive emojis a room offers (GET live_room/interaction).
 */
public class InteractionResponse {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One emoji: its id, name and picture; is_screen is "Y" when it shows full screen.
     */
    public static class DataBean {

        public String id;
        public String name;
        public String image;
        /**
         * is_screen is a text flag rather than a boolean, so callers compare it with "Y".
         */
        public String is_screen;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getIs_screen() {
            return is_screen;
        }
    }
}
