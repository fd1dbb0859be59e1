package com.ralbetro.mca;

import app.chat4.AgentStartup;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The agent container's background start-up step, as a suspend lambda (app.chat4.RunEventLauncher launches kind 1 on
 * the IO scheduler for every run / skill event it hears). It brings the agent up through
 * AgentStartup.reconcileOnStartup: components, run coordinator and binding, tool packages, then the runtime; each is
 * opened once, so a repeated event finds them in place. No other kind is launched anywhere.
 */
public final class AgentStartupJob extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentStartup startup;
    public int label;

    public AgentStartupJob(AgentStartup startup, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.startup = startup;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new AgentStartupJob(this.startup, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AgentStartupJob) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = this.startup.reconcileOnStartup(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return nd.a0_2.a;
    }
}
