/*
 * Keeps the state of a suspended ArtifactStore.applySnapshot call, including a pending host
 * config, a flag and a runtime snapshot. A resume saves the value, sets label's sign bit and
 * re-enters applySnapshot with null and false for its other arguments.
 */
package app.process;

import app.gate.DshHostConfig;

import dsh.model.RuntimeSnapshot;

import ud.c_2;

public final class PendingContinuation extends c_2 {
    public final ArtifactStore owner;
    public DshHostConfig pending;

    public boolean flag;
    public int label;
    public RuntimeSnapshot source;

    public Object value;

    public PendingContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applySnapshot(null, false, this);
    }
}
