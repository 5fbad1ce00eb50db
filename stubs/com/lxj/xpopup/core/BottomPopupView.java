// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: BottomPopupView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup whose content spans the screen's width along its bottom edge.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        // There is no drag-down to close here, unlike XPopup's bottom popup, which can be dragged
        // away by default.
        LayoutParams lp = (LayoutParams) popupContentContainer.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        popupContentContainer.setLayoutParams(lp);
    }
}
