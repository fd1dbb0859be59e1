package app.recovery;

/** The on-disk format of a session log, as the repairer tells them apart. */
public enum SessionFormat {
    OTHER_VERSIONED
}
