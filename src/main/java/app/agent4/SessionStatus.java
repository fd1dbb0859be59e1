package app.agent4;

/** The workflows operation in progress; null when none. */
public enum SessionStatus {
    LISTING,
    CREATING
}
