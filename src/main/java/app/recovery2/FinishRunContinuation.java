/*
 * Resumption object tied to RunRecovery.recoverApproval, holding an Approval, run id, reason and
 * stop references, items, state, a start time and a deadline. invokeSuspend stores the received
 * value, sets the top bit of labelBits and calls recoverApproval with itself.
 */
package app.recovery2;

import agent.AgentRun;
import agent.Approval;
import java.util.List;
import ud.c_2;

public final class FinishRunContinuation extends c_2 {
    public Approval approval;
    public String runId;
    public String reasonRef;
    public List items;
    public String stopRef;
    public long startedAt;
    public long deadline;
    public Object result;
    public AgentRun state;
    public int labelBits;
    public final RunRecovery owner;

    public FinishRunContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.recoverApproval(null, 0L, null, this);
    }
}
