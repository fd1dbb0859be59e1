/*
 * Holds at most one foreground lease and its RunToken at a time. acquireRun asks
 * ForegroundLeaseClient for a lease and, on success, keeps the PayloadHolder and the token.
 * releaseRun clears both and hands the holder back through releaseForeground. Neither method
 * returns a value; each appends one result object (AcquiredRun, LeaseUnavailable, ReleasedRun or
 * ReleaseFailed) to the caller's list.
 */
package app.recovery2;

import agent.AgentRunState;
import agent.lease.ForegroundLeaseClient;
import app.inference.ModelUtils;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class RunCoordinator {
    public final ForegroundLeaseClient client;
    public final Object lock;
    public PayloadHolder lease;
    public RunToken activeRun;
    public AgentRunState state;
    public RunToken pendingRun;

    public RunCoordinator(ForegroundLeaseClient client) {
        this.client = client;
        this.lock = new Object();
    }

    public final void acquireRun(RunToken run, ArrayList sink) {
        String runId = run.runId;
        Object leaseOutcome;
        try {
            leaseOutcome = this.client.startForegroundService(runId, run);
        } catch (CancellationException e) {
            // CancellationException is rethrown so cancellation still propagates. Any other
            // Throwable becomes an UnavailableLease whose detail names the class; for example, an
            // IllegalStateException gives "foreground_acquire_throw:IllegalStateException".
            throw e;
        } catch (Throwable th) {
            leaseOutcome = new UnavailableLease(ModelUtils.buildForegroundError(runId, "foreground_acquire_throw:" + th.getClass().getSimpleName()));
        }
        if (leaseOutcome instanceof AcquiredLease) {
            this.lease = ((AcquiredLease) leaseOutcome).lease;
            this.activeRun = run;
            sink.add(new AcquiredRun(run));
        } else {
            if (!(leaseOutcome instanceof UnavailableLease)) {
                // Any outcome other than these two types throws here and adds nothing to the sink.
                throw new androidx.media3.exoplayer.q0(false);
            }
            UnavailableLease unavailableLease = (UnavailableLease) leaseOutcome;
            sink.add(new LeaseUnavailable(unavailableLease.error, unavailableLease.pauseReason));
        }
    }

    public final void releaseRun(ArrayList sink) {
        PayloadHolder payloadHolder = this.lease;
        if (payloadHolder == null) {
            return;
        }
        RunToken runToken = this.activeRun;
        // The fields are cleared before releaseForeground runs. If the release throws, the
        // coordinator is already empty, and a second releaseRun returns at the null check.
        this.lease = null;
        this.activeRun = null;
        LeaseResult releaseForeground = payloadHolder.releaseForeground();
        if (releaseForeground.equals(ReleaseUnheld.INSTANCE)) {
            sink.add(new ReleasedRun(runToken, false));
        } else if (releaseForeground.equals(ReleaseHeld.INSTANCE)) {
            sink.add(new ReleasedRun(runToken, true));
        } else if (releaseForeground instanceof FailedOutcome) {
            sink.add(new ReleaseFailed(((FailedOutcome) releaseForeground).error));
        } else {
            throw new androidx.media3.exoplayer.q0(false);
        }
    }
}
