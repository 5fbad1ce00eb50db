// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: the popup kinds.
package com.lxj.xpopup.enums;

/**
 * The kind of a popup, set by XPopup.Builder.asCustom from the popup's class.
 */
public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
