package com.ralbetro.mca;

import kotlin.coroutines.Continuation;

/**
 * The download start TwoArgFunctionReference 23 hands to the managed downloads' guarded launch: the same step as
 * ModelActionDispatcher's DownloadLambda kind 1 on the same coordinator (kind, coordinator, request, completion,
 * flag), under the name this caller builds it by.
 */
public final class EnqueueDownloadJob implements de.n_2<Object, Object, Object> {
    private final DownloadLambda step;

    public EnqueueDownloadJob(int kind, Object downloads, Object request, Continuation<?> completion, boolean flag) {
        this.step = new DownloadLambda(kind, downloads, request, completion, flag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.step.invoke(scope, completion);
    }
}
