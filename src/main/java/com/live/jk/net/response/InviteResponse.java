/*
 * Holds the invite totals as text and the rule lines as an array, with one element per line shown.
 */
package com.live.jk.net.response;

/**
 * The invite page (live_user/invite_dot): diamonds earned by inviting and the rule lines.
 */
public class InviteResponse {

    public String dot;
    public String invite_dot;
    public String[] rule;

    public String getDot() {
        return dot;
    }

    public String getInvite_dot() {
        return invite_dot;
    }

    public String[] getRule() {
        return rule;
    }
}
