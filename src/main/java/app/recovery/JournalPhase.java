package app.recovery;

/** Where a journaled maintenance transaction stands; the journal stores the name. */
public enum JournalPhase {
    PREPARED,
    APPLYING,
    COMMITTED,
    ROLLED_BACK;

    /** Every phase in declaration order (a journal line's phase is looked up by name here). */
    public static final kotlin.enums.EnumEntries<JournalPhase> ALL = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
