/*
 * Gender of a user, decoded from the server's text by comparing it against each known key in turn.
 */
package com.live.jk.manager.user;

/**
 * A user's gender as the server sends it ("male" / "female"); anything else is unknown.
 */
public enum EUserSexType {
    USER_SEX_MALE("male"),
    USER_SEX_FEMALE("female"),
    USER_SEX_UNKNOWN("");

    private final String sexKey;

    EUserSexType(String sexKey) {
        this.sexKey = sexKey;
    }

    /**
     * Maps the server's gender text to its type; null or any other text gives USER_SEX_UNKNOWN.
     */
    public static EUserSexType getUserSex(String gender) {
        for (EUserSexType type : values()) {
            // The unknown constant is skipped, so it is only ever reached as the fallback below
            // and never by a match; equals with a null gender is false.
            if (type != USER_SEX_UNKNOWN && type.sexKey.equals(gender)) {
                return type;
            }
        }
        return USER_SEX_UNKNOWN;
    }
}
