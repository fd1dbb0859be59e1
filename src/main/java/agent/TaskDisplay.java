package agent;

/**
 * The status a task shows: idle, its latest run's state, or restored from a package. The home
 * maps it to AgentStatus by ordinal (0 IDLE to 13 RESTORED), so the order must not change.
 */
public enum TaskDisplay {
    IDLE,
    QUEUED,
    RUNNING,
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
    RESTORED;

    /** All statuses in declaration order; a package's status must equal one's name exactly. */
    public static final enumsupport.EnumEntryList<TaskDisplay> ENTRIES = new enumsupport.EnumEntryList<>(values());
}
