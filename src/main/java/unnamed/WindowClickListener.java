/*
 * Handles clicks on two views of a WebViewWindow: a click on b(window) calls listener.b, a click
 * on c(window) calls listener.a, and nothing happens without a listener.
 */
package unnamed;

import android.view.View;

import com.alipay.sdk.widget.WebViewWindow;

/**
 * 点击相关的事件
 */
 public class WindowClickListener implements View.OnClickListener {

    public final WebViewWindow window;

    public WindowClickListener(WebViewWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        WebViewWindow.c listener = WebViewWindow.a(window);
        if (listener == null) {
            return;
        }
        // The clicked view is disabled first, and ClickEnableTask receives it 256 ms later.
        v.setEnabled(false);
        WebViewWindow.a.postDelayed(new ClickEnableTask(this,v), 256);
        if (v == WebViewWindow.b(window)) {
            listener.b(window);

        } else if (v == WebViewWindow.c(window)) {
            listener.a(window);
        }
    }


}
