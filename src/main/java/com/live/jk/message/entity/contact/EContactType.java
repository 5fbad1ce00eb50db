/*
 * Contact list tabs, each tied to the text key the address list request uses; for example
 * CONTACT_FANS sends "fans".
 */
package com.live.jk.message.entity.contact;

/**
 * Which contact list a tab shows; typeKey is the type sent to live_user/address_list.
 */
public enum EContactType {

    /*好友*/
    CONTACT_FRIEND("friend"),
    /*关注*/
    CONTACT_ATTENTION("attention"),
    /*粉丝*/
    CONTACT_FANS("fans");

    private final String typeKey;

    EContactType(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getTypeKey() {
        return typeKey;
    }
}
