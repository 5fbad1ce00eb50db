/*
 * Follow state of another user as the server reports it. getAttentionStatus turns the raw value
 * into a constant, and only 1 counts as followed, so 0, 2 or -1 all read as not followed.
 */
package com.live.jk.manager.user;

/**
 * Whether the current user follows another user; the server sends 1 for followed, 0 for not.
 */
public enum EAttentionStatus {
    USER_NOT_ATTENTION_STATUS(0),
    USER_ATTENTION_STATUS(1);

    private final int statusKey;

    EAttentionStatus(int statusKey) {
        this.statusKey = statusKey;
    }

    /**
     * Maps the server's status value to its type; any value other than 1 means not followed.
     */
    public static EAttentionStatus getAttentionStatus(int statusKey) {
        return statusKey == USER_ATTENTION_STATUS.statusKey ? USER_ATTENTION_STATUS : USER_NOT_ATTENTION_STATUS;
    }
}
