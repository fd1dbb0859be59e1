package app.agent4;

/**
 * What the agent home shows as a status: the home itself (loading, empty, no or unloaded model,
 * unsupported protocol), a task's run state, or a task package operation in progress.
 */
public enum AgentStatus {
    IDLE,
    LOADING,
    EMPTY,
    NO_MODEL,
    MODEL_UNLOADED,
    PROTOCOL_UNSUPPORTED,
    QUEUED,
    GENERATING,
    WAITING_RESOURCE,
    WAITING_APPROVAL,
    WAITING_USER,
    PAUSING,
    STOPPING,
    PAUSED,
    NEEDS_REVIEW,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    RESTORED,
    PACKAGE_IMPORTING,
    PACKAGE_EXPORTING,
    PACKAGE_DELETING
}
