package app.recovery;

/** The phase of safe mode: off, being entered, on, being left. */
public enum SafeModePhase {
    INACTIVE,
    ENTERING,
    ACTIVE,
    EXITING
}
