// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the listener of new messages.
package com.tencent.imsdk;

import java.util.List;

/**
 * Receives new messages; returning true stops the messages from reaching the listeners added
 * after this one.
 */
public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> messages);
}
