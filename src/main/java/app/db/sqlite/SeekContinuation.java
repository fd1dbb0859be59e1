/*
 * Keeps one int across a suspension of StepKind.execute. On resume it records the result, sets
 * label's top bit and calls execute again with null arguments and itself.
 */
package app.db.sqlite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final StepKind this$0;

    public SeekContinuation(StepKind owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, this);
    }
}
