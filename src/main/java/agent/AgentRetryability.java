package agent;

/** Whether the failed step may be tried again: never, at once without harm, or only after the user has acted. */
public enum AgentRetryability {
    NEVER,
    SAFE_RETRY,
    AFTER_USER_ACTION
}
