package com.ralbetro.mca;

import app.bridge2.SkillManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The closed-loop self-check job WebSearchLoopTask starts: a suspend lambda that runs
 * runClosedLoopCheck (ClosedLoopCheck.kt) for the prompt with the built config, the trace-logging
 * flag and the skill manager whose store gets the verdict. It is a job block with or without a
 * scope argument; label is 0 until the body has started.
 */
public final class ClosedLoopCheck extends ud.i_2 implements app.callbacks.UnaryFunction, app.callbacks.BinaryFunction {
    public final String prompt;
    public final WebSearchConfig config;
    public final boolean traceLoggingEnabled;
    public final SkillManager gateway;
    public int label;

    public ClosedLoopCheck(String prompt, WebSearchConfig config, boolean traceLoggingEnabled, SkillManager gateway,
            Continuation<?> completion) {
        super(2, completion);
        this.prompt = prompt;
        this.config = config;
        this.traceLoggingEnabled = traceLoggingEnabled;
        this.gateway = gateway;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new ClosedLoopCheck(prompt, config, traceLoggingEnabled, gateway, completion);
    }

    @Override
    public final sd.d_2 create(sd.d_2 completion) {
        return new ClosedLoopCheck(prompt, config, traceLoggingEnabled, gateway, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return new ClosedLoopCheck(prompt, config, traceLoggingEnabled, gateway, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ClosedLoopCheck(prompt, config, traceLoggingEnabled, gateway, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        return ClosedLoopCheckKt.runClosedLoopCheck(prompt, config, traceLoggingEnabled, gateway, this);
    }
}
