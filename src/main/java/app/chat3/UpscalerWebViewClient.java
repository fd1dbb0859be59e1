/*
 * WebViewClient that ties one WebView load to the PageRequest it was made for and to the
 * BrowserTask held in pageState. The page-start, page-finish and navigation callbacks check that
 * the request's id and generation still match the task, and stale loads are stopped or ignored.
 * Main-frame navigations other than the task's target URL are stopped and reported as
 * REQUEST_NAVIGATION. A finished pending URL rewrites the URL history and reports COMPLETE, while
 * load, HTTP, certificate and renderer failures are reported as FAIL. All reports go through
 * ComponentFactory.updateNavigation with the shared pageState and scope.
 */
package app.chat3;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

public final class UpscalerWebViewClient extends WebViewClient {
    /**
     * The request this client serves; its id and generation are compared with the current task so
     * that loads from an older request are ignored.
     */
    public final PageRequest pending;
    public final MutableState pageState;
    public final MutableState lastRequestState;
    public final MutableState scope;
    public final androidx.compose.runtime.o2_2 progress;
    public final MutableState currentPage;
    /**
     * List of visited URLs that onPageFinished rewrites after each accepted load.
     */
    public final MutableState urlHistory;
    public final MutableState webViewRef;
    public final Set allowedHosts;
    public final MutableState crashed;

    public UpscalerWebViewClient(PageRequest browserRequestIdToLoad, MutableState pageStateMutableState, MutableState lastRequestIdMutableState, MutableState stateScopeMutableState, androidx.compose.runtime.o2_2 loadingProgressMutableIntState, MutableState currentPageVisibleEntryMutableState, MutableState webViewHistoryCurrentIndexMutableState, MutableState pageTitleMutableState, Set set, MutableState rendererCrashedMutableState) {
        this.pending = browserRequestIdToLoad;
        this.pageState = pageStateMutableState;
        this.lastRequestState = lastRequestIdMutableState;
        this.scope = stateScopeMutableState;
        this.progress = loadingProgressMutableIntState;
        this.currentPage = currentPageVisibleEntryMutableState;
        this.urlHistory = webViewHistoryCurrentIndexMutableState;
        this.webViewRef = pageTitleMutableState;
        this.allowedHosts = set;
        this.crashed = rendererCrashedMutableState;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ee.l_2.i("view", webView);
        ee.l_2.i("url", str);
        PageRequest browserRequestIdToLoad = this.pending;
        // A finish counts only for the pending URL, when the WebView itself reports that URL and
        // the task still has the same id and generation and is open; finishes for any other URL
        // change nothing.
        if (str.equals(browserRequestIdToLoad.url) && ee.l_2.e(webView.getUrl(), str) && ee.l_2.e(browserRequestIdToLoad.id, ((BrowserTask) this.pageState.getValue()).id) && browserRequestIdToLoad.generation == ((BrowserTask) this.pageState.getValue()).generation && !((BrowserTask) this.pageState.getValue()).isClosed()) {
            MutableState mutableState = this.currentPage;
            BrowserHistoryCommand currentId = (BrowserHistoryCommand) mutableState.getValue();
            // A pending history command whose url equals the finished URL marks this load as a
            // go-back.
            boolean isGoBack = ee.l_2.e(currentId != null ? currentId.url : null, str);
            MutableState mutableState3 = this.urlHistory;
            // A go-back with more than one entry rewrites history through J0 with 1. Otherwise,
            // unless X0 of the list already equals the URL, the URL goes through g1 and then q1
            // with 100.
            if (!isGoBack || ((List) mutableState3.getValue()).size() <= 1) {
                if (!ee.l_2.e(od.p_2.X0((List) mutableState3.getValue()), str)) {
                    mutableState3.setValue(od.p_2.q1(od.p_2.g1((List) mutableState3.getValue(), str), 100));
                }
            } else {
                mutableState3.setValue(od.p_2.J0((List) mutableState3.getValue(), 1));
            }
            // The history command is cleared once the load finishes, so a later load of the same
            // URL is not taken as a go-back.
            mutableState.setValue(null);
            this.progress.h(100);
            ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.COMPLETE, str, null, null, false, browserRequestIdToLoad,

                    112);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ee.l_2.i("view", webView);
        ee.l_2.i("url", str);
        BrowserTask browserTask = (BrowserTask) this.pageState.getValue();
        PageRequest baseUrl = this.pending;
        // A start for an older request or a closed task is stopped without any report.
        if (!ee.l_2.e(baseUrl.id, browserTask.id) || baseUrl.generation != browserTask.generation || browserTask.isClosed()) {
            webView.stopLoading();
            return;
        }
        // A start on a URL other than the pending one, or on one that the task's navigationRule
        // and navigationMode reject, is stopped and reported as a navigation request.
        if (!str.equals(baseUrl.url) || !ReleaseResult.matchesUrl(browserTask.navigationRule, str, browserTask.navigationMode)) {
            webView.stopLoading();
            ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.REQUEST_NAVIGATION, str, null, null, false, baseUrl,
                    112);
            return;
        }
        this.progress.h(0);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ee.l_2.i("view", webView);
        ee.l_2.i("request", webResourceRequest);
        // Sub-frame loads always proceed; only main-frame navigations are checked.
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        String url = webResourceRequest.getUrl().toString();
        ee.l_2.h("toString(...)", url);
        BrowserTask task = (BrowserTask) this.pageState.getValue();
        PageRequest request = this.pending;
        // Navigations from an older request are blocked without a report.
        if (!ee.l_2.e(request.id, task.id) || request.generation != task.generation) {
            return true;
        }

        // Only the expected target URL of the current request may load in place.
        if (url.equals(task.targetUrl)) {
            PageRequest lastRequest = (PageRequest) this.lastRequestState.getValue();
            // The target URL loads in place only while lastRequestState holds a request with the
            // task's id and generation and the task is open.
            if (ee.l_2.e(lastRequest != null ? lastRequest.id : null, task.id)) {
                PageRequest currentLastRequest = (PageRequest) this.lastRequestState.getValue();
                if (currentLastRequest != null && currentLastRequest.generation == task.generation && !task.isClosed()) {
                    return false;
                }
            }
        }

        // Any other main-frame navigation is stopped, reported with the request's own gesture
        // flag, and blocked by returning true.
        webView.stopLoading();
        ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.REQUEST_NAVIGATION, url, null, null, webResourceRequest.hasGesture(), request,

                48);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        ee.l_2.i("view", webView);
        ee.l_2.i("url", str);
        BrowserTask task = (BrowserTask) this.pageState.getValue();
        PageRequest request = this.pending;
        if (ee.l_2.e(request.id, task.id) && request.generation == task.generation) {
            if (str.equals(task.targetUrl)) {
                PageRequest lastRequest = (PageRequest) this.lastRequestState.getValue();
                if (ee.l_2.e(lastRequest != null ? lastRequest.id : null, task.id)) {
                    PageRequest currentLastRequest = (PageRequest) this.lastRequestState.getValue();
                    if (currentLastRequest != null && currentLastRequest.generation == task.generation && !task.isClosed()) {
                        return false;
                    }
                }
            }
            webView.stopLoading();
            // Without a request object, a known hit-test target stands in for a user gesture.
            boolean hasGesture = webView.getHitTestResult().getType() != WebView.HitTestResult.UNKNOWN_TYPE;
            ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.REQUEST_NAVIGATION, str, null, null, hasGesture, request,

                    48);
        }
        return true;
    }


    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        ee.l_2.i("view", webView);
        ee.l_2.i("request", webResourceRequest);
        ee.l_2.i("error", webResourceError);
        // Only a failure of the main-frame pending URL is reported, and failures of other URLs are
        // ignored; the message carries the error code and description.
        if (webResourceRequest.isForMainFrame() && ee.l_2.e(webResourceRequest.getUrl().toString(), this.pending.url)) {
            ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.FAIL, null, "网页加载失败 (" + webResourceError.getErrorCode() + ")：" + ((Object) webResourceError.getDescription()), null, false, this.pending,  104);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        ee.l_2.i("view", webView);
        ee.l_2.i("request", webResourceRequest);
        ee.l_2.i("errorResponse", webResourceResponse);
        // Uses the same filter as onReceivedError, and the message carries the HTTP status code.
        if (webResourceRequest.isForMainFrame() && ee.l_2.e(webResourceRequest.getUrl().toString(), this.pending.url)) {
            ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.FAIL, null, a7.e_2.d(webResourceResponse.getStatusCode(), "网页返回 HTTP "), null, false, this.pending,  104);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        ee.l_2.i("view", webView);
        ee.l_2.i("handler", sslErrorHandler);
        ee.l_2.i("error", sslError);
        // Every certificate error is refused by cancelling the handler before the failure is
        // reported with the primary error code.
        sslErrorHandler.cancel();
        ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.FAIL, null, a7.e_2.e(sslError.getPrimaryError(), "HTTPS 证书校验失败 (", ")"), null, false, this.pending,  104);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        ee.l_2.i("view", webView);
        ee.l_2.i("detail", renderProcessGoneDetail);
        MutableState currentWebViewState = this.webViewRef;

        // Whether this WebView is the one held in webViewRef is read before releaseWebView is
        // handed that state, and crashed is set only when it was.
        boolean isCurrentWebView = (WebView) currentWebViewState.getValue() == webView;
        ComponentFactory.releaseWebView(this.allowedHosts, currentWebViewState, this.lastRequestState, webView);
        if (isCurrentWebView) {
            this.crashed.setValue(Boolean.TRUE);
        }
        ComponentFactory.updateNavigation(this.pageState, this.scope, NavigationError.FAIL, null, "网页渲染进程已停止", null, false, this.pending,  104);
        // Returning true tells the WebView framework that the crash was handled, so the app
        // process is not terminated.
        return true;
    }
}
