/*
 * Resumes ValueHolder.runLoop: it records the resumed value, sets label's sign bit to mark a
 * resumption, and calls runLoop again with this frame.
 */
package app.chat4;

import workflow4.ValueHolder;
import ud.Continuation;

public final class ErrorContinuation extends Continuation {
    public Throwable L$0;
    public final ValueHolder this$0;
    public Object result;
    public int label;

    public ErrorContinuation(ValueHolder valueHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLoop(this);
    }
}
