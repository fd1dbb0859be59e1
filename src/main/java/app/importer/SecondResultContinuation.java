/*
 * Continuation frame for a suspended CacheState.refresh call: on resumption invokeSuspend stores
 * the incoming value in result0, sets the top bit of result, calls refresh with a null argument
 * and itself, and wraps a non-suspended return in a Result.
 */
package app.importer;

import ud.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nd.Result;

public final class SecondResultContinuation extends ContinuationImpl {
    public final CacheState owner;
    public int result;
    public Object result0;

    public SecondResultContinuation(CacheState cacheState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result0 = obj;
        this.result |= Integer.MIN_VALUE;
        Object objRefresh = this.owner.refresh(null, this);
        return objRefresh == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefresh : new Result(objRefresh);
    }
}
