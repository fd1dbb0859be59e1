/*
 * Keeps the buffer and label of a suspended ArtifactStore.refreshHistory call; a resume stores the
 * value, sets the sign bit of state (not label) and re-enters refreshHistory with this object.
 */
package app.process;

import mh.a_2;

import ud.c_2;

public final class BufferStateContinuation extends c_2 {
    public a_2 buffer;
    public int label;
    public Object value;
    public int state;
    public final ArtifactStore owner;

    public BufferStateContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshHistory(this);
    }
}
