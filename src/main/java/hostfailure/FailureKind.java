package hostfailure;

/**
 * Why the DSH host failed, in the order the failure view reads ordinals: the first three are
 * packaging problems a retry cannot fix; the messages follow this order.
 */
public enum FailureKind {
    PAYLOAD_MISSING,
    PAYLOAD_INTEGRITY,
    ABI_UNSUPPORTED,
    NODE_NOT_EXECUTABLE,
    NODE_START_FAILED,
    LOADER_NOT_READY,
    AUTH_ENTRY_MISSING,
    GATEWAY_UNAVAILABLE,
    PROCESS_EXITED,
    STOP_TIMEOUT,
    STARTUP_RECOVERY_REQUIRED,
    INTERNAL
}
