/*
 * Runnable that tears down one WebView: run calls destroy and hands any Throwable to
 * ResultUtils.failure instead of letting it escape to the caller.
 */
package app.browser2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.results.ResultUtils;

public final class WebViewDestroyTask implements Runnable {

    public final WebView view;
    public final int kind;

    public WebViewDestroyTask(WebChromeClient webChromeClient, WebView webView, int kind) {
        this.kind = kind;
        this.view = webView;
    }

    @Override
    public final void run() {
        // Every kind value, 0 or any other, reaches the same destroy path.
        switch (this.kind) {
            case 0:
            default:
                try {
                    this.view.destroy();
                    return;
                } catch (Throwable th) {
                    ResultUtils.failure(th);
                    return;
                }
        }
    }
}
