/*
 * Continuation object handed to ArchiveRuntime.createChildTask. invokeSuspend records the resumed
 * value and calls back in.
 */
package workflow3;

import agent.workflow.ArchiveRuntime;
import ud.ContinuationImpl;

public final class ResumableRunCall extends ContinuationImpl {
    public Object state;
    public final ArchiveRuntime target;
    public Object result;
    public int resumeState;

    public ResumableRunCall(ArchiveRuntime archiveRuntime, ContinuationImpl continuation) {
        super(continuation);
        this.target = archiveRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs Integer.MIN_VALUE into resumeState, leaving the lower bits as they were. It then
        // calls createChildTask with a null first argument and this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.target.createChildTask(null, this);
    }
}
