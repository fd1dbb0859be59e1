/*
 * Resume frame for BridgeHandler.readClipboard: invokeSuspend records the resumed value, sets the
 * top bit of label and calls readClipboard again with this frame.
 */
package app.bridge2;

import org.json.JSONException;

public final class RunContinuation extends coroutines.Continuation {
    public int label;
    public Object result;
    public final app.bridge2.BridgeHandler owner;

    public RunContinuation(app.bridge2.BridgeHandler owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label = this.label | -2147483648;
        return this.owner.readClipboard(this);
    }
}
