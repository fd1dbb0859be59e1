package app.browser2;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;

/**
 * 文件选择器状态持有者（持有网页等待系统文件选择器结果的回调与 Compose 触发输入）。
 */
public final class FileChooserState {
    /**
     * Both fields are public and mutable, with no synchronization here.
     */
    public long requestId;
    public ValueCallback<Uri[]> callback;
    public final MutableState uploadState = androidx.compose.runtime.s_2.F(null);
    /** uploadState as WebViewChromeClient publishes chooser requests into it. */
    public final androidx.compose.runtime.e1_2 requestState = (androidx.compose.runtime.e1_2) uploadState;
    /** The id of the last chooser request WebViewChromeClient published (each new one is one more). */
    public long nextRequestId;
}
