/*
 * Keeps the ProcessTreeKiller of a suspended ArtifactStore.startSession call; a resume stores the
 * value, sets the sign bit of label and calls startSession again with this same object.
 */
package app.process;

import app.process2.ProcessTreeKiller;

import ud.c_2;

public final class OwnerContinuation extends c_2 {
    public final ArtifactStore owner;
    public int label;
    public ProcessTreeKiller client;
    public Object value;

    public OwnerContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSession(this);
    }
}
