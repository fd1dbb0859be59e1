/*
 * A continuation that keeps state for owner.R across a suspension. When resumed, invokeSuspend
 * stores the resumed value in result, sets the top bit of resumeState and calls owner.R again with
 * itself.
 */
package agent.approval;

public final class RunContinuation extends ud.c_2 {
    public AgentPermissionCandidate permissionCandidate;
    public long offset;
    public final org.mozilla.gecko.process.r_2 owner;
    public int resumeState;
    public Object result;

    public RunContinuation(org.mozilla.gecko.process.r_2 owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;

        return this.owner.R(null, 0L, this);
    }
}
