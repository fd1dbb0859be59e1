/*
 * Handles a WebView download start in one of two ways chosen by kind. Kind 0 casts target to a
 * WebView and stops its loading. Any other kind calls setValue with a fixed notice string.
 */
package app.browser;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * 拦截网页下载：kind 为 0 时停止 WebView 加载，否则在界面状态中显示拦截提示。
 */
public final class BrowserDownloadListener implements DownloadListener {
  public final int kind;

  public final Object target;


  public BrowserDownloadListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }


  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    // The download arguments are ignored. Target must be of the type that kind selects, or the
    // cast throws ClassCastException.
    switch (kind) {
      case 0:
        WebView webView = (WebView) target;

        webView.stopLoading();
        return;
      default:
        androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) target;

        mutableState.setValue("网页下载已拦截");
        return;
    }
  }
}
