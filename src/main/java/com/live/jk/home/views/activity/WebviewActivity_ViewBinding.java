/*
 * Stores the title bar and the WebView found under the source view into the activity's fields, and
 * nulls them again on unbind. There are no listeners to detach.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

public class WebviewActivity_ViewBinding implements Unbinder {
    public WebviewActivity target;

    /**
     * Both ids must exist under the source with the expected types, or the lookup throws.
     */
    public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", DefaultTitleLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.webView = null;
    }
}
