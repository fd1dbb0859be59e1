/*
 * Dispose callback run by a(). It destroys the current WebView through
 * WebViewSupport.destroyWebView, cancels queued page dialogs and answers an open file chooser with
 * null. It then clears the cookie owner's firstBytes and custom view, reports timeoutMillis to the
 * bridge listener through onElapsed and flushes cookies. Only the file chooser reply and the
 * cookie flush are wrapped, so a throw in either is passed to a.a_2.s.
 */
package app.browser2;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;

import java.util.Set;

import app.bridge2.SkillManager;
import app.download.MaintenanceListener;

/** Tears down the WebView state, pending dialogs and file choosers when the effect is disposed. */
public final class DshWebViewDisposer implements androidx.compose.runtime.c0_2 {
   public DshWebViewDisposer(e1_2 delegate, LoadRequestHolder jsDialogQueue, FileChooserState fileChooser, SkillManager cookieOwner, e1_2 bridgeState, long timeoutMillis, androidx.compose.runtime.d0_2 session, e1_2 webViewState, Set pendingCallbacks, ReplyAccumulator reply, WebViewState config, e1_2 sessionState) {
      this.delegate = delegate;
      this.jsDialogQueue = jsDialogQueue;
      this.fileChooser = fileChooser;
      this.cookieOwner = cookieOwner;
      this.bridgeState = bridgeState;
      this.timeoutMillis = timeoutMillis;
      this.webViewState = webViewState;
      this.pendingCallbacks = pendingCallbacks;
      this.reply = reply;
      this.config = config;
      this.sessionState = sessionState;
   }

   @Override
   public void a() {
      // The view to destroy comes from delegate. Both delegate and the webViewState field are
      // passed to destroyWebView along with the view.
      e1_2 webViewState = this.delegate;
      WebView view = (WebView)webViewState.getValue();
      WebViewSupport.destroyWebView(this.webViewState, this.pendingCallbacks, this.reply, this.config, webViewState, this.sessionState, view);
      this.jsDialogQueue.cancelPending();
      FileChooserState fileChooser = this.fileChooser;
      ValueCallback filePathCallback = fileChooser.callback;
      if (filePathCallback != null) {
         // The callback and upload state are cleared before the callback is invoked. A throw
         // inside onReceiveValue or a repeated dispose therefore cannot deliver a second answer. A
         // null value reports the file choice as cancelled to WebView.
         fileChooser.callback = null;
         ((s2_2)fileChooser.uploadState).setValue((Object)null);

         try {
            filePathCallback.onReceiveValue((Object)null);
         } catch (Throwable e) {
            a.a_2.s(e);
         }
      }

      SkillManager cookieOwner = this.cookieOwner;
      cookieOwner.firstBytes = null;
      cookieOwner.hideCustomView(false);
      ((MaintenanceListener)this.bridgeState.getValue()).onElapsed(this.timeoutMillis);

      try {
         // Writes the cookies held in memory to persistent storage before the view is gone.
         CookieManager.getInstance().flush();
      } catch (Throwable e) {
         a.a_2.s(e);
      }

   }

   public final e1_2 delegate;
   public final LoadRequestHolder jsDialogQueue;
   public final FileChooserState fileChooser;
   public final SkillManager cookieOwner;
   public final e1_2 bridgeState;
   public final long timeoutMillis;
   public final e1_2 webViewState;
   public final Set pendingCallbacks;
   public final ReplyAccumulator reply;
   public final WebViewState config;
   public final e1_2 sessionState;
}
