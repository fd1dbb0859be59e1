/*
 * Resumable frame for ArchiveRuntime.closeAndAwait. It keeps the owning runtime and, on
 * resumption, re-enters that method with itself as the argument.
 */
package workflow4;

import agent.workflow.ArchiveRuntime;

public final class CloseAndAwaitContinuation extends ud.c_2 {
    public final ArchiveRuntime owner;
    public Object result;
    public int label;

    public CloseAndAwaitContinuation(ArchiveRuntime archiveRuntime, ud.c_2 continuation) {
        super(continuation);
        this.owner = archiveRuntime;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeAndAwait(this);
    }
}
