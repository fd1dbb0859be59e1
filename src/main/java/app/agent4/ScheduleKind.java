package app.agent4;

/**
 * How a workflow schedule repeats. The schedule editor switches on the ordinal: INTERVAL (0) shows
 * the every-minutes field, DAILY and WEEKLY (1, 2) the time field.
 */
public enum ScheduleKind {
    INTERVAL,
    DAILY,
    WEEKLY;

    public static final kotlin.enums.EnumEntries<ScheduleKind> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
