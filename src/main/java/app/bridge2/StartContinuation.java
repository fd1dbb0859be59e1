/*
 * Resume frame for BridgeHandler.writeClipboard: invokeSuspend stores the resumed value, sets the
 * top bit of label and re-enters writeClipboard with this frame and a null first argument.
 */
package app.bridge2;

import org.json.JSONException;

public final class StartContinuation extends coroutines.Continuation {
    public int label;
    public Object result;
    public final app.bridge2.BridgeHandler owner;

    public StartContinuation(app.bridge2.BridgeHandler owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label = this.label | -2147483648;
        return this.owner.writeClipboard(null, this);
    }
}
