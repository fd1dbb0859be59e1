/*
 * Keeps the state of a suspended ArtifactStore.prepareInstall call, including counters, a buffer,
 * an AgentQueries reference and the apply request. A resume sets the sign bit of state, not label,
 * before re-entering prepareInstall with null and this object.
 */
package app.process;

import app.gate.DshApplyRequest;
import app.work.AgentQueries;

import mh.a_2;

import ud.c_2;

public final class StreamContinuation extends c_2 {
    public final ArtifactStore owner;
    public int count;

    public int state;
    public AgentQueries stream;
    public a_2 buffer;
    public int label;


    public DshApplyRequest target;

    public Object result;

    public StreamContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareInstall(null, this);
    }
}
