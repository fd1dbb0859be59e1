/*
 * Continuation with fields for a config, request, path, response, socket and result. On resumption
 * it stores the incoming value, sets the sign bit of label and calls
 * ImageClientLogger.callOverSocket with four nulls and itself, passing on any IOException or
 * JSONException.
 */
package app.localapi;

import app.ui.compose.Awaitable;
import java.io.IOException;
import java.net.Socket;
import org.json.JSONException;
import sd.d_2;
import ud.c_2;

public final class SocketCallContinuation extends c_2 {
    public Awaitable config;
    public ErrorResolutionScheme request;
    public String path;
    public ClientInterface response;
    public Object result;
    public int label;
    public Socket socket;

    public SocketCallContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override // ud.c_2
    public final Object invokeSuspend(Object obj) throws IOException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageClientLogger.callOverSocket(null, null, null, null, this);
    }
}
