package app.elrevo;

/** What installing a package does when one with the same id is present: refuse, or allow with an approval per call. */
public enum ConflictPolicy {
    REFUSE,
    ALLOW_WITH_PER_CALL_APPROVAL
}
