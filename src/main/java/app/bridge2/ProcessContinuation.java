/*
 * Holds the suspended state of one BridgeHandler.resume run: label records where to continue, and
 * result holds the value passed back on resumption.
 */
package app.bridge2;

import org.json.JSONException;

public final class ProcessContinuation extends ud.Continuation {
    public int label;

    public Object result;

    public final BridgeHandler owner;

    public ProcessContinuation(BridgeHandler owner, ud.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ActionException, JSONException {
        this.result = result;
        // The sign bit is set on label while its lower bits are kept, and resume is then
        // re-entered with null and this same continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
