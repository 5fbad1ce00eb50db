// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one conversation of the in-process message
// hub, keeping the messages it has received.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation with one peer: a user id for one-to-one chat, a group id (room id, "999" for the
 * system group) for a group.
 */
public class TIMConversation {

    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }
}
