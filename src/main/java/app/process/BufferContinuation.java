/*
 * Saves the locals of a suspended ArtifactStore.lockAndRun call between resumes, and routes every
 * resume back into that method.
 */
package app.process;

import mh.a_2;

import ud.c_2;

public final class BufferContinuation extends c_2 {
    public int count;
    public int step;

    public ArtifactStore other;
    public a_2 buffer;
    public int state;

    public Object value;
    public final ArtifactStore owner;

    public BufferContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state while keeping its low bits, then hands this same object to
        // lockAndRun.
        this.state |= Integer.MIN_VALUE;
        return this.owner.lockAndRun(this);
    }
}
