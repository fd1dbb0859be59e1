/*
 * Carries the suspended state of LoopbackServer.stop across resumptions: three saved references,
 * the last result and a stage counter. When resumed, it re-enters stop and passes itself as the
 * continuation.
 */
package app.capability;

import ee.x_2;
import ud.c_2;

public final class PendingContinuation extends c_2 {

    public x_2 lease;
    public x_2 pendingLease;
    public x_2 lockedLease;
    public Object result;
    public int stage;
    public final LoopbackServer outer;

    public PendingContinuation(LoopbackServer loopbackServer, c_2 continuation) {
        super(continuation);
        this.outer = loopbackServer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed so it continues from its saved state
        this.stage |= Integer.MIN_VALUE;
        return this.outer.stop(this);
    }
}
