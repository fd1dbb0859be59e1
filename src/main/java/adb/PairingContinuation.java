package adb;

import session.SessionState;

/**
 * Holds the suspended state of ApprovalRequester.requestApproval. invokeSuspend stores the
 * delivered result, sets the sign bit of resumeLabel, and re-enters requestApproval with three
 * null arguments and this continuation.
 */
public final class PairingContinuation extends coroutines.ContinuationImpl {

    public final ApprovalRequester owner;
    public CommandApprovalRequest stepResult;
    public Object result;
    public SessionState session;
    public int resumeLabel;
    public CommandOutcome outcome;

    public PairingContinuation(final ApprovalRequester owner, final coroutines.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.requestApproval(null, null, null, this);
    }
}
