package cleanup;

import android.webkit.WebView;

import app.browser2.WebViewChromeClient;
import app.browser2.WebViewDestroyTask;
import workflow.PtySessionFactory;

/**
 * Destroys a discarded pending popup's WebView, posted by WebViewChromeClient.discardPendingPopup
 * after loading was stopped: the popup holder keeps the WebView as its state, and the view is
 * destroyed as WebViewDestroyTask destroys a closed popup (a failure is reported, not rethrown).
 */
public final class PendingPopupTask implements Runnable {
    public final WebViewChromeClient client;
    public final PtySessionFactory popup;

    public PendingPopupTask(WebViewChromeClient client, PtySessionFactory popup) {
        this.client = client;
        this.popup = popup;
    }

    @Override
    public final void run() {
        Object view = this.popup.state;
        if (view instanceof WebView) {
            new WebViewDestroyTask(this.client, (WebView) view, 0).run();
        }
    }
}
