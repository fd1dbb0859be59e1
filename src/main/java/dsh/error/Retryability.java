package dsh.error;

/**
 * Whether a failed request may be tried again: at once, after the runtime recovers, only after
 * the user acts, or never.
 */
public enum Retryability {
    SafeRetry,
    RetryAfterRecovery,
    UserAction,
    Never
}
