/*
 * Continuation for FailureCode.lookupSessionRecord: resuming stores the result, sets the sign bit
 * of suspend and re-enters the lookup with two nulls plus itself, so progress rides on fields such
 * as L$1.
 */
package agent.egress;

import app.service.FailureCode;

public final class LookupContinuation extends ud.c_2 {
    public String L$1;
    public final FailureCode CancellableContinuation;
    public Object invokeSuspend;
    public int suspend;

    public LookupContinuation(FailureCode CancellableContinuation, ud.c_2 continuation) {
        super(continuation);
        this.CancellableContinuation = CancellableContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        this.suspend |= Integer.MIN_VALUE;
        return this.CancellableContinuation.lookupSessionRecord(null, null, this);
    }
}
