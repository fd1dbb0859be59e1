/*
 * Continuation object handed to ArchiveRuntime.awaitChildRun, holding a cancellation, a context,
 * the resumed result and a state word between resumptions.
 */
package workflow3;

import agent.workflow.ArchiveRuntime;
import java.util.concurrent.CancellationException;
import ud.ContinuationImpl;

public final class ResumableOperationCall extends ContinuationImpl {
    public CancellationException cancellation;
    public ee.x_2 context;
    public final ArchiveRuntime owner;
    public Object result;
    public int resumeState;

    public ResumableOperationCall(ArchiveRuntime archiveRuntime, ContinuationImpl continuation) {
        super(continuation);
        this.owner = archiveRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState and keeps its lower bits. It then calls awaitChildRun
        // with nulls for the first two arguments and this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.awaitChildRun(null, null, this);
    }
}
