// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: PositionPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * The app uses only this type (XPopup.Builder.asCustom tells the popup kinds apart by class), so
 * it lays its content out as the base popup does.
 */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }
}
