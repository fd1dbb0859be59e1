/*
 * Carries the SQL text, block and a DialogHost across a suspension of
 * DiscardPopupTask.usePrepared. On resume it records the result, sets label's top bit and
 * re-enters usePrepared with null arguments and itself.
 */
package app.db.sqlite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class WithConnectionContinuation extends ContinuationImpl {
    public String L$0;
    public Function1 L$1;
    public DialogHost L$2;
    public Object result;
    public int label;
    public final DiscardPopupTask this$0;

    public WithConnectionContinuation(DiscardPopupTask owner, ContinuationImpl completion) {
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
