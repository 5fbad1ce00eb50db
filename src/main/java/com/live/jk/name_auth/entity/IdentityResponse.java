/*
 * Holds the state and real name of a user's identity check as two fields, each read through a
 * getter.
 */
package com.live.jk.name_auth.entity;

/**
 * The real-name verification on file (live_user/get_identity): its state ("C" under review,
 * "Y" passed, "R" refused) and the real name sent.
 */
public class IdentityResponse {
    public String status;
    public String realname;

    public String getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }
}
