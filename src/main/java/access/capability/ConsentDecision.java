package access.capability;

/** The user's answer to a consent prompt; TIMEOUT when none came in time. */
public enum ConsentDecision {
    ALLOW,
    DENY,
    TIMEOUT
}
