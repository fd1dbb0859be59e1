package app.browser2;

import android.webkit.JavascriptInterface;

import app.agent.ui2.McpAddForm;

/**
 * Receives batched page text from the page-side reply observer. Both values are
 * capped in length before they reach the sink.
 */
public final class JsReplyBridge {
   public JsReplyBridge(McpAddForm sink) {
      this.sink = sink;
   }

   /**
    * Called from page script. The page observer sends meta as time|editing|reset and, on pagehide,
    * sends empty text ending in |0|1. Null arguments become empty strings, and sink errors are
    * caught so nothing is thrown back into the page.
    */
   @JavascriptInterface
   public final void accept(String text, String meta) {
      // 2000 is the same limit onTick passes for the same text.
      String cappedText = ah.q_2.j1(2000, text == null ? "" : text);
      String cappedMeta = ah.q_2.j1(64, meta == null ? "" : meta);
      try {
         this.sink.invoke(cappedText, cappedMeta);
      } catch (Throwable e) {
         a.a_2.s(e);
      }
   }

   public final McpAddForm sink;
}
