/*
 * Resume frame for a suspending handle call on BaseHandler: it keeps the step label and the last
 * resumed value, and invokeSuspend re-enters handle with this frame and a null first argument.
 */
package app.bridge2;

import org.json.JSONException;

public final class CommandContinuation extends coroutines.Continuation {
    public int label;
    public Object result;
    public final app.bridge2.BaseHandler owner;

    public CommandContinuation(app.bridge2.BaseHandler owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label = this.label | -2147483648;
        return this.owner.handle(null, this);
    }
}
