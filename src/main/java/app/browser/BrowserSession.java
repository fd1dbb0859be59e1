/*
 * BrowserWebViewClient reads and writes these fields directly. onPageStarted increments
 * navigationId and clears pendingUrl, and the finish and main-frame error handlers set callback
 * back to null after delivering an outcome.
 */
package app.browser;

import android.webkit.WebView;

/**
 * 单个 WebView 的会话状态：等待加载结果的回调、导航计数和最近一次拦截原因。
 */
public final class BrowserSession {
    public long navigationId;
    public final WebView webView;

    public dh.s_2 callback;


    public String pendingUrl;


    public BrowserSession(WebView webView, String id) {
        ee.l_2.i("id", id);

        this.webView = webView;
    }
}
