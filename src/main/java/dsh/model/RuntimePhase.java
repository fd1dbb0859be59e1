package dsh.model;

/** The lifecycle phase of the runtime process, in the order a start and a stop pass through them. */
public enum RuntimePhase {
    STOPPED,
    STARTING,
    READY,
    STOPPING,
    FAILED;

    public static final kotlin.enums.EnumEntries<RuntimePhase> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
