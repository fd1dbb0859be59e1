/*
 * Converts the string WebView reports for an evaluated script into the value passed to
 * continuation.U, either a String or null.
 */
package app.browser;

import android.webkit.ValueCallback;

import org.json.JSONObject;

/**
 * 把 JS 执行结果（JSON 编码）解码为字符串后交给 {@code continuation}；
 * 结果为空或解码失败时交 null。
 */
public final class EvalResultCallback implements ValueCallback<String> {
 public final dh.s_2 continuation;


 /**
  * The tab argument is accepted but not kept.
  */
 public EvalResultCallback(BrowserTab2 tab, dh.s_2 continuation) {
  this.continuation = continuation;
 }


 @Override
 public final void onReceiveValue(String value) {
  String raw = value;
  Object failureOf;
  try {
   if (raw != null) {
    // The literal text null and an empty string both yield null.
    if (raw.equals("null") || raw.length() == 0) {
     failureOf = null;
    } else {
     // If both checks against a double quote pass, the value is wrapped as {"v":...} and read back
     // with optString, so JSONObject resolves the JSON string escapes. Otherwise raw is passed on
     // unchanged.
     if (ah.x_2.m0(raw, "\"", false) && ah.x_2.b0(raw, "\"", false)) {
      JSONObject json = new JSONObject("{\"v\":" + raw + '}');
      failureOf = json.optString("v");
     } else {
      failureOf = raw;
     }
    }
   } else {
    failureOf = null;
   }
  } catch (Throwable th) {
   failureOf = a.a_2.s(th);
  }
  // A value of type nd.m_2 is replaced by null before the cast to String.
  if (failureOf instanceof nd.m_2) {
   failureOf = null;
  }
  this.continuation.U((String) failureOf);
 }
}
