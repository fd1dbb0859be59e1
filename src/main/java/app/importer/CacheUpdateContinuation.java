/*
 * Resume state for a suspended CacheState.update call: on resume it stores the incoming value,
 * marks label and re-enters update with itself as the continuation.
 */
package app.importer;

import coroutines.Continuation;
import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheUpdateContinuation extends Continuation {
    public int label;
    public Object result;
    public final CacheState owner;

    public CacheUpdateContinuation(CacheState receiver, Continuation continuation) {
        super(continuation);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.update(null, null, this);
        // A suspension marker passes through as is; any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
