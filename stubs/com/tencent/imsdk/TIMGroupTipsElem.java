// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a group tips element (a member joined,
// left...). The stand-in hub makes none; the type exists for TIMGroupEventListener.
package com.tencent.imsdk;

/**
 * Group tips element.
 */
public class TIMGroupTipsElem extends TIMElem {

    TIMGroupTipsElem() {
        super(TIMElemType.GroupTips);
    }
}
