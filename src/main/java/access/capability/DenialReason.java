package access.capability;

/** Why LeaseManager refused a lease. */
public enum DenialReason {
    MAINTENANCE_ACTIVE,
    CAPACITY_EXCEEDED,
    MUTATORS_ACTIVE,
    READERS_ACTIVE
}
