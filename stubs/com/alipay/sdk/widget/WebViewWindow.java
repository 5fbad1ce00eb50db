// Stand-in for the Alipay SDK (com.alipay.sdk.widget): the title bar of the SDK's web cashier,
// with a back and a refresh button. The SDK ships obfuscated; unnamed.WindowClickListener (a
// copy of its click listener) calls these members by their short names, kept here. Nothing opens
// the web cashier here, so no listener is ever set.
package com.alipay.sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Web cashier title bar.
 */
public class WebViewWindow extends LinearLayout {

    /** Main-thread handler the click listener re-enables buttons with. */
    public static Handler a = new Handler(Looper.getMainLooper());

    private c listener;
    private final ImageView backButton;
    private final ImageView refreshButton;

    public WebViewWindow(Context context) {
        super(context);
        backButton = new ImageView(context);
        refreshButton = new ImageView(context);
        addView(backButton);
        addView(refreshButton);
    }

    /** The window's listener. */
    public static c a(WebViewWindow window) {
        return window.listener;
    }

    /** The back button. */
    public static View b(WebViewWindow window) {
        return window.backButton;
    }

    /** The refresh button. */
    public static View c(WebViewWindow window) {
        return window.refreshButton;
    }

    /**
     * Told of the title bar's buttons: b for back, a for refresh.
     */
    public interface c {

        void a(WebViewWindow window);

        void b(WebViewWindow window);
    }
}
