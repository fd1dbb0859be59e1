package access.capability;

/**
 * The kind of a maintenance lease. LeaseManager keeps reads and mutations in their own budgets and
 * admits one maintenance lease only while neither is held; it matches on the ordinal.
 */
public enum LeaseKind {
    READ,
    MUTATION,
    MAINTENANCE
}
