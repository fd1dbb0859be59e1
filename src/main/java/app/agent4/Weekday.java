package app.agent4;

/** A day of the week for a weekly workflow schedule, Monday first as java.time counts them. */
public enum Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public static final kotlin.enums.EnumEntries<Weekday> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
