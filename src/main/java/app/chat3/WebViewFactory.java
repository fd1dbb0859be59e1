/*
 * Creates and configures a WebView for the page described by a ManifestErrorDetail and pageParam,
 * wiring it to Compose state. apply publishes the new view in webViewState and clears errorState.
 * It then turns off file and content access and blocks third-party cookies. Finally it attaches a
 * download listener, a web view client and a chrome client that share the url, progress, history,
 * ready, bridge status and chooser states. The WebView it returns is the same one stored in
 * webViewState.
 */
package app.chat3;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.o2_2;
import app.browser.BrowserDownloadListener;
import app.callbacks.UnaryFunction;
import checks.Intrinsics;

import java.util.Set;

public final class WebViewFactory implements UnaryFunction {
    public final ManifestErrorDetail detail;
    public final String pageParam;
    public final Context context;
    public final MutableState webViewState;
    public final MutableState errorState;
    public final MutableState downloadState;
    public final MutableState urlState;
    public final MutableState loadingState;
    /**
     * Typed as o2_2, but it is cast to MutableIntState when the chrome client is built, so the
     * object passed in must also be a MutableIntState or apply throws ClassCastException.
     */
    public final o2_2 progressState;
    public final MutableState historyState;
    public final MutableState readyState;
    public final Set hostSet;
    public final MutableState bridgeStatusState;
    public final MutableState chooserState;

    public WebViewFactory(ManifestErrorDetail detail, String pageParam, Context context, MutableState webViewState, MutableState errorState, MutableState downloadState, MutableState urlState, MutableState loadingState, o2_2 progressState, MutableState historyState, MutableState readyState, Set hostSet, MutableState bridgeStatusState, MutableState chooserState) {
        this.detail = detail;
        this.pageParam = pageParam;
        this.context = context;
        this.webViewState = webViewState;
        this.errorState = errorState;
        this.downloadState = downloadState;
        this.urlState = urlState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.historyState = historyState;
        this.readyState = readyState;
        this.hostSet = hostSet;
        this.bridgeStatusState = bridgeStatusState;
        this.chooserState = chooserState;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object apply(Object obj) {
        // The Context argument is only checked for null; the WebView is built with the Context
        // given to the constructor.
        Context context = (Context) obj;
        Intrinsics.checkParameter("it", context);
        // The request carries the detail's timestamp and id together with pageParam, and it goes
        // only to the web view client.
        PageRequest pageRequest = new PageRequest(this.detail.timestamp, this.detail.id, this.pageParam);
        WebView webView = new WebView(this.context);
        // The state is set before the clients are created, and they also receive webViewState, so
        // they see this view from the start; errorState is reset to null at the same point.
        this.webViewState.setValue(webView);
        this.errorState.setValue(null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // File and content URLs are refused, including reads from file URLs into other origins.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // HTTP subresources on an HTTPS page are blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Popup windows and geolocation are off, and Safe Browsing checks stay on.
        settings.setSupportMultipleWindows(false);
        settings.setGeolocationEnabled(false);
        settings.setSafeBrowsingEnabled(true);
        // Third-party cookies are rejected for this view only, through the shared CookieManager
        // instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        // Downloads are reported into downloadState through BrowserDownloadListener variant 1.
        webView.setDownloadListener(new BrowserDownloadListener(this.downloadState, 1));
        webView.setWebViewClient(new UpscalerWebViewClient(pageRequest, this.urlState, this.errorState, this.loadingState, this.progressState, this.historyState, this.readyState, this.webViewState, this.hostSet, this.bridgeStatusState));
        webView.setWebChromeClient(new ViggleWebChromeClient(this.webViewState, this.urlState, (androidx.compose.runtime.MutableIntState) this.progressState, this.chooserState));
        return webView;
    }
}
