/*
 * Keeps the SQL text and block across a suspension of StepKind.usePrepared. On resume it records
 * the result, sets the top bit of label and calls usePrepared again with null arguments and
 * itself.
 */
package app.db.sqlite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class OpenContinuation extends ContinuationImpl {
    public String L$0;
    public Function1 L$1;
    public Object result;
    public int label;
    public final StepKind this$0;

    public OpenContinuation(StepKind owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.usePrepared((String) null, (Function1) null, this);
    }
}
