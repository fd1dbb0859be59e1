/*
 * Continuation frame for a suspended CacheState.load call: on resumption invokeSuspend stores the
 * incoming value in result0, sets the top bit of result, re-enters load with a null argument and
 * itself, and wraps any non-suspended return value in a Result.
 */
package app.importer;

import ud.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nd.Result;

public final class CacheLoadContinuation extends ContinuationImpl {
    public final CacheState owner;
    public int result;
    public Object result0;

    public CacheLoadContinuation(CacheState cacheState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result0 = obj;
        this.result |= Integer.MIN_VALUE;
        Object objLoad = this.owner.load(null, this);
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result(objLoad);
    }
}
