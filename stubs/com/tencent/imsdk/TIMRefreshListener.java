// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the listener told when conversations
// change.
package com.tencent.imsdk;

import java.util.List;

/**
 * Conversation refresh events.
 */
public interface TIMRefreshListener {

    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
