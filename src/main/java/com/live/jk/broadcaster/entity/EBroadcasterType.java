/*
 * Maps each broadcaster tab to the string key that the anchor list request expects.
 */
package com.live.jk.broadcaster.entity;

/**
 * Which anchor list a broadcaster tab shows; typeKey is the type sent to anchor/anchorList.
 */
public enum EBroadcasterType {

    /*推荐*/
    BROADCASTER_RECOMMEND("recommend"),
    /*新人*/
    BROADCASTER_NEW("new");

    private final String typeKey;

    EBroadcasterType(String typeKey) {
        this.typeKey = typeKey;
    }

    /**
     * Send this and not name(): name() gives BROADCASTER_NEW where the server expects new.
     */
    public String getTypeKey() {
        return typeKey;
    }
}
