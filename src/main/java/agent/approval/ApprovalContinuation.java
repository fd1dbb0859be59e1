package agent.approval;

import org.mozilla.gecko.process.r_2;

/**
 * Holds the suspended state of a step call. invokeSuspend stores the delivered result, sets the
 * sign bit of resumeLabel, and calls step.v again with three nulls, 0L and this continuation.
 */
public final class ApprovalContinuation extends coroutines.ContinuationImpl {

    public final r_2 step;
    public long timestamp;
    public Object result;
    public int resumeLabel;
    public String label;
    public AgentSecurityError error;
    public AgentPermissionCandidate candidate;

    public ApprovalContinuation(final r_2 step, final coroutines.ContinuationImpl continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.step.v(null, null, null, 0L, this);
    }
}
