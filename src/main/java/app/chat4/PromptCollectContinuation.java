/*
 * Resumes ValueHolder.runWithPolicy: it records the resumed value, sets label's sign bit to mark a
 * resumption, and re-enters the method with null as its first argument and this frame.
 */
package app.chat4;

import dsh.model.RuntimeSnapshot;
import app.callbacks.UnaryFunction;
import workflow4.ValueHolder;
import ud.Continuation;

public final class PromptCollectContinuation extends Continuation {
    public UnaryFunction L$0;
    public RuntimeSnapshot L$1;
    public RuntimeSnapshot L$2;
    public final ValueHolder this$0;
    public Object result;
    public int label;

    public PromptCollectContinuation(ValueHolder valueHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWithPolicy(null, this);
    }
}
