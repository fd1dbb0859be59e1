/*
 * Coroutine body that returns the current value of a ChatRuntimeContextPlan's trace, or null when
 * that plan has no trace. invoke builds a fresh instance through create for the given continuation
 * and then runs invokeSuspend with Unit.
 */
package com.ralbetro.mca;

import app.callbacks.Function2;
import app.ui.compose.CoroutineScope;
import kotlin.Unit;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

public final class GpuOffloadInfo
        extends SuspendLambda
        implements Function2 {

    public final int variant;
    public final ChatRuntimeContextPlan scrollMode;

    public GpuOffloadInfo(ChatRuntimeContextPlan scrollMode, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.scrollMode = scrollMode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create keeps only whether variant is zero: any non-zero variant becomes 1 in the new
        // instance. invokeSuspend ignores the variant either way.
        switch (this.variant) {
            case 0:
                return new GpuOffloadInfo(this.scrollMode, completion, 0);
            default:
                return new GpuOffloadInfo(this.scrollMode, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GpuOffloadInfo) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(result);
        ImageJobState trace = this.scrollMode.trace;
        return trace == null ? null : trace.currentValue();
    }
}
