package app.db.sqlite;

import app.dispatch.DataSource;
import app.inference.ModelUtils;
import app.sync.EventEmitter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The collector ConnectionMappingFlow hands its upstream (Room's query flow): each time the
 * watched tables change it runs block on a read connection of the database, in a transaction
 * when exclusive is set, and emits the result downstream. Worked out from ConnectionMappingFlow
 * and ResultContinuation (the frame of emit).
 */
public final class CommitCommitted implements EventEmitter {
    public final EventEmitter collector;
    public final DataSource database;
    public final boolean exclusive;
    public final Function1 block;

    public CommitCommitted(EventEmitter collector, DataSource database, boolean exclusive, Function1 block) {
        this.collector = collector;
        this.database = database;
        this.exclusive = exclusive;
        this.block = block;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (continuation instanceof ResultContinuation && ((ResultContinuation) continuation).this$0 == this
                && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            // Resumed after the transaction suspended: its result goes on downstream.
            ResultContinuation frame = (ResultContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return this.collector.emit(frame.result, frame.getCompletion());
        }
        Object result = ModelUtils.runTransactionSuspend(this.database, true, this.exclusive, this.block, new ResultContinuation(this, continuation));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return this.collector.emit(result, continuation);
    }
}
