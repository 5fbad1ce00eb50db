package com.live.jk.home.entity;

/**
 * The server's music list (see ApiFactory.musicList).
 */
public class MusicBean {

    /**
     * One song of the list; status is "1" when the user added it, "0" otherwise.
     */
    public static class DataBean {

        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
