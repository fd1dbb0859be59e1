/*
 * Holds the saved locals of a suspended QairtDryRunWorkerService.execute call so that call can
 * pick up where it stopped. invokeSuspend records the value it resumes with and calls execute
 * again with this object as its continuation.
 */
package com.ralbetro.mca;

import app.inference.RuntimeManager;

public final class DryRunWorkerContinuation extends ud.c_2 {

    public Object result;

    public eb.g0_2 stateHolder;

    public String modelName;

    public za.o4_2 pipeline;

    public int retryCount;

    public DryRunState dryRunState;

    public GenerationOutcome plan;

    public RuntimeManager session;

    public long startTime;

    public Object pendingValue;

    /**
     * invokeSuspend ORs Integer.MIN_VALUE into this, which sets the top bit while leaving the
     * stored low bits unchanged.
     */
    public int labelState;

    public final QairtDryRunWorkerService service;

    public boolean finished;

    public DryRunWorkerContinuation(QairtDryRunWorkerService qairtDryRunWorkerService, sd.d_2 continuation) {
        super(continuation);
        this.service = qairtDryRunWorkerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value, flag the resumption and re-enter the suspended call.
        this.pendingValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.service.execute(null, 0L, this);
    }
}
