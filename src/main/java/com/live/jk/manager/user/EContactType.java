/*
 * Relation between the signed-in user and a contact, decoded from the server's status number.
 * getTypeKey gives the number back, and an unknown number falls back to no relation.
 */
package com.live.jk.manager.user;

/**
 * The relation between the current user and a contact, as the server sends it in a contact's
 * status: 0 none, 1 the user follows the contact, 2 the contact follows the user, 3 both (friend).
 */
public enum EContactType {
    CONTACT_NULL_TYPE(0),
    CONTACT_ATTENTION_TYPE(1),
    CONTACT_FANS_TYPE(2),
    CONTACT_FRIEND_TYPE(3);

    private final int typeKey;

    EContactType(int typeKey) {
        this.typeKey = typeKey;
    }

    public int getTypeKey() {
        return typeKey;
    }

    /**
     * Maps a status value to its type; an unknown value gives CONTACT_NULL_TYPE.
     */
    public static EContactType getContactType(int typeKey) {
        // A linear scan over the constants: 3 matches CONTACT_FRIEND_TYPE on the fourth pass,
        // while 7 matches nothing and ends at the fallback.
        for (EContactType type : values()) {
            if (type.typeKey == typeKey) {
                return type;
            }
        }
        return CONTACT_NULL_TYPE;
    }
}
