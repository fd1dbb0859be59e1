/*
 * Routes WebView page events to the BrowserSession that stateProvider.b() returns. Page finishes
 * and main-frame errors become a LoadOutcome for the session's waiting callback, and the callback
 * field is then cleared. Page starts increment the session's navigation counter and reset the
 * stored block reason. UrlChecker.checkUrl vets main-frame navigations. A blocked one is
 * cancelled, and its reason is stored on the session in lower case. Each handler leaves the
 * session alone when b() returns null.
 */
package app.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.Formatter;

import java.util.Locale;
import java.util.Set;

/**
 * 把页面加载结果回报给当前 {@link BrowserSession}，
 * 并按 {@link UrlChecker} 拦截主框架导航。
 */
public final class BrowserWebViewClient extends WebViewClient {
    public final androidx.compose.foundation.lazy.layout.l1_2 stateProvider;

    public BrowserWebViewClient(androidx.compose.foundation.lazy.layout.l1_2 stateProvider) {
        this.stateProvider = stateProvider;
    }


    @Override
    public final void onPageFinished(WebView view, String pageUrl) {
        String url;
        String title;

        BrowserSession session = (BrowserSession) this.stateProvider.b();
        if (session == null) {
            return;
        }
        dh.p1_2 continuation = session.callback;
        if (continuation != null) {
            LoadState tabStatus = LoadState.READY;
            // The URL comes from the event argument, then from view.getUrl(), and otherwise is an
            // empty string. The title likewise falls back to empty, so the outcome never carries a
            // null url or title.
            if (pageUrl != null) {
                url = pageUrl;
            } else {
                url = view != null ? view.getUrl() : null;
                if (url == null) {
                    url = "";
                }
            }
            if (view == null || (title = view.getTitle()) == null) {
                title = "";
            }
            // A finished page reports READY with ready set to true and no error detail.
            continuation.U(new LoadOutcome(tabStatus, url, title, true, null));
        }
        // This runs even when no callback was waiting, so later finish or error events deliver
        // nothing until a new callback is set.
        session.callback = null;
    }


    @Override
    public final void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
        BrowserSession session = (BrowserSession) this.stateProvider.b();
        if (session == null) {
            return;
        }
        // Every page start counts as a new navigation and drops any block reason left from the
        // previous one.
        session.navigationId++;
        session.pendingUrl = null;
    }


    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Uri requestUrl;
        String url;
        String title;

        // A null request is treated as main-frame. Subresource errors fall through without
        // touching the session, so a failed subresource does not end the wait.
        if (request == null || request.isForMainFrame()) {
            BrowserSession session = (BrowserSession) this.stateProvider.b();
            if (session == null) {
                return;
            }
            dh.p1_2 continuation = session.callback;
            if (continuation != null) {
                LoadState tabStatus = LoadState.ERROR;
                // The URL is taken from the request, then from the view, and otherwise is an empty
                // string.
                if (request == null || (requestUrl = request.getUrl()) == null || (url = requestUrl.toString()) == null) {
                    url = view != null ? view.getUrl() : null;
                    if (url == null) {
                        url = "";
                    }
                }
                if (view == null || (title = view.getTitle()) == null) {
                    title = "";
                }
                // A missing error object passes -1 to Formatter.prefixedErrorCode with the prefix
                // net-error:, and ready is false.
                continuation.U(new LoadOutcome(tabStatus, url, title, false, Formatter.prefixedErrorCode(error != null ? error.getErrorCode() : -1, "net-error:")));
            }
            session.callback = null;
        }
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;

        String it;
        // Returning true cancels a request whose URL cannot be read.
        if (request == null || (url = request.getUrl()) == null || (it = url.toString()) == null) {
            return true;
        }
        // Subframe navigations load without any check.
        if (!request.isForMainFrame()) {
            return false;
        }
        Set<String> allowedSchemes = UrlChecker.allowedSchemes;
        NavigationDecision decisionCheckUrl = UrlChecker.checkUrl(it);
        if (decisionCheckUrl instanceof AllowDecision) {
            return false;
        }
        // A decision that is neither AllowDecision nor BlockDecision throws, so this method always
        // handles exactly those two outcomes.
        if (!(decisionCheckUrl instanceof BlockDecision)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        BrowserSession session = (BrowserSession) this.stateProvider.b();
        if (session != null) {
            // The reason's enum name is lower-cased with Locale.ROOT so the result does not depend
            // on the device language; a constant named FOO_BAR is stored as foo_bar.
            String lowerCase = ((BlockDecision) decisionCheckUrl).reason.name().toLowerCase(Locale.ROOT);
            ee.l_2.h("toLowerCase(...)", lowerCase);
            session.pendingUrl = lowerCase;
        }
        return true;
    }
}
