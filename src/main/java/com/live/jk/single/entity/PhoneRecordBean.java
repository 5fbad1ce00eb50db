/*
 * Holds one call record as parsed fields. All are strings except create_time, a long of Unix
 * seconds, so callers convert callsec and status themselves.
 */
package com.live.jk.single.entity;

/**
 * One 1-to-1 call record (GET camera/index): the other user, whether the call was held ("finish")
 * and for how many seconds (callsec), and when it was made (create_time, Unix seconds).
 */
public class PhoneRecordBean {
    public String id;
    public String user_nickname;
    public String user_avatar;
    public String status;
    public String callsec;
    /**
     * Seconds, not milliseconds: multiply by 1000 before handing it to a millisecond formatter.
     */
    public long create_time;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getCallsec() {
        return callsec;
    }

    public long getCreate_time() {
        return create_time;
    }
}
