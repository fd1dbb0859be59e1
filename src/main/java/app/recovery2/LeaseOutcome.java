package app.recovery2;

/**
 * What asking for a foreground-service run lease came to: AcquiredLease with the lease, or
 * UnavailableLease with the error and pause reason. Worked out from those two implementers.
 */
public interface LeaseOutcome {
}
