/*
 * Coroutine body that forwards one call to a LiteRtSession, chosen by selector: 0 returns runtime
 * stats JSON, 1 the next generated chunk, 2 resets prefill progress and returns nd.a0_2.a, 3 and 5
 * return getRuntimeInfo, and 4 and any other value return getExtras. create and invoke keep the
 * selector, so the operation is fixed once at construction.
 */
package app.inference;

// 按 selector 在协程中转调运行时的单个方法。
public final class RuntimeCallContinuation extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int selector;

    public final LiteRtSession runtime;

    public RuntimeCallContinuation(LiteRtSession liteRtSession, sd.d_2 continuation, int selector) {
        super(2, continuation);
        this.selector = selector;
        this.runtime = liteRtSession;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        // A fresh instance with the same runtime and selector is made for each run; a selector
        // above 5 becomes 6, which still reaches the getExtras branch.
        switch (selector) {
            case 0: return new RuntimeCallContinuation(runtime, continuation, 0);
            case 1: return new RuntimeCallContinuation(runtime, continuation, 1);
            case 2: return new RuntimeCallContinuation(runtime, continuation, 2);
            case 3: return new RuntimeCallContinuation(runtime, continuation, 3);
            case 4: return new RuntimeCallContinuation(runtime, continuation, 4);
            case 5: return new RuntimeCallContinuation(runtime, continuation, 5);
            default: return new RuntimeCallContinuation(runtime, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (selector) {
            // Each case builds a new instance via create and runs its body at once with nd.a0_2.a
            // as the result; the scope is cast and passed to create, which does not use it.
            case 0: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            case 1: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            case 2: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            case 3: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            case 4: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            case 5: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            default: return ((RuntimeCallContinuation) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (selector) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                // Every branch first passes the incoming result to a.a_2.o0, then makes a single
                // runtime call and returns its value directly.
                a.a_2.o0(result);
                return runtime.getRuntimeStatsJson();
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                return runtime.generateNextChunk();
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                runtime.resetPrefillProgress();
                // resetPrefillProgress returns nothing, so this branch returns nd.a0_2.a as its
                // result.
                return nd.a0_2.a;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                return runtime.getRuntimeInfo();
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                return runtime.getExtras();
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                return runtime.getRuntimeInfo();
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                return runtime.getExtras();
            }
        }
    }
}
