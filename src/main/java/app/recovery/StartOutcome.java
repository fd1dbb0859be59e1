package app.recovery;

/** How one recorded app start ended; the start history stores the name. */
public enum StartOutcome {
    READY,
    FAILED
}
