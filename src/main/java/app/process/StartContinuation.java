/*
 * Keeps the state of a suspended AgentQueries.startApply call: the pending, requested and current
 * host configs, the apply request and the apply record. A resume stores the result, sets label's
 * sign bit and calls startApply with nulls for its first three arguments and this object.
 */
package app.process;

import app.gate.ApplyRecord;
import app.gate.DshApplyRequest;
import app.gate.DshHostConfig;
import app.work.AgentQueries;

import ud.c_2;

public final class StartContinuation extends c_2 {
    public final AgentQueries owner;
    public int label;
    public DshHostConfig pending;

    public DshApplyRequest target;
    public ApplyRecord loader;

    public DshHostConfig request;

    public Object result;
    public DshHostConfig current;

    public StartContinuation(AgentQueries owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startApply(null, null, null, this);
    }
}
