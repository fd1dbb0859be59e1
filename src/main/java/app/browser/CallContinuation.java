/*
 * Resumption object for a suspending processBrowserRequest call. invokeSuspend stores the resumed
 * value in result, flags state, and re-enters the handler, passing this object back.
 */
package app.browser;

import app.bridge.ServiceAdapter;
import org.json.JSONException;

public final class CallContinuation extends ud.c_2 {
    public SnapshotJson owner;
    public int state;
    public Object result;
    public final ServiceAdapter handler;

    public CallContinuation(ServiceAdapter handler, ud.c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= 0x80000000;
        return handler.processBrowserRequest(null, this);
    }
}
