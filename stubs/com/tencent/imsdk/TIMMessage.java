// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a message of the in-process message hub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A message: its elements and the conversation it belongs to.
 */
public class TIMMessage {

    private final TIMConversation conversation;
    private final List<TIMElem> elements = new ArrayList<>();

    /**
     * Package-private and always holds exactly one element, whereas the real message is made empty
     * and filled with addElement.
     */
    TIMMessage(TIMConversation conversation, TIMElem elem) {
        this.conversation = conversation;
        elements.add(elem);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
