/*
 * Routes WebView callbacks to whatever DshWebViewBridge listener.element holds at the moment each
 * event arrives. Main-frame navigations are checked by UrlValidator against homeUrl, then allowed,
 * handed on for opening elsewhere, or blocked. Page start, finish, history and visibility events
 * report reset, completion and whether back navigation is possible. Main-frame network and HTTP
 * errors are classified before they are reported, and SSL errors and client-certificate requests
 * are always refused. historyCleared is the only state it changes, and it keeps the clearHistory
 * call in onPageFinished to at most once per client.
 */
package app.browser2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import app.download.AllowDecision;
import app.download.BlockedDecision;
import app.download.MaintenanceListener;
import app.download.NavigationDecision;
import app.download.NavigationErrorType;
import app.download.OpenExternallyDecision;
import app.download.Origin;
import app.download.UrlValidator;
import ee.ObjectRef;
import app.runtime.ResultUtils;
import text.Regex;

public class DshWebViewClient extends WebViewClient {

    /**
     * Set to true just before the single clearHistory call, so later page loads never clear
     * history again.
     */
    public boolean historyCleared;
    public final String homeUrl;
    /**
     * When null, onPageFinished never clears history.
     */
    public final String initialUrl;
    public final ObjectRef listener;

    public DshWebViewClient(String homeUrl, String initialUrl, ObjectRef listener) {
        this.homeUrl = homeUrl;
        this.initialUrl = initialUrl;
        this.listener = listener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Requests for subframes skip validation and return false, so WebView loads them itself.
        if (request.isForMainFrame()) {
            ah.o_2 urlRegex = UrlValidator.invalidPattern;
            Uri url = request.getUrl();
            // A request without a URL passes null to validateUrl.
            NavigationDecision decision = UrlValidator.validateUrl(url != null ? url.toString() : null, homeUrl);
            // An AllowDecision falls through to return false, and WebView continues the load.
            if (!decision.equals(AllowDecision.INSTANCE)) {
                // For an OpenExternallyDecision, the decision's URL is passed to the bridge's
                // onMessage, and returning true stops WebView from loading it.
                if (decision instanceof OpenExternallyDecision) {
                    ((DshWebViewBridge) listener.element).onMessage(((OpenExternallyDecision) decision).url);
                    return true;
                }
                // A decision that is neither allow, open externally nor blocked throws instead of
                // being ignored.
                if (!(decision instanceof BlockedDecision)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                ((DshWebViewBridge) listener.element).onRunnerReady(((BlockedDecision) decision).reason);
                // A BlockedDecision passes its reason to onRunnerReady, and the load is cancelled
                // by returning true.
                return true;
            }
        }
        return false;
    }

    /**
     * Each page start first resets the bridge, then reports whether back navigation is possible.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((DshWebViewBridge) listener.element).onReset();
        ((DshWebViewBridge) listener.element).onBusyChanged(view.canGoBack());
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Same-origin here means the same origin as homeUrl, not as the page that was loaded
        // before.
        boolean sameOrigin = Origin.isSameOrigin(homeUrl, url);
        // 带 token 查询的 URL 不触发清除历史。
        boolean replacedUrl = UrlValidator.hasTokenQuery(url);
        if (!historyCleared && initialUrl != null && sameOrigin && !replacedUrl && !Objects.equals(url, initialUrl)) {
            historyCleared = true;
            // A failing clearHistory is caught so that the completion report below still runs.
            // historyCleared is already true, so the call is not tried again.
            try {
                view.clearHistory();
            } catch (Throwable e) {
                ResultUtils.createFailure(e);
            }
        }
        boolean isTokenBearing = replacedUrl;
        // The URL is reported only for same-origin pages without a token; a token-bearing or
        // cross-origin page reports null, along with the two flags.
        String validUrl = sameOrigin && !isTokenBearing ? url : null;
        ((DshWebViewBridge) listener.element).onCompleted(validUrl, sameOrigin, isTokenBearing);
        ((DshWebViewBridge) listener.element).onBusyChanged(view.canGoBack());
    }

    /**
     * History updates such as pushState navigations refresh the back-navigation state even without
     * a new page start.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        ((DshWebViewBridge) listener.element).onBusyChanged(view.canGoBack());
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        ((DshWebViewBridge) listener.element).onCancelled();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures are reported; a failed image or script leaves the bridge
        // untouched.
        if (request != null && request.isForMainFrame() && error != null) {
            MaintenanceListener bridge = (DshWebViewBridge) listener.element;
            NavigationErrorType errorType;
            // Connection failures map to CONNECTION_REFUSED, timeouts to TIMEOUT, and host-lookup
            // and I/O failures to NETWORK_UNAVAILABLE. Every other code becomes OTHER; for
            // example, ERROR_HOST_LOOKUP yields NETWORK_UNAVAILABLE.
            switch (error.getErrorCode()) {
                case ERROR_CONNECT:
                    errorType = NavigationErrorType.CONNECTION_REFUSED;
                    break;
                case ERROR_TIMEOUT:
                    errorType = NavigationErrorType.TIMEOUT;
                    break;
                case ERROR_HOST_LOOKUP:
                case ERROR_IO:
                    errorType = NavigationErrorType.NETWORK_UNAVAILABLE;
                    break;
                default:
                    errorType = NavigationErrorType.OTHER;
                    break;
            }
            bridge.onStateChanged(errorType);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request != null && request.isForMainFrame() && errorResponse != null) {
            int statusCode = errorResponse.getStatusCode();
            // 401 and 403 go to onIdle and stop there. Any other main-frame status, such as 500,
            // is passed as a number to onStageChanged.
            if (statusCode == 401 || statusCode == 403) {
                ((DshWebViewBridge) listener.element).onIdle();
                return;
            }
            ((DshWebViewBridge) listener.element).onStageChanged(statusCode);
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error is refused, so the page does not load; a null handler is simply
        // ignored.
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        ((DshWebViewBridge) listener.element).onClosed();
        // Returning true tells WebView the app handled the loss of the renderer, so the app
        // process is not killed with it.
        return true;
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Cancelling means no client certificate is ever supplied, so the server gets none.
        if (request != null) {
            request.cancel();
        }
    }
}
