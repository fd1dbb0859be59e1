package agent;

/** AgentRetryability under the name some callers give it; the constants are AgentRetryability's own. */
public final class RetryPolicy {
    public static final AgentRetryability NEVER = AgentRetryability.NEVER;
    public static final AgentRetryability SAFE_RETRY = AgentRetryability.SAFE_RETRY;
    public static final AgentRetryability AFTER_USER_ACTION = AgentRetryability.AFTER_USER_ACTION;

    private RetryPolicy() {
    }
}
