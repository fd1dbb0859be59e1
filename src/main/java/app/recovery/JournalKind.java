package app.recovery;

/** What a maintenance journal entry records; the journal stores the name. */
public enum JournalKind {
    SELF_CHECK,
    UPGRADE,
    PATCH_APPLY,
    SAFE_MODE_ENTER,
    SAFE_MODE_EXIT,
    SESSION_REPAIR,
    /** A backup archive (McaServiceHub.createBackup's transaction). */
    BACKUP;

    /** Every kind in declaration order (a journal line's kind is looked up by name here). */
    public static final kotlin.enums.EnumEntries<JournalKind> ALL = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
