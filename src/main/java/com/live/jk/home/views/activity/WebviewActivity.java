/*
 * Shows one page in a WebView. init sets the title from "BANNER_TITLE" and loads "BANNER_URL".
 * Both fields come from @BindView injection, so they must be bound before init runs.
 */
package com.live.jk.home.views.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

import unnamed.BasePresenter;

/**
 * Shows a web page (agreements, banners, rules): the title comes from the extra "BANNER_TITLE",
 * the address from "BANNER_URL". Callers also pass "BANNER_TYPE" ("1" a web page, "2" an
 * agreement); the page is shown the same way for both.
 */
public class WebviewActivity extends BaseActivity<BasePresenter<WebviewActivity>> {

    /**
     * Filled by WebviewActivity_ViewBinding from R.id.title_layout and cleared again by its
     * unbind.
     */
    @BindView(R.id.title_layout)
    public DefaultTitleLayout titleLayout;
    @BindView(R.id.webview)
    public WebView webView;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    public BasePresenter<WebviewActivity> initPresenter() {
        // A plain BasePresenter, because this screen has no logic of its own beyond init.
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        // A missing extra passes null as the title.
        titleLayout.setTitle(getIntent().getStringExtra("BANNER_TITLE"));
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("BANNER_URL"));
    }
}
