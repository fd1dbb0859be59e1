/*
 * Resume point for AgentParkWakeWorker: it stores the resumed value and its state, then re-enters
 * worker.c with itself.
 */
package com.ralbetro.mca;

public final class AgentParkWakeContinuation extends ud.c_2 {
    public Object result;
    public final AgentParkWakeWorker worker;
    public int labelState;

    public AgentParkWakeContinuation(AgentParkWakeWorker agentparkwakeworker, ud.c_2 continuation) {
        super(continuation);
        this.worker = agentparkwakeworker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits before this object goes back to worker.c.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
