package agent;

/** Why a run is paused (NONE while it is not). RunStateTransitions decides which reasons are recoverable. */
public enum PauseReason {
    NONE,
    USER_REQUESTED,
    RESOURCE_BUSY,
    APPROVAL_EXPIRED,
    APPROVAL_STALE,
    MODEL_PROTOCOL_ERROR,
    MODEL_BINDING_CHANGED,
    CONTEXT_LIMIT,
    PERMISSION_DENIED_LOOP,
    BUDGET_LIMIT,
    FOREGROUND_SERVICE_UNAVAILABLE,
    INTERRUPTED,
    UNKNOWN;

    /** All reasons in declaration order, for decoding a stored name. */
    public static final kotlin.enums.EnumEntries<PauseReason> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
