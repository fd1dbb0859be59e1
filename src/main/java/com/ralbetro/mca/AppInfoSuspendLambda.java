/*
 * A suspendable two-argument function that, when run, reads the app context from the given
 * ChatWorkerClient and returns the text GenerationSupport.describeQwenExitReason builds for the
 * stored reason code. invoke calls create to get a fresh copy bound to the new continuation, then
 * runs invokeSuspend on that copy with a fixed argument. Both mode branches in create, invoke and
 * invokeSuspend do the same work.
 */
package com.ralbetro.mca;

import android.content.Context;

public final class AppInfoSuspendLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int mode;

    public final ChatWorkerClient client;

    /**
     * Passed unchanged to describeQwenExitReason, and create copies it into each new instance.
     */
    public final long reasonCode;

    public AppInfoSuspendLambda(ChatWorkerClient chatWorkerClient, long reasonCode, sd.d_2 continuation, int mode) {
        // The 2 passed up matches the two parameters invoke takes.
        super(2, continuation);
        this.mode = mode;
        this.client = chatWorkerClient;
        this.reasonCode = reasonCode;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        switch (this.mode) {
            case 0:
                return new AppInfoSuspendLambda(this.client, this.reasonCode, continuation, 0);
            default:
                return new AppInfoSuspendLambda(this.client, this.reasonCode, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The casts require obj to be a dh.a0_2 and obj2 an sd.d_2, otherwise a
                // ClassCastException is thrown.
                return ((AppInfoSuspendLambda) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((AppInfoSuspendLambda) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                Context context = this.client.appContext;
                ee.l_2.h("access$getAppContext$p(...)", context);
                // The description is returned directly, so this path never returns the suspended
                // marker held in coroutineSingletons.
                return GenerationSupport.describeQwenExitReason(context, this.reasonCode);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                Context context2 = this.client.appContext;
                ee.l_2.h("access$getAppContext$p(...)", context2);
                return GenerationSupport.describeQwenExitReason(context2, this.reasonCode);
        }
    }
}
