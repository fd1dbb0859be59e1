/*
 * Routes every navigation of a popup WebView to WebViewChromeClient.handleExplicitPopupNavigation,
 * passing along the shared opener, closed and observed-URL state and the target view. Page start
 * and URL overriding forward the URL as given, while page finish forwards only non-blank URLs
 * other than about:blank. The popupClosed flag is the same one the popup's chrome client sets on
 * close.
 */
package app.browser2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import runtime.Checks;
import text.IntegerParser;
import text.StringUtils;
import workflow.PtySessionFactory;

public final class PopupViewClient extends WebViewClient {
    public final ee.t_2 popupClosed;
    public final PtySessionFactory policy;
    public final ee.x_2 popupObservedUrl;
    public final ee.x_2 openerUrl;
    public final WebView popupView;
    public final WebView targetView;
    public final ee.t_2 hasOpener;
    public final WebViewChromeClient chromeClient;

    public PopupViewClient(final ee.t_2 hasOpener, final WebViewChromeClient chromeClient, final WebView popupView, final ee.x_2 popupObservedUrl, final ee.t_2 popupClosed, final PtySessionFactory policy, final ee.x_2 openerUrl, final WebView targetView) {
        this.hasOpener = hasOpener;
        this.chromeClient = chromeClient;
        this.popupView = popupView;
        this.popupObservedUrl = popupObservedUrl;
        this.popupClosed = popupClosed;
        this.policy = policy;
        this.openerUrl = openerUrl;
        this.targetView = targetView;
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        Checks.requireParameter("popupView", webView);
        // Blank pages and about:blank carry no navigation worth handling.
        if (s != null && !StringUtils.isBlank(s) && !IntegerParser.textEquals(s, "about:blank", true)) {
            WebViewChromeClient.handleExplicitPopupNavigation(this.hasOpener, this.chromeClient, this.popupView, this.popupObservedUrl, this.popupClosed, this.policy, this.openerUrl, this.targetView, s);
        }
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        Checks.requireParameter("popupView", webView);
        // Unlike onPageFinished, the URL is forwarded without filtering, so null, blank and
        // about:blank also reach the handler.
        WebViewChromeClient.handleExplicitPopupNavigation(this.hasOpener, this.chromeClient, this.popupView, this.popupObservedUrl, this.popupClosed, this.policy, this.openerUrl, this.targetView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        Checks.requireParameter("popupView", webView);
        Checks.requireParameter("request", webResourceRequest);
        final Uri url = webResourceRequest.getUrl();
        // A request with no URL passes null on to the handler.
        final String string = url != null ? url.toString() : null;
        WebViewChromeClient.handleExplicitPopupNavigation(this.hasOpener, this.chromeClient, this.popupView, this.popupObservedUrl, this.popupClosed, this.policy, this.openerUrl, this.targetView, string);
        // Returning true stops the WebView from loading the URL itself, leaving the navigation to
        // the handler above.
        return true;
    }
}
