package app.recovery;

/** The file operation a journaled step performs; the journal stores the name. */
public enum StepAction {
    /** Moves the staged file over the target. */
    INSTALL_FILE;

    /** Every action in declaration order (a journal step's action is looked up by name here). */
    public static final kotlin.enums.EnumEntries<StepAction> ALL = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
