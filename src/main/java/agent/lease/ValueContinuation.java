/*
 * Keeps the result and the resume label for AbstractFactory.emit while that call is suspended.
 */
package agent.lease;

import app.ui.AbstractFactory;

public final class ValueContinuation extends ud.Continuation {
    public Object result;
    public int label;
    public final AbstractFactory this$0;

    public ValueContinuation(AbstractFactory stateCollector, ud.Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label and re-enters emit with this object so it resumes instead of
        // restarting.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
