package com.ralbetro.mca;

import coroutines.CompletableResult;

/**
 * The coroutine ScopedRequest kind 7 launches undispatched on its interceptor: it runs the block and
 * completes the deferred result with the block's value, or with its failure.
 */
public final class DeferredRunner extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final CompletableResult deferred;
    public final kotlin.jvm.functions.Function2 block;
    public Object scope;
    public int label;

    public DeferredRunner(CompletableResult deferred, kotlin.jvm.functions.Function2 block, sd.d_2 completion) {
        super(2, completion);
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        DeferredRunner runner = new DeferredRunner(this.deferred, this.block, completion);
        runner.scope = scope;
        return runner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeferredRunner) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        Object value;
        try {
            if (this.label == 0) {
                this.label = 1;
                value = this.block.invoke(this.scope, this);
                if (value == td.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                a.a_2.o0(result);
                value = result;
            }
        } catch (Throwable failure) {
            this.deferred.completeExceptionally(failure);
            return nd.a0_2.a;
        }
        this.deferred.complete(value);
        return nd.a0_2.a;
    }
}
