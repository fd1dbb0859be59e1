/*
 * Builds and configures the Android WebView for a page when called with a view context. It reads
 * the current WebState, creates the page, chrome and download clients, applies fixed settings and
 * cookie rules, then publishes the view. The chrome client goes to webViewRef and the view to
 * viewRef and controllerRef.webView, so other code reaches the same instances. A JavaScript reply
 * probe is attached only when probeEnabled is true.
 */
package app.browser2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import account.AccountAuthController;

import app.agent.ui2.McpAddForm;
import app.bridge2.SkillManager;
import app.download.WebState;
import app.download.SessionRegistry;
import app.task.SwitchTask;

public final class WebViewFactory implements app.callbacks.UnaryFunction {
    public final MutableState webViewState;
    public final LoadRequestHolder holder;
    public final FileChooserState handler;
    public final SkillManager loader;
    public final SessionRegistry navigationState;
    public final AccountAuthController mediaFlow;
    public final long sessionKey;
    public final boolean remoteDebug;
    public final AccountAuthController downloadFlow;
    public final MutableState webViewRef;
    public final int backgroundColor;
    public final DshWebViewBridge urlRef;
    public final MutableState callbacks;
    public final DownloadHelper settingsRef;
    public final MutableState progressRef;
    public final MutableState viewRef;
    public final WebViewState controllerRef;
    public final boolean probeEnabled;
    public final MutableState probeState;
    public final ReplyAccumulator probeHandler;
    public final MutableState probeScope;
    public final dh.a0_2 scope;

    public WebViewFactory(MutableState webViewState, LoadRequestHolder holder, FileChooserState handler, SkillManager loader, SessionRegistry navigationState, AccountAuthController mediaFlow, long sessionKey, boolean remoteDebug, AccountAuthController downloadFlow, MutableState webViewRef, int backgroundColor, DshWebViewBridge urlRef, MutableState callbacks, DownloadHelper settingsRef, MutableState progressRef, MutableState viewRef, WebViewState controllerRef, boolean probeEnabled, MutableState probeState, ReplyAccumulator probeHandler, MutableState probeScope, dh.a0_2 scope) {
        this.webViewState = webViewState;
        this.holder = holder;
        this.handler = handler;
        this.loader = loader;
        this.navigationState = navigationState;
        this.mediaFlow = mediaFlow;
        this.sessionKey = sessionKey;
        this.remoteDebug = remoteDebug;
        this.downloadFlow = downloadFlow;
        this.webViewRef = webViewRef;
        this.backgroundColor = backgroundColor;
        this.urlRef = urlRef;
        this.callbacks = callbacks;
        this.settingsRef = settingsRef;
        this.progressRef = progressRef;
        this.viewRef = viewRef;
        this.controllerRef = controllerRef;
        this.probeEnabled = probeEnabled;
        this.probeState = probeState;
        this.probeHandler = probeHandler;
        this.probeScope = probeScope;
        this.scope = scope;
    }

    @Override
    public final Object c(Object obj) {
        Context context = (Context) obj;
        ee.l_2.i("viewContext", context);
        State state = this.webViewState;
        String origin = ((WebState) state.getValue()).origin;
        String loadUrl = ((WebState) state.getValue()).loadUrl;
        // loadUrl reaches the page client only when authenticatedEntry is set; otherwise null is
        // passed. origin is always used.
        if (!((WebState) state.getValue()).authenticatedEntry) {
            loadUrl = null;
        }
        // The page client and the chrome client each get their own SwitchTask over urlRef with the
        // same argument 19.
        WebViewClientImpl webViewClient = new WebViewClientImpl(origin, loadUrl, new SwitchTask(this.urlRef, 19));
        
        WebChromeClientImpl webChromeClient = new WebChromeClientImpl(origin, new SwitchTask(this.urlRef, 19), this.holder, this.handler, this.loader, this.navigationState, this.mediaFlow, this.sessionKey, this.remoteDebug, this.downloadFlow);
        // The chrome client is published before the WebView exists, so webViewRef is set earlier
        // than viewRef.
        this.webViewRef.setValue(webChromeClient);
        DownloadListenerImpl downloadListener = new DownloadListenerImpl(this.callbacks, this.settingsRef, origin, this.progressRef);

        // Content debugging is switched on only for debuggable builds. This setting is global to
        // all WebViews in the process.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebView webView = new WebView(context);
        webView.setBackgroundColor(this.backgroundColor);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on, while file, content and file-URL access are off.
        // Pages cannot open windows on their own, but multiple-window support is on, so window
        // requests go to the chrome client.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(true);
        // Mixed content is never loaded, so an https page gets no http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setGeolocationEnabled(false);
        settings.setSafeBrowsingEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSavePassword(false);
        // CookieManager is process-wide, so accepting cookies affects every WebView. Third-party
        // cookies are refused only for this view.
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.setAcceptThirdPartyCookies(webView, false);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(downloadListener);
        this.viewRef.setValue(webView);
        WebViewState webViewState = this.controllerRef;
        webViewState.getClass();
        webViewState.webView = webView;
        // canGoBack is false for a freshly built WebView with no history, so the controller starts
        // with false.
        webViewState.setLoading(webView.canGoBack());
        // Inside this branch probeEnabled is already true, so McpAddForm always receives true.
        if (this.probeEnabled) {
            McpAddForm mcpAddForm = new McpAddForm(webView, this.probeEnabled, this.probeState, this.probeHandler, this.probeScope, this.scope, 1);
            try {
                // The bridge is visible to page JavaScript as mcaReplyProbe. If adding it throws,
                // the error goes to a.a_2.s and the view is still returned, without the probe.
                webView.addJavascriptInterface(new JsReplyBridge(mcpAddForm), "mcaReplyProbe");
                return webView;
            } catch (Throwable th) {
                a.a_2.s(th);
                return webView;
            }
        }
        return webView;
    }
}
