/*
 * Carries the suspended state of RuntimeHelpers.resolveApproval: the engine, run id, epoch,
 * approval store, run, the firstLock and secondLock values, the pending approval, wake snapshot,
 * resume request and grant.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentSnapshot;
import agent.Approval;
import agent.ResolveAgentApproval;
import app.toolpkg.RuntimeHelpers;

public final class ApprovalResumeContinuation extends ud.c_2 {
    public ApprovalResumeContinuation(sd.d_2 continuation) {
        super(continuation);
    }
    public WorkflowEngine owner;
    public String runId;
    public long epoch;
    public ResolveAgentApproval store;
    public AgentRun run;
    public ee.x_2 firstLock;
    public ee.x_2 secondLock;
    public java.lang.Object result;
    public PendingApprovalExecution approval;
    public AgentSnapshot wake;
    public ResumeRequest phase;
    public Approval grant;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label's sign bit and re-enters resolveApproval with null arguments, so it reads
        // everything from these fields and result.
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.resolveApproval(null, null, this);
    }
}
