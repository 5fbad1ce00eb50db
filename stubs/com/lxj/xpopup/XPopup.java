// Stand-in for XPopup (com.lxj.xpopup, junixapp), not served by Maven Central: the entry point
// whose Builder configures a popup before it is shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;

/**
 * Entry point of the popup library: {@code new XPopup.Builder(context)...asCustom(popup).show()}.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects popup settings, then gives them to a popup built by the caller.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The popups are built by the caller with their own context, so this one is not kept.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean isDismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        public Builder isViewMode(boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        /**
         * Sets the popup type from the popup's class and hands it these settings.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof CenterPopupView) {
                popupInfo.popupType = PopupType.Center;
            } else if (popupView instanceof BottomPopupView) {
                popupInfo.popupType = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                popupInfo.popupType = PopupType.AttachView;
            } else if (popupView instanceof ImageViewerPopupView) {
                popupInfo.popupType = PopupType.ImageViewer;
            } else if (popupView instanceof PositionPopupView) {
                popupInfo.popupType = PopupType.Position;
            }
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
