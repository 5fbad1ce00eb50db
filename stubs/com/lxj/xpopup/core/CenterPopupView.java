// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: CenterPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * A popup whose content sits in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
