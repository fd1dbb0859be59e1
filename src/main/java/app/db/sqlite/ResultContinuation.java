/*
 * Keeps an EventEmitter across a suspension of CommitCommitted.emit. On resume it records the
 * result, sets the top bit of label and calls emit again with a null value and itself.
 */
package app.db.sqlite;

import app.sync.EventEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public EventEmitter L$0;
    public Object result;
    public int label;
    public final CommitCommitted this$0;

    public ResultContinuation(CommitCommitted owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
