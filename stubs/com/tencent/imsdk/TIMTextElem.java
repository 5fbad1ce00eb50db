// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a text element of a message.
package com.tencent.imsdk;

/**
 * Text element; the app puts JSON in it.
 */
public class TIMTextElem extends TIMElem {

    private final String text;

    TIMTextElem(String text) {
        super(TIMElemType.Text);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
