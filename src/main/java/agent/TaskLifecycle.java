package agent;

/** Where a task stands: in use, imported and kept as an archive, or deleted and kept only as a tombstone. */
public enum TaskLifecycle {
    ACTIVE,
    IMPORTED_ARCHIVED,
    TOMBSTONED;

    /** The same constant under the name one Kotlin caller gives it. */
    public static final TaskLifecycle Active = ACTIVE;
    /** All lifecycles in declaration order, for decoding a stored name. */
    public static final kotlin.enums.EnumEntries<TaskLifecycle> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final kotlin.enums.EnumEntries<TaskLifecycle> ALL = ENTRIES;
}
