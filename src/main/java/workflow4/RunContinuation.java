/*
 * Holds the saved locals of a suspended r_2.W call, among them an ArchiveRuntime, an
 * McaServiceHub, a CancellationException, a WorkflowNodeContext and a resume index.
 */
package workflow4;

import agent.workflow.ArchiveRuntime;
import agent.AgentModelAttemptRef;
import com.ralbetro.mca.McaServiceHub;
import coroutineimpl.BaseContinuation;
import java.util.concurrent.CancellationException;
import org.mozilla.gecko.process.r_2;

/** Suspend state for r_2.W. */
public final class RunContinuation extends BaseContinuation {
    public final r_2 owner;
    public int resumeLabel;
    public ArchiveRuntime request;
    public McaServiceHub session;
    public CancellationException cancellation;
    public WorkflowNodeContext state;
    public AgentModelAttemptRef step;
    public int resumeIndex;
    public Object result;

    public RunContinuation(r_2 workflowRunner, BaseContinuation continuation) {
        super(continuation);
        this.owner = workflowRunner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit keeps the low bits of resumeLabel; resumeIndex is a separate field
        // and is left unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters W with null for both ordinary arguments and this object as the continuation.
        return this.owner.W(null, null, this);
    }
}
