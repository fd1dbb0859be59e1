/*
 * Carries the state of BooleanSchema.withConnection across a suspension: a boolean, two objects,
 * two shared references, a coroutine context and a connection lease. On resume it records the
 * result, sets the top bit of label and calls withConnection again with false, a null block and
 * itself.
 */
package app.db.sqlite;

import app.pool.ConnectionLease;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class WithTransactionContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public Ref.ObjectRef L$2;
    public CoroutineContext L$3;
    public Ref.ObjectRef L$4;
    public ConnectionLease L$5;
    public Object result;
    public int label;
    public final BooleanSchema this$0;

    public WithTransactionContinuation(BooleanSchema owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withConnection(false, (Function2) null, this);
    }
}
