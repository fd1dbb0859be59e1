/*
 * Cancels a pending WebView JavaScript dialog result when b is called. Both kind branches cancel
 * the same result, and b returns nd.a0_2.a.
 */
package app.browser2;

import android.webkit.JsResult;

public final class JsCancelHandler implements app.callbacks.ValueSupplier {
    public final int kind;
    public final JsResult result;

    public JsCancelHandler(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.result.cancel();
                break;
            default:
                this.result.cancel();
                break;
        }
        return nd.a0_2.a;
    }
}
