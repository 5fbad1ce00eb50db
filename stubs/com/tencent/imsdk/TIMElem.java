// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one element of a message.
package com.tencent.imsdk;

/**
 * One element of a message; the subclass says its kind.
 */
public class TIMElem {

    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
