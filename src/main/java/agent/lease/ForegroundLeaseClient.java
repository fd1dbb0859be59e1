package agent.lease;

/**
 * Starts the foreground service an agent run holds while it runs (RunCoordinator.acquireRun):
 * answers app.recovery2's AcquiredLease with the lease to release later, or UnavailableLease with
 * the error when the service cannot be started.
 */
public interface ForegroundLeaseClient {
    Object startForegroundService(String runId, app.recovery2.RunToken run);
}
