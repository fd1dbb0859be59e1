/*
 * Confirms a pending WebView JavaScript dialog result when c is called. c ignores its argument,
 * both kind branches confirm, and it returns nd.a0_2.a.
 */
package app.browser2;

import android.webkit.JsResult;

public final class JsConfirmHandler implements app.callbacks.UnaryFunction {
    public final int kind;
    public final JsResult result;

    public JsConfirmHandler(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                this.result.confirm();
                break;
            default:
                this.result.confirm();
                break;
        }
        return nd.a0_2.a;
    }
}
