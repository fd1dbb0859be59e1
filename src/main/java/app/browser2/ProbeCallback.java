package app.browser2;

import android.util.Log;
import android.webkit.ValueCallback;

import app.download.SecretRedactor;

// Logs the redacted result of a JavaScript probe.
public final class ProbeCallback implements ValueCallback<String> {
    /**
     * Uses the chrome client's log tag, so probe results appear next to console lines.
     */
    @Override public void onReceiveValue(String value) {
        Log.w("DshWebView", "probe ".concat(SecretRedactor.redactSecrets(value)));
    }
}
