/*
 * A WebChromeClient that copies progress and title callbacks into Compose state. It does so only
 * for the WebView held in webViewState, and only while that view's URL equals the url of the
 * BrowserTask in urlState.
 */
package app.chat3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ViggleWebChromeClient extends WebChromeClient {

    public final MutableState webViewState;
    public final MutableState urlState;
    public final MutableIntState progressSink;
    public final MutableState titleState;

    public ViggleWebChromeClient(
        MutableState webViewState,
        MutableState urlState,
        MutableIntState progressSink,
        MutableState titleState
    ) {
        this.webViewState = webViewState;
        this.urlState = urlState;
        this.progressSink = progressSink;
        this.titleState = titleState;
    }

    public void onProgressChanged(WebView view, int progress) {
        ee.l_2.i("view", view);
        // This is an identity check: callbacks from any other WebView instance are dropped.
        if (((WebView) this.webViewState.getValue()) != view) {
            return;
        }
        if (!ee.l_2.e(view.getUrl(), ((BrowserTask) this.urlState.getValue()).url)) {
            return;
        }
        // Once the task reports isCompleted, further progress values are ignored, so progressSink
        // keeps the last value it received.
        if (((BrowserTask) this.urlState.getValue()).isCompleted()) {
            return;
        }
        this.progressSink.h(progress);
    }

    public void onReceivedTitle(WebView view, String title) {
        ee.l_2.i("view", view);
        if (((WebView) this.webViewState.getValue()) != view) {
            return;
        }
        if (!ee.l_2.e(view.getUrl(), ((BrowserTask) this.urlState.getValue()).url)) {
            return;
        }
        // Unlike progress, titles have no completed check. A null title is stored as the empty
        // string, so this method never puts null into titleState.
        String normalizedTitle = title == null ? "" : title;
        this.titleState.setValue(normalizedTitle);
    }
}
