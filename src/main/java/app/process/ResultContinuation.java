/*
 * Resume handle for ArtifactStore.loadRecord: it holds only a label and the last result, and each
 * resume sets label's sign bit before calling loadRecord with this object.
 */
package app.process;

import ud.c_2;

public final class ResultContinuation extends c_2 {
    public int label;
    public final ArtifactStore owner;
    public Object result;

    public ResultContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRecord(this);
    }
}
