// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the listener of group tips (members
// joining, leaving...). The stand-in hub sends no group tips.
package com.tencent.imsdk;

/**
 * Group tips events.
 */
public interface TIMGroupEventListener {

    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
