/*
 * Stores the value passed to invokeSuspend in result and sets the top bit of label. It then calls
 * handler.handle with a null first argument and this object, returning whatever handle returns.
 */
package app.browser;

import app.device.BrowserRouteHandler;
import java.io.IOException;
import org.json.JSONException;
import ud.c_2;

public final class BrowserRouteContinuation extends c_2 {
    public int label;
    public Object result;
    public final BrowserRouteHandler handler;

    public BrowserRouteContinuation(BrowserRouteHandler handler, c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override  // ud.c_2
    public final Object invokeSuspend(Object result) throws IOException, JSONException {
        this.result = result;
        this.label |= 0x80000000;
        return handler.handle(null, this);
    }
}
