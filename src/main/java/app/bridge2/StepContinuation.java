/*
 * Holds the suspended state of one AbstractFactory.resume run: label marks where to continue,
 * index counts the step reached, and lastResult keeps the value from the latest resumption.
 */
package app.bridge2;

import org.json.JSONException;

public final class StepContinuation extends ud.Continuation {
    public int label;

    public int index;

    public Object lastResult;

    public final AbstractFactory owner;

    public StepContinuation(AbstractFactory owner, ud.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ActionException, JSONException {
        this.lastResult = result;
        // The sign bit is set on label while its lower bits are kept, and resume then receives
        // null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
