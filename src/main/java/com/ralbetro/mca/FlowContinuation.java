/*
 * Continuation for AgentQueries.execute: invokeSuspend stores the value it is resumed with, sets
 * the sign bit of label and calls flow.execute again with itself.
 */
package com.ralbetro.mca;

import app.work.AgentQueries;

public final class FlowContinuation extends ud.ContinuationImpl {
    public mh.a_2 job;
    public UpscaleImageCoroutine owner;
    public int label;
    public final AgentQueries flow;
    public int result;
    public Object value;

    public FlowContinuation(AgentQueries flow, ud.ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // The outcome goes into value, not into the int field named result.
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.flow.execute(null, this);
    }
}
