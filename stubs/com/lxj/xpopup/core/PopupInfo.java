// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: the settings a
// popup is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupType;

/**
 * How a popup behaves while shown; XPopup.Builder fills one and hands it to the popup.
 */
public class PopupInfo {
    public PopupType popupType = null;
    /** Back closes the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A tap outside the popup's content closes it. */
    public Boolean isDismissOnTouchOutside = true;
    /** The area around the content is dimmed. */
    public Boolean hasShadowBg = true;
    /** In view mode, touches outside the content also reach the screen underneath. */
    public boolean isClickThrough = false;
    /** Shown as a view over the activity's content instead of in a dialog window. */
    public boolean isViewMode = false;
    /** The navigation bar draws dark buttons over the popup (a look only; nothing to do here). */
    public boolean isLightNavigationBar = false;
    /** The status bar draws dark text over the popup (a look only; nothing to do here). */
    public boolean isLightStatusBar = false;
}
