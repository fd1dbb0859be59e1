/*
 * Mutable per-attempt lease state: the attempt and request id it belongs to, the job being
 * awaited, and seven atomic flags, each starting false, for dispatch, cancellation, stop and
 * release requests, release claiming, start and release.
 */
package agent.lease;

import agent.AgentModelAttemptRef;
import app.ui.compose.Awaitable;
import app.util.Checks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LeaseFlags {
    /**
     * Volatile, so a job set on one thread is seen by others without locking.
     */
    public volatile Awaitable job;
    public final AgentModelAttemptRef attempt;
    public final String requestId;
    public final AtomicBoolean dispatched;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean stopRequested;
    public final AtomicBoolean releaseRequested;
    public final AtomicBoolean releaseClaimed;
    public final AtomicBoolean started;
    public final AtomicBoolean released;

    public LeaseFlags(AgentModelAttemptRef attempt, String requestId) {
        Checks.requireNotNull("attempt", attempt);
        this.attempt = attempt;
        this.requestId = requestId;
        this.dispatched = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.stopRequested = new AtomicBoolean(false);
        this.releaseRequested = new AtomicBoolean(false);
        this.releaseClaimed = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        this.released = new AtomicBoolean(false);
    }
}
