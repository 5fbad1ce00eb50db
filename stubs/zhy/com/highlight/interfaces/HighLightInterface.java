// Stand-in for HighLight (zhy.com.highlight, isanwenyu/hongyangAndroid), not served by Maven
// Central: the guide overlay's callbacks.
package zhy.com.highlight.interfaces;

import android.view.View;

import zhy.com.highlight.view.HightLightView;

/**
 * Callbacks of a HighLight guide overlay, each delivered on the main thread.
 */
public interface HighLightInterface {

    /**
     * The overlay was tapped.
     */
    interface OnClickCallback {
        void onClick();
    }

    /**
     * The overlay was taken off the screen.
     */
    interface OnRemoveCallback {
        void onRemove();
    }

    /**
     * The overlay was put on the screen.
     */
    interface OnShowCallback {
        void onShow(HightLightView hightLightView);
    }

    /**
     * In step mode, the overlay moved on to the tip of targetView.
     */
    interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }

    /**
     * The screen under the overlay has been laid out, so target views can be measured.
     */
    interface OnLayoutCallback {
        void onLayouted();
    }
}
