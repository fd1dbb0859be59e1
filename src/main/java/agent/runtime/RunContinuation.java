/*
 * Holds the values parkOnApproval keeps across a suspension: run and updatedRun, the waiting
 * approval, approval and invocation, the engine, step index, epoch, run id and revision.
 * invokeSuspend records the resumed result, sets label's top bit and calls parkOnApproval again,
 * passing itself and nulls.
 */
package agent.runtime;

import agent.AgentRun;
import agent.Approval;
import agent.ToolInvocation;
import agent.park.ParkingKt;

// Saved state of a suspended park-on-approval call.
public final class RunContinuation extends ud.c_2 {
    public AgentRun run;
    public WaitingApproval waitingApproval;
    public Approval approval;
    public WorkflowEngine engine;
    public ToolInvocation invocation;
    public AgentRun updatedRun;
    public int stepIndex;
    public long epoch;
    public String runId;
    public long revision;
    public Object result;
    public int label;

    public RunContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ParkingKt.parkOnApproval(null, null, null, null, this);
    }
}
