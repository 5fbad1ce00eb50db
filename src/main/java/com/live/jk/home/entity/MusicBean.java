/*
 * Wraps the song list of one answer; each song here carries only a status string.
 */
package com.live.jk.home.entity;

import java.util.List;

/**
 * The server's music list (see ApiFactory.musicList): the answer itself, whose data holds the
 * songs.
 */
public class MusicBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One song of the list; status is "1" when the user added it, "0" otherwise.
     */
    public static class DataBean {

        /**
         * A String, so compare it with "1".equals(status), not with ==.
         */
        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
